/*
 * Robolectric tests that drive three settings screens through Compose and check what they keep in
 * FlowSettings or in the package manager's component states. Each test starts Koin with the cache
 * modules and three screen models, and opens a screen in a new ComponentActivity wrapped in
 * AppTheme and a Voyager Navigator. The test acts through the compose rule, then polls storage
 * with await, because the models write off the main thread. A screen is reopened by destroying its
 * first activity and building another, and Koin is stopped after every test.
 */
package com.ellario.applock.settings

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import com.russhwolf.settings.coroutines.FlowSettings
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.stopKoinAndAmplitude
import co.touchlab.kmmbridgekickstart.testProperties
import com.ellario.applock.settings.fakeAppIcon.FakeAppIconScreenModel
import com.ellario.applock.settings.fakeAppIcon.alias.Android1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.CloneDefaultAlias
import com.ellario.applock.settings.fakeAppIcon.alias.DefaultAlias
import com.ellario.applock.themes.ThemesScreenModel
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsChoicesTest {
    /**
     * An empty compose rule owns no activity; it finds whatever content open() sets in each
     * activity that Robolectric builds.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // The screen models as AppModules.kt declares them.
        initKoin(testProperties) {
            androidContext(context)
            modules(cacheModule, innerCacheModule, module {
                // factoryOf gives a new model on every get, so the three lookups in the disguise
                // test are separate instances, and each loads its state from storage.
                factoryOf(::ChangePasscodeScreenModel)
                factoryOf(::FakeAppIconScreenModel)
                factoryOf(::ThemesScreenModel)
            })
        }
    }

    @After
    fun stop() = stopKoinAndAmplitude()

    /** Runs the main looper until [done] holds (the models write on Dispatchers.IO). */
    private fun await(done: () -> Boolean) {
        // Up to 100 rounds of idling the main looper and then sleeping 20 ms, about 2 s in all,
        // with an early return as soon as done holds.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        // One last idle runs even when done never held, so the caller's assertEquals reports
        // whatever value was reached.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the ActivityController rather than the activity, so a test can pause, stop and
     * destroy it before reopening the screen.
     */
    private fun open(screen: Screen) = Robolectric.buildActivity(ComponentActivity::class.java).setup().apply {
        get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                Navigator(screen)
            }
        }
    }

    @Test
    fun theAutoRelockChoiceIsSavedAndReadBackWhenTheScreenOpensAgain() {
        // stored() reads this FlowSettings instance directly, outside any screen, each time it is
        // called.
        val settings = GlobalContext.get().get<FlowSettings>()
        fun stored() = runBlocking { settings.getStringOrNull("auto_relock") }
        val first = open(AutoRelockScreen)
        rule.mainClock.autoAdvance = false // the toast would hide itself after 4 s
        rule.onNodeWithText("Save").performClick() // nothing chosen yet: nothing to report as saved
        // With the clock stopped, 500 ms lets a toast appear but not leave, so a missing toast
        // here means none was shown, not that one had already gone.
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Your auto-relock settings have been saved!").assertDoesNotExist()
        // The clock runs again so the clicks and waits below can progress.
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("After 15 seconds").performClick()
        rule.onNodeWithText("Save").performClick()
        await { stored() != null }
        assertEquals("After 15 seconds", stored())
        // Destroying the first activity makes the second open compose the screen anew instead of
        // reusing it.
        first.pause().stop().destroy()

        open(AutoRelockScreen)
        rule.waitForIdle()
        // The key is removed after the reopened screen is idle, so a value written by the next
        // Save can only come from the choice the screen loaded on opening, here "After 15
        // seconds".
        runBlocking { settings.remove("auto_relock") }
        rule.onNodeWithText("Save").performClick()
        await { stored() != null }
        assertEquals("After 15 seconds", stored())
    }

    @Test
    fun autoRelockAndTheBreakInAlertSwitchedOffStayOffWhenTheirScreensOpenAgain() {
        val settings = GlobalContext.get().get<FlowSettings>()
        // The same check runs for both screens: each triple gives the screen, the text of its
        // switch row and the Boolean key it writes.
        for ((screen, switch, key) in listOf(
            Triple(AutoRelockScreen, "Set when apps should automatically relock", "auto_relock_enabled"),
            Triple(BreakInAlertScreen, "Get notified of wrong attempts with an alarm", "break_in_alert_enabled"),
        )) {
            val first = open(screen)
            rule.onNodeWithText(switch).performClick()
            // Turning the switch off is expected to remove the Save button; the test waits up to 5
            // s for no Save node to remain.
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty() }
            // Any stored Boolean means the write has landed; the value itself is not compared.
            await { runBlocking { settings.getBooleanOrNull(key) } != null }
            first.pause().stop().destroy()

            val reopened = open(screen)
            rule.onNodeWithText(switch).assertExists()
            // The reopened screen must again show no Save button, which is how the test sees the
            // off state read back.
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty() }
            reopened.pause().stop().destroy()
        }
    }

    @Test
    fun aDisguiseReplacesTheLauncherIconAndResetBringsTheCloneBack() {
        val pm = context.packageManager
        fun state(alias: Class<*>) = pm.getComponentEnabledSetting(ComponentName(context, alias))
        val model = GlobalContext.get().get<FakeAppIconScreenModel>()
        // Saves the "android_1" entry from the model's own list, as the screen would when that
        // icon is picked.
        model.saveFakeAppIcon(context, model.state.value.fakeAppIconList.first { it.id == "android_1" })
        await { state(Android1Alias::class.java) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        // The chosen alias is enabled and the default launcher alias is disabled.
        assertEquals(listOf(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED),
            listOf(state(Android1Alias::class.java), state(DefaultAlias::class.java)))

        val reopened = GlobalContext.get().get<FakeAppIconScreenModel>()
        // A new model reports the feature on once it has read the stored choice, and that choice
        // must still be "android_1".
        await { reopened.state.value.isToggleEnabled }
        assertEquals("android_1", reopened.state.value.fakeAppIconSelected?.id)
        // Switching the feature off brings CloneDefaultAlias back as the enabled launcher
        // component.
        reopened.toggleFeature(context)
        await { state(CloneDefaultAlias::class.java) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(CloneDefaultAlias::class.java))

        val afterReset = GlobalContext.get().get<FakeAppIconScreenModel>()
        await { afterReset.state.value.fakeAppIconSelected != null }
        // A third model, once its selection has loaded, must show "default" selected with the
        // toggle off.
        assertEquals(listOf("default", false), afterReset.state.value.run { listOf(fakeAppIconSelected?.id, isToggleEnabled) })
    }
}
