package com.ellario.applock.locker

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.quiet.sdk.AppLovinQuiet
import co.touchlab.kmmbridgekickstart.Growth
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.stopKoinAndAmplitude
import co.touchlab.kmmbridgekickstart.testProperties
import com.alvatix.utils.Permissions
import com.ellario.applock.ads.AdPoolManager
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.di.domainModule
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.dsl.singleOf
import org.jetbrains.compose.resources.AndroidContextProvider
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The locker as the system runs it: Koin as the app starts it, then LockerService built by Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the ad and the whole PIN pad
abstract class LockerServiceTest {
    @get:Rule
    open val rule: ComposeTestRule = createEmptyComposeRule()

    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val preferences get() = GlobalContext.get().get<IPreferenceLocalDataSource>()

    @Before
    fun start() {
        val properties = testProperties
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
    fun stop() = stopKoinAndAmplitude()

    /** Runs the main looper (the service polls the foreground app every 100 ms) until [done], at most [polls] times. */
    protected fun await(polls: Int = 250, done: () -> Boolean = { false }) {
        repeat(polls) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (done()) return; Thread.sleep(20) }
    }

    /** The compose test rule reads only views of resumed owners, and the overlay windows' owner is the service. */
    protected fun startService(): LockerService =
        Robolectric.buildService(LockerService::class.java).create().startCommand(0, 1).get()
            .also { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED }

    /** The user opens [packageName]: the usage event the service's AppsObserver reads. */
    protected fun foreground(packageName: String) {
        Thread.sleep(2) // each event newer than the last
        val usage = context.getSystemService(UsageStatsManager::class.java)
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
    }

    protected fun enter(pin: String) = pin.forEach { rule.onNodeWithText("$it").performClick() }
}
