/*
 * Launches the whole app through StartedAppTest's launch() and checks the first screen for a fresh
 * install, for a user with a passcode, and for the navigate_to extra that picks a tab. Native
 * graphics mode lets screenshot() render real pixels into PNG files under target/.
 */
package com.ellario.applock

import android.content.Intent
import android.graphics.Bitmap
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkManager
import com.ellario.applock.start.StartedAppTest
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app as the launcher starts it: its Application (Koin, the SDKs), then MainActivity, drawn as a device draws it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : StartedAppTest() {
    @Test
    fun freshInstallAsksForANewPasscodeAndSchedulesTheOnboardingReminder() {
        launch().use {
            waitForText("6-Digit PIN")
            screenshot("start-first-screen")
            val work = WorkManager.getInstance(app)
            // Polls for up to patience until unique work named ONBOARDING_AFTER_STARTED has been
            // enqueued, which a fresh start alone has to cause.
            rule.waitUntil(patience) { work.getWorkInfosForUniqueWork("ONBOARDING_AFTER_STARTED").get().isNotEmpty() }
        }
    }

    @Test
    fun withAPasscodeTheMainTabsShow() {
        // returningUser() runs before launch(), so the app starts past passcode setup.
        returningUser()
        launch().use {
            listOf("Lock", "Tools", "Notifications", "Settings").forEach(::waitForText)
            screenshot("start-main-tabs")
        }
    }

    @Test
    fun aNotificationTapOpensItsTab() {
        returningUser()
        // The value settings routes to the Settings tab, where System & security is one of the
        // rows.
        launch(Intent(app, MainActivity::class.java).putExtra("navigate_to", "settings")).use { waitForText("System & security") }
    }

    /** Writes what the screen shows, all its windows, to target/[name].png. */
    private fun screenshot(name: String) {
        // Waiting for idle first makes the shot show a settled frame.
        rule.waitForIdle()
        val shot = InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
        // The quality argument is ignored for PNG, which is lossless; the path is relative to the
        // working directory.
        File("target/$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
