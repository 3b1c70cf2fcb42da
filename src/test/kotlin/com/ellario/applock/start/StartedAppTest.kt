package com.ellario.applock.start

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.work.testing.WorkManagerTestInitHelper
import co.touchlab.kmmbridgekickstart.stopKoinAndAmplitude
import com.ellario.applock.AppLockApplication
import com.ellario.applock.MainActivity
import com.ellario.applock.sdk.KoinSafeInitializer
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.jetbrains.compose.resources.AndroidContextProvider
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app as the launcher starts it: its Application (Koin, the SDKs), then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLockApplication::class, qualifiers = "w411dp-h891dp")
abstract class StartedAppTest {
    private val effects = StandardTestDispatcher()

    // Effects resumed since the last frame go on while the rule idles, as a device's main looper runs them; compose's
    // own idle check then sees what they changed.
    private val runEffects = object : IdlingResource {
        override fun getName() = "effects"
        override fun isIdleNow(): Boolean {
            effects.scheduler.runCurrent()
            return true
        }
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
    }

    // The routers' flows emit off the main thread. On a device the effects that collect them go on on the main thread;
    // with compose's default test dispatcher they went on on the flow's thread, where the navigator's replaceAll raced
    // the recomposition that reads its stack, and the start could stay on the loading screen.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val rule: ComposeTestRule = createEmptyComposeRule(effects)

    // Compose's main-thread dispatcher outlives the test: work that it posts after the test's last idle would be
    // dropped by the reset between tests, and in the class's next test no change made outside a composition would
    // be applied. The main looper runs once more after the compose rule has ended.
    @get:Rule(order = -2)
    val idleLast = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() = try { base.evaluate() } finally { shadowOf(Looper.getMainLooper()).idle() }
        }
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    protected val preferences: IPreferenceLocalDataSource get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
        IdlingRegistry.getInstance().register(runEffects)
    }

    @After
    fun tearDown() {
        IdlingRegistry.getInstance().unregister(runEffects)
        stopKoinAndAmplitude()
        KoinSafeInitializer::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
            .setBoolean(KoinSafeInitializer, false)
    }

    // A start on a busy two-core CI machine has taken over 10 s.
    protected val patience = 30_000L

    protected open fun waitForText(text: String) = rule.waitUntil(patience) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for [text] to show, then clicks it. */
    protected fun tap(text: String) {
        waitForText(text)
        rule.onNodeWithText(text).performClick()
    }

    /** Types [digits] on the PIN pad. */
    protected fun type(digits: String) = digits.forEach { rule.onNode(hasText("$it") and hasClickAction()).performClick() }

    protected fun eventually(check: suspend () -> Boolean) = rule.waitUntil(patience) { runBlocking { check() } }

    protected fun launch(intent: Intent = Intent(app, MainActivity::class.java)) = ActivityScenario.launch<MainActivity>(intent)

    /** A user who set a passcode and finished onboarding earlier (and dismissed the data disclosure). */
    protected fun returningUser(sawDisclosure: Boolean = true) = runBlocking {
        preferences.setPasscode("1234")
        preferences.setOnboardingSeen(true)
        if (sawDisclosure) preferences.setDataCollectedDisclosureDisplayed()
    }
}
