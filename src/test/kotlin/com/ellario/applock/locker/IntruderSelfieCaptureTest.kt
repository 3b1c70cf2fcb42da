/*
 * Runs the lock screen's wrong-passcode path through to IntruderSelfieCaptureActivity, then checks
 * what the selfie store holds, with CameraX working on cameras added to the CameraManager shadow.
 * FrontCameraShutter replaces ImageCapture.takePicture, so a capture writes the fixed JPEG bytes
 * and reports success through the given executor. androidx.camera.core is instrumented so that
 * shadow can apply. CameraX is shut down after each test, because it is shared across the process
 * while each test adds its own camera.
 */
package com.ellario.applock.locker

import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieCaptureActivity
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The lock screen's Nth wrong passcode starts the capture activity, which stores a front-camera selfie. */
@Config(shadows = [IntruderSelfieCaptureTest.FrontCameraShutter::class], instrumentedPackages = ["androidx.camera.core"])
class IntruderSelfieCaptureTest : LockerServiceTest() {
    // Effects go on on the main thread, as on a device (CameraX checks it), not on the thread that resumed them.
    @OptIn(ExperimentalTestApi::class)
    override val rule = createEmptyComposeRule(StandardTestDispatcher())

    @Test
    fun theThirdWrongPasscodeWithTheSelfieOnStoresAFrontCameraSelfie() {
        // With the threshold at 3, the counter reads 1, then 2, then null after the third wrong
        // entry, as the loop below expects.
        runBlocking { preferences.setIntruderSelfieAttempts(3) }
        // LockerContent is composed directly in a bare activity with no-op callbacks.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LockerContent(lockedPackage = "com.whatsapp", unlockApp = {}, onTriggerSelfie = {})
        }
        // null on the third round means the counter was cleared once the threshold was reached.
        for (expected in listOf(1, 2, null)) {
            enter("0000")
            rule.waitUntil(10_000) { runBlocking { preferences.getIntruderSelfieAttemptsCount().first() } == expected }
            rule.mainClock.advanceTimeBy(1_000) // the shake, then the dots empty
        }
        // Waits until a start is recorded, then pops it.
        await { shadowOf(context as Application).peekNextStartedActivity() != null }
        val capture = shadowOf(context as Application).nextStartedActivity
        assertEquals(IntruderSelfieCaptureActivity::class.java.name, capture.component!!.className)
        // The front camera is added only after the start is checked and before the capture
        // activity runs.
        addCamera(CameraMetadata.LENS_FACING_FRONT)
        runUntilFinished(capture)
        // single() fails unless exactly one selfie was stored.
        val selfie = runBlocking { IntruderSelfieStore.getAll(context) }.single()
        assertEquals("com.whatsapp", selfie.appPackage)
        assertArrayEquals(JPEG, File(selfie.filePath).readBytes())
        assertEquals(File(context.filesDir, "spy_selfies"), File(selfie.filePath).parentFile)
    }

    @After
    fun shutDownCameraX() { // CameraX is one per process, and each test has its own cameras
        // shutdownAsync returns a future, and it is awaited so the next test begins with CameraX
        // shut down.
        val shutdown = ProcessCameraProvider.getInstance(context).get().shutdownAsync()
        await { shutdown.isDone }
    }

    @Test
    fun withoutAFrontCameraTheCaptureActivityClosesAndStoresNothing() {
        addCamera(CameraMetadata.LENS_FACING_BACK)
        // Launched directly with only the app_package extra, without the lock screen.
        runUntilFinished(Intent(context, IntruderSelfieCaptureActivity::class.java).putExtra("app_package", "com.whatsapp"))
        // An empty list shows that the activity finished without storing anything.
        assertEquals(emptyList<Any>(), runBlocking { IntruderSelfieStore.getAll(context) })
    }

    private fun runUntilFinished(capture: Intent) = ActivityScenario.launch<IntruderSelfieCaptureActivity>(capture).use { scenario ->
        var finishing = false
        // Each pass advances the compose clock one frame and reads isFinishing inside onActivity.
        // The wait ends once finishing is true.
        await { rule.mainClock.advanceTimeByFrame(); scenario.onActivity { finishing = it.isFinishing }; finishing }
        // Asserted after the wait, so a wait that ends without the activity finishing still fails
        // the test.
        assertTrue(finishing)
    }

    private fun addCamera(lensFacing: Int) {
        // Only the lens facing differs between tests. The rest describes one FULL-level,
        // backward-compatible camera at orientation 270 with 640x480 outputs.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, lensFacing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            val streams = StreamConfigurationMapBuilder.newBuilder()
            for (format in 0x21..0x23) streams.addOutputSize(format, Size(640, 480)) // JPEG, preview, YUV
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        }
        // Registered under id 1 on the CameraManager shadow, where CameraX looks for cameras when
        // it starts.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
    }

    /** The device end: the front camera hands over this JPEG where CameraX writes the sensor's picture. */
    @Implements(ImageCapture::class)
    class FrontCameraShutter {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            // Writes the bytes to the file named in the options, then calls onImageSaved on the
            // caller's executor, as the real method delivers its callback.
            options.file!!.writeBytes(JPEG)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(null)) }
        }
    }

    companion object {
        /**
         * The test compares the stored file byte for byte with this array.
         */
        val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "JFIF selfie".toByteArray()
    }
}
