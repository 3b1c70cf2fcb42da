package com.ellario.applock.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.composeui.passcode.PasscodeType
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.themes.ThemesScreen
import com.ellario.applock.themes.ThemesScreenModel
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.create
import com.ellario.resources.enter_passcode
import com.ellario.resources.save
import com.ellario.resources.use_system_mode
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Opens the screens over the app's Koin modules; each screen's tests are a class of their own (one JVM each). */
@RunWith(RobolectricTestRunner::class)
abstract class ScreensTestBase {
    @get:Rule
    val rule = createEmptyComposeRule()

    protected val preferences get() = GlobalContext.get().get<IPreferenceLocalDataSource>()

    @Before
    fun start() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val properties = ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )
        // The screen models as AppModules.kt declares them.
        initKoin(properties) {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(cacheModule, innerCacheModule, module {
                singleOf(::GlobalStateScreenModel)
                factoryOf(::ChangePasscodeScreenModel)
                factoryOf(::ThemesScreenModel)
            })
        }
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
    }

    private val opened = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
        stopKoin()
    }

    protected fun open(screen: Screen) = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get().setContent {
        AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
            Navigator(screen)
        }
    }

    protected fun <T> awaitValue(expected: T, read: suspend () -> T): T {
        repeat(50) { runBlocking { read() }.let { if (it == expected) return it }; rule.waitForIdle(); Thread.sleep(100) }
        return runBlocking { read() }
    }

    protected fun tap(text: String) = rule.onNodeWithText(text).performClick()
}

class ChangePasscodeScreenTest : ScreensTestBase() {
    /** Opens the change screen over a stored 6-digit PIN, once the screen shows that PIN's type. */
    private fun openChangePasscode() {
        runBlocking { preferences.setPasscode("123456"); preferences.setPasscodeType(PasscodeType.PIN6.key) }
        open(ChangePasscodeScreen)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("6-Digit PIN", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun type(digits: String) = digits.forEach { rule.onNode(hasText("$it") and hasClickAction()).performClick() }

    @Test
    fun aWrongOldPasscodeIsRefusedAndTheRightOneLeadsToTheNewOne() = runBlocking {
        openChangePasscode()
        type("000000")
        rule.onNodeWithText(getString(Res.string.enter_passcode)).assertExists()
        type("123456")
        type("654321")
        tap(getString(Res.string.create))
        type("654321")
        tap(getString(Res.string.save))
        assertEquals("654321", awaitValue("654321") { preferences.getPasscode() })
    }

}

class ThemesScreenTest : ScreensTestBase() {
    @Test
    fun theSystemModeSwitchMakesTheAppDarkAndBack() = runBlocking {
        open(ThemesScreen)
        tap(getString(Res.string.use_system_mode))
        assertEquals("dark", awaitValue("dark") { preferences.appThemeBrightnessFlow.first() })
        // The switch follows the stored value once the screen has read it back.
        repeat(3) { Thread.sleep(200); rule.waitForIdle() }
        tap(getString(Res.string.use_system_mode))
        assertEquals("system", awaitValue("system") { preferences.appThemeBrightnessFlow.first() })
    }
}
