/*
 * A Robolectric test of the safe-period screen: it saves "Work Hours", and it checks that a
 * reopened screen loads that choice and writes it again. Koin gets only the cache modules. Every
 * activity opened is recorded in opened, so @After can destroy whatever a test left alive before
 * Koin stops.
 */
package com.ellario.applock.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import co.touchlab.kmmbridgekickstart.testProperties
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The safe-period screen is reached only through the Smart Lock card, which a false flag hides: tried here on its own. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Controllers still open at the end of a test; a test removes any controller it destroys
     * itself.
     */
    private val opened = mutableListOf<ActivityController<ComponentActivity>>()

    @Before
    fun start() {
        // The Compose resources AndroidContextProvider is created for the test application before
        // any screen reads its strings.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        initKoin(testProperties) {
            androidContext(context)
            modules(cacheModule, innerCacheModule)
        }
    }

    @After
    fun stop() {
        // Voyager keeps screen models by screen key until the navigator leaves composition
        opened.forEach { it.pause().stop().destroy() }
        // Koin stops only after the screens are destroyed, so nothing still composed resolves from
        // a stopped container.
        stopKoin()
    }

    private fun open(screen: Screen): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get().apply {
            setContent {
                AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                    Navigator(screen)
                }
            }
        }

    /**
     * Unlike the other settings test, there is no idle after the last round; the assertion that
     * follows gives the result.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun theSafePeriodsAreSavedAndReadBackWhenTheScreenOpensAgain() {
        val settings = GlobalContext.get().get<FlowSettings>()
        fun stored() = runBlocking { settings.getStringOrNull("safe_period_interval") }
        open(SafePeriodIntervalScreen)
        rule.onNodeWithText("Work Hours").performClick()
        rule.onNodeWithText("Save").performClick()
        await { stored() == "Work Hours" }
        assertEquals("Work Hours", stored())
        // removeAt(0) takes the controller out of opened, so @After does not destroy it a second
        // time.
        opened.removeAt(0).pause().stop().destroy()

        open(SafePeriodIntervalScreen)
        rule.waitForIdle()
        // The key is cleared while the reopened screen is idle, so the value after Save proves the
        // screen loaded "Work Hours" when it opened.
        runBlocking { settings.remove("safe_period_interval") }
        rule.onNodeWithText("Save").performClick()
        await { stored() != null }
        assertEquals("Work Hours", stored())
    }
}
