/*
 * Returns a callback that asks for notification permission and reports the result through
 * onGranted or onDenied. The launcher must be registered during composition, so call this
 * composable unconditionally and invoke the returned lambda later, for example from a click.
 */
package com.ellario.applock.notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.alvatix.utils.Permissions

@Composable
fun Permissions.requestNotificationPermissionViaLauncher(onGranted: () -> Unit, onDenied: (canRequestAgain: Boolean) -> Unit): () -> Unit {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) onGranted() else onDenied(canRequestNotificationPermissionAgain())
    }

    return {
        // Below API 33 there is no runtime prompt, so the current state is reported and onDenied
        // receives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            if (isNotificationsGranted()) onGranted() else onDenied(false)
        }
    }
}
