package com.ellario.applock

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ellario.applock.sdk.KoinSafeInitializer
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app as the launcher starts it: its Application (Koin, the SDKs), then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLockApplication::class, qualifiers = "w411dp-h891dp")
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // On a phone WorkManager starts with the app's startup provider, which Robolectric doesn't run.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
    }

    @After
    fun tearDown() {
        // Each test gets a new Application, which must be able to start Koin anew.
        stopKoin()
        KoinSafeInitializer::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
            .setBoolean(KoinSafeInitializer, false)
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun launch(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)) =
        ActivityScenario.launch<MainActivity>(intent)

    @Test
    fun freshInstallAsksForANewPasscodeAndSchedulesTheOnboardingReminder() {
        launch().use {
            waitForText("6-Digit PIN")
            val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
            rule.waitUntil(10_000) { work.getWorkInfosForUniqueWork("ONBOARDING_AFTER_STARTED").get().isNotEmpty() }
        }
    }

    @Test
    fun withAPasscodeTheMainTabsShow() {
        runBlocking { GlobalContext.get().get<IPreferenceLocalDataSource>().run { setPasscode("1234"); setOnboardingSeen(true) } }
        launch().use { listOf("Lock", "Tools", "Notifications", "Settings").forEach(::waitForText) }
    }

    @Test
    fun aNotificationTapOpensItsTab() {
        runBlocking { GlobalContext.get().get<IPreferenceLocalDataSource>().run { setPasscode("1234"); setOnboardingSeen(true) } }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("navigate_to", "settings")
        launch(intent).use { waitForText("System & security") }
    }
}
