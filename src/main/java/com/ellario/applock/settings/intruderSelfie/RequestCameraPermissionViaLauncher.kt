/*
 * Registers an activity-result launcher for the CAMERA runtime permission and returns a remembered
 * function that starts the system prompt. The result goes to onGranted, or to onDenied with
 * canRequestCameraPermissionAgain() checked at that moment. Being composable, it must be called
 * during composition before the returned function is used.
 */
package com.ellario.applock.settings.intruderSelfie

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alvatix.utils.Permissions

@Composable
fun Permissions.requestCameraPermissionViaLauncher(
    onGranted: () -> Unit,
    onDenied: (shouldShowRationale: Boolean) -> Unit,
): () -> Unit {
    // Remembered on both callbacks and the receiver, so a new handler is built only when one of
    // them changes.
    val onActivityResult =
        remember(onGranted, onDenied, this) {
            { granted: Boolean ->
                if (granted) {
                    onGranted()
                } else {
                    onDenied(canRequestCameraPermissionAgain())
                }
            }
        }

    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = onActivityResult,
        )

    val requestPermission =
        remember(cameraPermissionLauncher) {
            {
                cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }
    return requestPermission
}
