/*
 * Takes one photo with the front camera while the capture activity runs. The content composable
 * follows the stored brightness preference to set the colours, and it creates a PreviewView that
 * it stores in previewViewRef. The suspend effect reads that shared state, binds the camera to the
 * activity, saves the photo and its record, and then finishes the activity. The effect cannot
 * start until the view exists. viewAppearedState marks that a capture has begun, so later runs
 * return early.
 */
package com.ellario.applock.settings.intruderSelfie

import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import co.touchlab.kmmbridgekickstart.CustomColors
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ObserveFlowAsEvent
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.defaultLightColors
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The capture screen: the app's colours for the chosen brightness, and the front camera's preview,
 * whose view is handed to [intruderSelfieCaptureEffect] through [previewViewRef].
 */
@Composable
fun IntruderSelfieCaptureContent(
    preferenceLocalDataSource: IPreferenceLocalDataSource,
    isSystemDark: Boolean,
    currentColorScheme: MutableState<CustomColors>,
    currentBrightness: MutableState<ThemeBrightness>,
    activity: ComponentActivity,
    previewViewRef: MutableState<PreviewView?>,
    viewAppearedState: MutableState<Boolean>,
) {
    // Each emitted value sets both the palette and the brightness; any value other than "dark" or
    // "light" follows isSystemDark, e.g. with isSystemDark true it gives the dark colours and
    // ThemeBrightness.System.
    ObserveFlowAsEvent(flow = preferenceLocalDataSource.appThemeBrightnessFlow) {
        val (dark, brightness) = when (it) {
            "dark" -> true to ThemeBrightness.Dark
            "light" -> false to ThemeBrightness.Light
            else -> isSystemDark to ThemeBrightness.System
        }
        currentColorScheme.value = if (dark) defaultDarkColors else defaultLightColors
        currentBrightness.value = brightness
    }
    Box(Modifier.fillMaxSize().background(AppTheme.colors.surface.neutralPrimary)) {
        // The factory runs only when the view is first created, so previewViewRef is filled on
        // first composition and a recomposition does not replace the view.
        AndroidView(
            factory = { PreviewView(activity).also { previewViewRef.value = it } },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Once per intent ([viewAppearedState] false), binds the front camera to [activity], takes one
 * photo into [IntruderSelfieStore.createNewSpySelfieFile], records it with the locked app's package
 * (extra [IntruderSelfieCaptureActivity.APP_PACKAGE]) and closes the activity.
 */
suspend fun intruderSelfieCaptureEffect(
    activity: ComponentActivity,
    previewViewRef: MutableState<PreviewView?>,
    viewAppearedState: MutableState<Boolean>,
) {
    // Until the view exists this returns without setting the flag, so a later run with the filled
    // state can still capture.
    val previewView = previewViewRef.value ?: return
    // The check and the set come before the first suspension, so a second run started while this
    // one waits for the camera returns here instead of taking a second photo.
    if (viewAppearedState.value) return
    viewAppearedState.value = true
    try {
        val cameraProvider = ProcessCameraProvider.awaitInstance(activity)
        // The preview takes its surface from the view that the content composable stored, so the
        // camera has an on-screen output while it captures.
        val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
        val imageCapture = ImageCapture.Builder().build()
        try {
            // Clears earlier bindings on the provider, so only this preview and capture are bound
            // to the front camera for the activity.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture)
            val file = IntruderSelfieStore.createNewSpySelfieFile(activity)
            // Wraps the callback as a suspension: a saved image resumes normally, and a capture
            // error is rethrown as ImageCaptureException, which the outer Exception handler then
            // logs.
            suspendCancellableCoroutine { continuation ->
                imageCapture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(file).build(),
                    ContextCompat.getMainExecutor(activity),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onImageSaved(output: ImageCapture.OutputFileResults) = continuation.resume(Unit)
                        override fun onError(exception: ImageCaptureException) = continuation.resumeWithException(exception)
                    }
                )
            }
            // The record holds the file's absolute path, the time after the photo was written, and
            // the locked app's package, or an empty string when the intent lacks that extra.
            IntruderSelfieStore.save(
                activity,
                IntruderSelfieData(
                    filePath = file.absolutePath,
                    timestamp = System.currentTimeMillis(),
                    appPackage = activity.intent.getStringExtra(IntruderSelfieCaptureActivity.APP_PACKAGE) ?: ""
                )
            )
            logDebugPretty("📸 Intruder selfie saved: $file")
        } finally {
            // Runs after success, failure and cancellation alike, so the camera is released before
            // the activity finishes or another run binds it.
            cameraProvider.unbindAll()
        }
    } catch (e: CancellationException) {
        // The preview view was set after this run started, so the run for the new view takes the photo.
        viewAppearedState.value = false
        // Rethrown so the coroutine still ends as cancelled; activity.finish below is then
        // skipped.
        throw e
    } catch (e: Exception) {
        // Any other failure is only logged; the activity is still finished below, with no photo
        // saved.
        logErrorPretty("❌ Intruder selfie capture failed", e)
    }
    // Reached after a saved photo or a logged failure, but not after an early return or a
    // cancellation.
    activity.finish()
}
