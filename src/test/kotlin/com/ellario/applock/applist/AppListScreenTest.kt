/*
 * Renders AppsTab in a bare ComponentActivity with the app's Koin setup started globally, so
 * AppBlockingListScreenModel and its dependencies resolve as the tab asks for them. setUp installs
 * two launcher apps, Chat and Maps, and binds a locker that only records that start was called.
 * Tests drive the Compose tree through the rule, or call the model directly, then read the
 * preferences for what was stored. tearDown destroys the activity before stopping Koin and closing
 * the test WorkManager database.
 */
package com.ellario.applock.applist

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import co.touchlab.kmmbridgekickstart.stopKoinAndAmplitude
import co.touchlab.kmmbridgekickstart.testProperties
import com.alvatix.utils.IPermissions
import com.alvatix.utils.Permissions
import com.ellario.applock.AndroidAppDataRepositoryFactory
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.navigation.AppsTab
import com.ellario.applock.permissions.GetNextPermissionToRequest
import com.ellario.applock.permissions.IGetNextPermissionToRequest
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.di.domainModule
import com.ellario.resources.Res
import com.ellario.resources.lock_all
import com.ellario.resources.okay
import com.ellario.resources.battery_special_configuration_required
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AppListScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter: each access looks the instance up in the global container, which setUp starts anew
     * for every test.
     */
    private val preferences: IPreferenceLocalDataSource get() = GlobalContext.get().get()
    /**
     * false at the start of each test, since JUnit creates a new test class instance for every
     * test method.
     */
    private var started = false

    @Before
    fun setUp() {
        // Sets up AndroidContextProvider, from which Compose resources get their Android context,
        // before any resource string is read.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // Installs WorkManager's test implementation, so code that enqueues work finds an
        // initialized instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // initKoin starts the global container with testProperties, and loadKoinModules then adds
        // this test's bindings to it.
        initKoin(testProperties) {
            androidContext(context)
        }
        loadKoinModules(listOf(cacheModule, innerCacheModule, domainModule, module {
            factoryOf(::AppBlockingListScreenModel)
            factory<AppDataRepository> { AndroidAppDataRepositoryFactory()(this, it) as AppDataRepository }
            singleOf(::Permissions) bind IPermissions::class
            singleOf(::GetNextPermissionToRequest) bind IGetNextPermissionToRequest::class
            singleOf(::HomeStateMachine)
            single<ILockerServiceOnOff> {
                // Records starts instead of starting the service: AppsTabTest starts the real one.
                object : ILockerServiceOnOff {
                    override fun isRunning() = started
                    override suspend fun start(action: String?) { started = true }
                    override suspend fun stop() = Unit
                }
            }
        }))
        install("com.chat", "Chat")
        install("com.maps", "Maps")
    }

    /**
     * One controller per test: showAppsTab sets it up, and tearDown destroys it so the navigator
     * leaves composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    @After
    fun tearDown() {
        // Voyager keeps screen models by screen key across tests until the navigator leaves composition
        activity.pause().stop().destroy()
        // Koin is stopped only after the screen that resolves from it is gone.
        stopKoinAndAmplitude()
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    private fun install(pkg: String, label: String) = installLauncherApp(context, pkg, label)

    private fun showAppsTab() {
        // setup() takes the activity to resumed before setContent, so composition starts at once.
        activity.setup().get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                AppsTab.Content()
            }
        }
    }

    /**
     * Polls the semantics tree for up to five seconds until at least one node shows the text;
     * matching several nodes is allowed.
     */
    private fun waitForText(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // The model's coroutines move between IO and the main looper, which the test drives
    private fun eventually(probe: () -> Boolean) = (1..500).any {
        // Runs every task queued on the main looper before each probe.
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeps 10 ms only after a miss. 500 tries give roughly five seconds, and any returns
        // false if the probe never holds.
        probe().also { if (!it) Thread.sleep(10) }
    }

    /**
     * Reads the stored flag synchronously so it can be used inside waitUntil and eventually.
     */
    private fun blocked(pkg: String) = runBlocking { preferences.isAppBlocked(pkg) }

    @Test
    fun lockAllLocksEveryListedApp() {
        showAppsTab()
        waitForText("Chat")
        // The label is read from the shared resources, so the match follows the string file.
        rule.onNodeWithText(runBlocking { getString(Res.string.lock_all) }).performClick()
        // Locked (2) is the UI count for both installed apps. The wait below also checks the
        // stored flags, which can arrive later than the UI.
        waitForText("Locked (2)")
        rule.waitUntil(5_000) { blocked("com.chat") && blocked("com.maps") }
    }

    @Test
    fun searchKeepsOnlyMatchingApps() {
        showAppsTab()
        waitForText("Chat")
        // The search field is the only node with a set-text action, and Ma matches Maps but not
        // Chat.
        rule.onNode(hasSetTextAction()).performTextInput("Ma")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Chat").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Maps").assertExists()
    }

    @Test
    fun smartAppDetectorDialogComesFirstThenTheBatteryDialog() {
        // Overlay is granted before the tab is shown, so the state read at start already has it.
        ShadowSettings.setCanDrawOverlays(true)
        showAppsTab()
        waitForText("Smart App Detector")
        // Tapping okay must bring up the battery dialog and store that the detector dialog was
        // shown, which the last assertion reads.
        rule.onNodeWithText(runBlocking { getString(Res.string.okay) }).performClick()
        waitForText(runBlocking { getString(Res.string.battery_special_configuration_required) })
        assertTrue(runBlocking { preferences.hasSmartAppDetectorDialogAlreadyBeenDisplayed() })
    }

    @Test
    fun closingTheSecureNowSheetMarksTheNewAppsKnown() {
        // Taken from Koin with no screen shown. It is bound as a factory, so this instance belongs
        // to this test alone.
        val model = GlobalContext.get().get<AppBlockingListScreenModel>()
        // onResume should find Chat and Maps as new, unsecured apps. The check polls because the
        // model works across IO and the main looper.
        model.onResume()
        assertTrue(eventually { model.state.value.newAppsNotSecured.size == 2 })
        // Closing the sheet is what has to store both packages as known.
        model.hideShowSecureNowSheet()
        assertTrue(eventually { runBlocking { preferences.isAppKnown("com.chat") && preferences.isAppKnown("com.maps") } })
    }
}
