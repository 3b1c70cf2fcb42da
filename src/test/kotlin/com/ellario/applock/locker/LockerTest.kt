package com.ellario.applock.locker

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.quiet.sdk.AppLovinQuiet
import co.touchlab.kmmbridgekickstart.Growth
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import com.alvatix.utils.Permissions
import com.ellario.applock.ads.AdPoolManager
import com.ellario.applock.reminders.WrongAttemptsReminderWorker
import com.ellario.applock.ui.overlay.OverlayFullscreenLayout
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.di.domainModule
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.singleOf
import org.jetbrains.compose.resources.AndroidContextProvider
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the ad and the whole PIN pad
class LockerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences get() = GlobalContext.get().get<IPreferenceLocalDataSource>()

    @Before
    fun start() {
        val properties = ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )
        initKoin(properties) {
            androidContext(context)
            modules(cacheModule, innerCacheModule, domainModule, lockerModule, module {
                singleOf(::Growth)
                singleOf(::Permissions)
                singleOf(::AdPoolManager)
            })
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // As the app's start does (AppInitializer), before the service uses the ad SDK.
        GlobalContext.get().get<AppLovinQuiet>().initSdk(properties.maxSdkKey, properties.privacyPolicyUrl, properties.termsOfUseUrl, null)
        runBlocking { preferences.setPasscode("1234"); preferences.setOnboardingSeen(true) }
    }

    @After
    fun stop() = stopKoin()

    private fun await(done: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun theServiceShowsTheLockWhenALockedAppComesToTheForeground() {
        runBlocking { preferences.setAppBlocked("com.whatsapp", true) }
        val usage = context.getSystemService(UsageStatsManager::class.java)
        shadowOf(usage).addEvent("com.whatsapp", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        val service = Robolectric.buildService(LockerService::class.java).create().startCommand(0, 1).get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java))
        await { service.overlayState.overlayState.value is LockerOverlayStatus.OverlayShown }
        assertEquals(LockerOverlayStatus.OverlayShown("com.whatsapp"), service.overlayState.overlayState.value)
        assertEquals(1, windows.views.count { it is OverlayFullscreenLayout })
    }

    @Test
    fun wrongPasscodesAreRefusedAndCountedAndTheFifthSchedulesTheReminder() {
        var unlocked = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LockerContent(lockedPackage = "com.whatsapp", unlockApp = { unlocked = true }, onTriggerSelfie = {})
        }
        fun wrongCount() = runBlocking { preferences.getNbWrongAttemptsCount().first() }
        fun enter(pin: String) = pin.forEach { rule.onNodeWithText("$it").performClick() }
        for (expected in listOf(1, 2, 3, 4, null)) {
            enter("0000")
            rule.waitUntil(10_000) { wrongCount() == expected }
            rule.mainClock.advanceTimeBy(1_000) // the shake, then the dots empty
        }
        assertFalse(unlocked)
        val work = WorkManager.getInstance(context).getWorkInfosByTag(WrongAttemptsReminderWorker.TAG).get()
        assertEquals(1, work.size)
    }
}
