package com.ellario.applock

import android.content.Intent
import androidx.work.WorkManager
import com.ellario.applock.start.StartedAppTest
import org.junit.Test

/** The app as the launcher starts it: its Application (Koin, the SDKs), then MainActivity. */
class AppStartTest : StartedAppTest() {
    @Test
    fun freshInstallAsksForANewPasscodeAndSchedulesTheOnboardingReminder() {
        launch().use {
            waitForText("6-Digit PIN")
            val work = WorkManager.getInstance(app)
            rule.waitUntil(patience) { work.getWorkInfosForUniqueWork("ONBOARDING_AFTER_STARTED").get().isNotEmpty() }
        }
    }

    @Test
    fun withAPasscodeTheMainTabsShow() {
        returningUser()
        launch().use { listOf("Lock", "Tools", "Notifications", "Settings").forEach(::waitForText) }
    }

    @Test
    fun aNotificationTapOpensItsTab() {
        returningUser()
        launch(Intent(app, MainActivity::class.java).putExtra("navigate_to", "settings")).use { waitForText("System & security") }
    }
}
