/*
 * Deletes one media store item through the content resolver and reports the outcome through
 * onSuccess or onFailure. When the platform raises RecoverableSecurityException, the function
 * instead launches the system permission prompt from the Activity, and neither callback runs on
 * that path. Any other exception is logged and passed to onFailure.
 */
package com.ellario.applock.vault.files

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import com.alvatix.utils.sdk.logger.logErrorPretty

@Deprecated("use file manager")
fun deleteFileFromGallery(
    context: Context,
    uri: Uri,
    onSuccess: () -> Unit,
    onFailure: (Exception) -> Unit
) {
    try {
        val contentResolver: ContentResolver = context.contentResolver
        // delete returns the number of rows removed, and a count of 0 is treated as failure even
        // though nothing was thrown.
        val rowsDeleted = contentResolver.delete(uri, null, null)

        if (rowsDeleted > 0) {
            Log.d("FileHandler", "File deleted successfully")
            onSuccess()
        } else {
            Log.e("FileHandler", "Failed to delete file")
            onFailure(Exception("Failed to delete file"))
        }
    }  catch (e: RecoverableSecurityException) {
        // 사용자에게 삭제 권한 요청
        Log.w("FileHandler", "RecoverableSecurityException: Need user permission")
        try {
            // This catch comes before the general Exception catch, so this subclass is matched
            // here first.
            val intentSenderRequest = e.userAction.actionIntent
            // context를 Activity로 캐스팅하고 startIntentSenderForResult 호출
            if (context is Activity) {
                // The user's answer comes back to this Activity's result handler with request code
                // 1001, not to onSuccess or onFailure.
                context.startIntentSenderForResult(
                    intentSenderRequest.intentSender,
                    1001, // Request code
                    null,
                    0,
                    0,
                    0
                )
            } else {
                onFailure(Exception("Context is not an Activity"))
            }
        } catch (ex: Exception) {
            Log.e("FileHandler", "Error launching permission intent: ${ex.message}")
            onFailure(ex)
        }
    } catch (e: Exception) {
        logErrorPretty("deleteFileFromGallery", e)

        onFailure(e)
    }
}
