/*
 * Builds a separate Koin application with the onboarding, cache and domain modules plus app-level
 * bindings. With it the tests check three things: that the router's flow advances as each
 * onboarding step is completed, that MainAppScreenModel.init locks apps, and that the app picker
 * keeps two same-labelled apps apart by package. Preferences live in FlowSettings, which is
 * cleared before and after each test. Permission state comes from Robolectric shadows that the
 * tests set as each step asks for it.
 */
package com.ellario.applock

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kmmbridgekickstart.AnalyticsEvent
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.onboarding.OnboardingScreenModel
import com.alvatix.onboarding.onboardingModule
import com.alvatix.onboarding.selectapps.OnboardingSelectAppsScreenModel
import com.alvatix.utils.Permissions
import com.alvatix.utils.apps.InstalledAppCategorizer
import com.alvatix.utils.apps.InstalledAppCategorizerImpl
import com.ellario.applock.MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowMain
import com.ellario.applock.MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowOnboarding
import com.ellario.applock.MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestOverlay
import com.ellario.applock.MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestPin
import com.ellario.applock.MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestUsage
import com.ellario.applock.applist.installLauncherApp
import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.di.domainModule
import com.mivilin.cache.cacheModule
import com.russhwolf.settings.coroutines.FlowSettings
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/** Onboarding bound as AppModules binds it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * koinApplication builds a container that is not registered in GlobalContext, so these
     * bindings stay local to this class.
     */
    private val koin = koinApplication {
        androidContext(app)
        modules(onboardingModule, cacheModule, innerCacheModule, domainModule, module {
            factoryOf(::MainAppScreenModel)
            singleOf(::MainRouter)
            singleOf(::MainRouterOnboardingWithFixedScreensAndStepper)
            singleOf(::Permissions)
            singleOf(::InstalledAppCategorizerImpl) bind InstalledAppCategorizer::class
            // Analytics events are accepted and dropped.
            single<ICommonAnalytics> { object : ICommonAnalytics { override suspend fun logEvent(event: AnalyticsEvent) {} } }
            // The factory gets the scope and the parameters passed to get, and casts the result to
            // AppDataRepository.
            factory<AppDataRepository> { AndroidAppDataRepositoryFactory()(this, it) as AppDataRepository }
        })
    }.koin
    /**
     * Resolved once when the test instance is created and used for every check in that test.
     */
    private val preferences = koin.get<IPreferenceLocalDataSource>()

    // Preferences outlive a test in Robolectric's sandbox: each test starts as a fresh install.
    @Before
    fun freshInstall() = runBlocking { koin.get<FlowSettings>().clear() }

    /**
     * Clearing again afterwards keeps the next test in the same sandbox from starting with this
     * one's writes.
     */
    @After
    fun uninstall() = freshInstall()

    /**
     * Polls up to 50 times, 100 ms apart, so it gives up after about five seconds and returns
     * false, which the callers' assertTrue turns into a failure.
     */
    private fun eventually(check: suspend () -> Boolean): Boolean = runBlocking {
        repeat(50) { if (check()) return@runBlocking true; Thread.sleep(100) }
        false
    }

    @Test
    fun stepperGoesOnAsEachStepIsDone() = runTest {
        // Preference changes made off the main thread reach their listeners through the main looper.
        backgroundScope.launch { while (true) { ShadowLooper.idleMainLooper(); delay(100) } }
        // Usage access starts as not granted, so the router has a usage step to show.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        // distinctUntilChanged counts each destination once even if it is emitted again while
        // pending. onEach completes the step just shown, which lets the router emit the next one.
        val steps = koin.get<MainRouterOnboardingWithFixedScreensAndStepper>().flow.distinctUntilChanged().onEach {
            when (it) {
                ShowOnboarding -> koin.get<OnboardingScreenModel>().setOnboardingSeen()
                ShowRequestUsage -> shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
                    .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
                ShowRequestOverlay -> ShadowSettings.setCanDrawOverlays(true)
                // Storing a passcode completes the PIN step. The fifth value, ShowMain, falls to
                // the else branch, and take(5) then ends collection.
                ShowRequestPin -> preferences.setPasscode("2580")
                else -> {}
            }
        }.take(5).toList()
        assertEquals(listOf(ShowOnboarding, ShowRequestUsage, ShowRequestOverlay, ShowRequestPin, ShowMain), steps)
    }

    @Test
    fun initLocksPopularAndCameraAppsBeforeOnboardingEnds() {
        // Installed with no launcher activity, only a package entry.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.camera"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.camera" }
        })
        // init writes in the background, so the check below polls.
        koin.get<MainAppScreenModel>().init(app)
        // The camera app is locked last, one write per app.
        assertTrue(eventually { preferences.isAppBlocked("com.example.camera") })
        // The camera app is written last, so once it is blocked the earlier writes are done and
        // this read needs no polling.
        assertTrue(runBlocking { preferences.isAppBlocked("com.whatsapp") })
    }

    @Test
    fun ofTwoAppsWithOneNameOnlyThePickedOneIsLocked() {
        // Both apps have the label Notes, so only the package id tells them apart.
        installLauncherApp(app, "com.a.notes", "Notes")
        installLauncherApp(app, "com.b.notes", "Notes")
        val model = koin.get<OnboardingSelectAppsScreenModel>()
        // The model lists installed apps asynchronously. Idling the main looper on each poll runs
        // its main-thread work until both entries show.
        assertTrue(eventually { ShadowLooper.idleMainLooper(); model.state.value.allAppsInDevice.count { it.name == "Notes" } == 2 })
        // Clearing the selection first leaves only com.a.notes selected, whatever was selected by
        // default.
        model.unselectAll()
        model.select(model.state.value.allAppsInDevice.first { it.packageId == "com.a.notes" })
        // The returned value's isCompleted is polled below, with the main looper pumped each time,
        // before the stored flags are read.
        val stored = model.blockOrUnlockAllApps()
        assertTrue(eventually { ShadowLooper.idleMainLooper(); stored.isCompleted })
        // The picked package is locked, and its namesake is not.
        assertEquals(listOf(true, false), runBlocking { listOf(preferences.isAppBlocked("com.a.notes"), preferences.isAppBlocked("com.b.notes")) })
    }
}
