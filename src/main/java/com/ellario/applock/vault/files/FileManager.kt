/*
 * Removes gallery media selected through the photo picker and copies shared content into the app
 * cache. attachActivity must run first, because every other method reads the lateinit activity,
 * and delete also reads the launcher. delete first maps the picker URI to a media store URI with
 * getRealUriFromPicker. On Android 11 and later it then asks the user through the system delete
 * dialog. On earlier versions it deletes directly and only logs the result. Nothing is reported
 * back to the caller.
 */
package com.ellario.applock.vault.files

import android.app.Activity
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.alvatix.utils.sdk.logger.logDebugPretty
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

class FileManager {
    // Activity 관련 변수들 (Lateinit으로 선언)
    private lateinit var activity: ComponentActivity
    /**
     * Receives the result of the system delete confirmation dialog; it is set only in
     * attachActivity.
     */
    private lateinit var deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Activity 인스턴스를 전달받고 deleteResultLauncher를 초기화하는 함수
     */
    fun attachActivity(componentActivity: ComponentActivity) {
        activity = componentActivity
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // belongs in early setup such as onCreate. The callback only logs on RESULT_OK and ignores
        // every other result.
        deleteResultLauncher = componentActivity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                logDebugPretty("deleteResultLauncher Android 11 or higher : deleted")
            }
        }
    }

    /**
     * 파일 삭제 처리 로직
     */
    fun delete(uri: Uri) {
        // A null result, when the picker row has no usable _ID, ends the call silently.
        val realUri = getRealUriFromPicker(uri)
        logDebugPretty("delete realUri : $realUri")
        if (realUri != null) {
            //안드로이드 11 이상
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The item is removed only if the user confirms the system dialog; the outcome
                // reaches the launcher callback above.
                requestDelete(realUri)
            } else {
                // Android 11 미만 처리
                // 안드로이드 11 미만: 직접 삭제 ,undo할 수 없어서 휴지통가지 않는다.
                // Without the storage write grant, or for another app's media on Android 10, the
                // media store throws and the original stays where it is.
                val deleted = try {
                    // A SecurityException counts as not deleted, but any other exception from
                    // delete still propagates to the caller.
                    activity.contentResolver.delete(realUri, null, null) > 0
                } catch (e: SecurityException) {
                    false
                }
                if (deleted) {
                    logDebugPretty("DeleteFile File deleted successfully: $realUri")
                } else {
                    logDebugPretty("DeleteFile Failed to delete file: $realUri")
                }
            }
        }


    }

    /**
     * Android 11 이상에서 삭제 요청 처리
     */
    private fun requestDelete(uri: Uri) {
        // createDeleteRequest needs API 30, which the version check in delete guarantees.
        val pendingIntent = MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri))
        deleteResultLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
    }

    /**
     * Android Photo Picker의 URI를 실제 저장소의 content:// URI로 변환
     */
    private fun getRealUriFromPicker(pickerUri: Uri): Uri? {
        logDebugPretty("getRealUriFromPicker pickerUri: $pickerUri")
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val cursor: Cursor? = activity.contentResolver.query(pickerUri, projection, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {
                // getColumnIndex returns -1 when the picker row has no _ID column, and that case
                // falls through to the null return.
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media._ID)
                if (columnIndex != -1) {
                    val id = it.getLong(columnIndex)
                    val retValue = when {
                        pickerUri.toString().contains("image") -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        pickerUri.toString().contains("video") -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        activity.contentResolver.getType(pickerUri)?.startsWith("image/") == true -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        else -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id) // 기본값을 Video URI로 설정
                    }
                    logDebugPretty("getRealUriFromPicker normal return $retValue")
                    return retValue
                }
            }
        }
        logDebugPretty("getRealUriFromPicker end null")
        return null
    }
    /**
     * 전송 받은 데이터를 저장공간에 복사하는 기능
     */
    fun copyFileToAppStorage(uri: Uri): File? {
        // Returns null only when openInputStream gives null; exceptions such as
        // FileNotFoundException reach the caller.
        val inputStream = activity.contentResolver.openInputStream(uri) ?: return null
        // The file gets a random Int name with .jpg whatever the content is, and a repeated number
        // overwrites the existing cache file.
        val outputFile = File(activity.cacheDir, "${Random.nextInt()}.jpg")

        // 여기서 복사(Copy) 실행
        inputStream.use {
            FileOutputStream(outputFile).use { fileOut ->
                inputStream.copyTo(fileOut)
            }
        }

        return outputFile
    }
}
