/*
 * Drives the passcode setup screen through its keypad in a Robolectric activity and checks what is
 * stored in preferences. Before each test, Koin starts with the onboarding and cache modules and a
 * no-op analytics; stored settings are cleared and the screen is shown in the app's dark theme.
 * After each test, settings are cleared again and Koin is stopped. The tests press digit keys and
 * buttons by their text, then read the passcode and its type back through
 * IPreferenceLocalDataSource.
 */
package com.alvatix.onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AnalyticsEvent
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.onboarding.setuppin.SetupPasscodeScreen
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.create
import com.ellario.resources.save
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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupPasscodeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Resolved from the running Koin on each use, so it always belongs to the current test's
     * graph.
     */
    private val preferences get() = GlobalContext.get().get<IPreferenceLocalDataSource>()

    @Before
    fun start() {
        // Registers the Compose resources provider, so resource strings have an Android context
        // under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(onboardingModule, cacheModule, innerCacheModule, module {
                // An analytics that drops every event, so the screen's logging needs no real SDK.
                single<ICommonAnalytics> { object : ICommonAnalytics { override suspend fun logEvent(event: AnalyticsEvent) {} } }
            })
        }
        // Preferences outlive a test in Robolectric's sandbox: each test starts as a fresh install.
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                Navigator(SetupPasscodeScreen)
            }
        }
    }

    @After
    fun stop() {
        // Cleared again so the next test also starts empty, whichever runs first.
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
        stopKoin()
    }

    /**
     * Each character selects exactly one clickable node whose text is that digit; the lookup fails
     * if none or several match.
     */
    private fun type(digits: String) = digits.forEach { rule.onNode(hasText("$it") and hasClickAction()).performClick() }

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    /** Waits for the type, written off the main thread after the passcode. */
    private suspend fun storedType(): String? {
        // Polls up to 50 times at 100 ms, about five seconds in all, and returns null if the type
        // is still empty, so the assertion then fails.
        repeat(50) { preferences.getPasscodeType("").let { if (!it.isNullOrEmpty()) return it }; Thread.sleep(100) }
        return null
    }

    @Test
    fun fourDigitPinEnteredTwiceIsStoredWithItsType() = runBlocking {
        // Taps the 6-digit option and then the 4-digit one, so the later choice, pin4, is the one
        // expected.
        tap("6-Digit PIN")
        tap("4-Digit PIN")
        type("1234")
        // The same four digits are entered before create and again before save, first as the entry
        // and then as the confirmation.
        tap(getString(Res.string.create))
        type("1234")
        tap(getString(Res.string.save))
        // The type is polled because it is written later; the passcode itself is read once from
        // its flow.
        assertEquals("pin4", storedType())
        assertEquals("1234", preferences.passcodeAsFlow.first())
    }

    @Test
    fun mismatchOnConfirmationIsRefused() = runBlocking {
        // Six digits are entered without choosing a length, relying on six as the starting choice.
        type("123456")
        tap(getString(Res.string.create))
        type("654321")
        // A confirmation that differs shows no save button, so nothing is written and the stored
        // passcode stays empty.
        rule.onNodeWithText(getString(Res.string.save)).assertDoesNotExist()
        assertEquals("", preferences.passcodeAsFlow.first())
    }
}
