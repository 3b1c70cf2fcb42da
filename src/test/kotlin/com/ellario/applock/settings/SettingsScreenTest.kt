package com.ellario.applock.settings

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val opened = mutableListOf<ActivityController<ComponentActivity>>()

    @Before
    fun start() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        initKoin(ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )) {
            androidContext(context)
            modules(cacheModule, innerCacheModule, module {
                factoryOf(::SettingsScreenModel)
                // LockerServiceOnOff is not in the build yet; the hub's app-lock switch is not tried here.
                single<ILockerServiceOnOff> {
                    object : ILockerServiceOnOff {
                        override fun isRunning() = false
                        override suspend fun start(action: String?) = Unit
                        override suspend fun stop() = Unit
                    }
                }
            })
        }
    }

    @After
    fun stop() {
        // Voyager keeps screen models by screen key until the navigator leaves composition
        opened.forEach { it.pause().stop().destroy() }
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

    private fun await(done: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun theTermsOfUseOpenInACustomTab() {
        val activity = open(SettingsScreen)
        rule.onNodeWithText("Legal").performClick()
        rule.onNodeWithText("Terms of use").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://legal.example/terms-of-use"), listOf(started.action, started.dataString))
    }

    @Test
    fun sharingTheAppSharesItsStoreLink() {
        open(SettingsScreen)
        rule.onNodeWithText("General").performClick()
        rule.onNodeWithText("Share the app").performScrollTo().performClick()
        val shared = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=app.quiet.applock"))
    }

    @Test
    fun theThemePickedInTheSheetIsSaved() {
        val preferences = GlobalContext.get().get<IPreferenceLocalDataSource>()
        open(SettingsScreen)
        rule.onNodeWithText("App theme", substring = true).performClick()
        rule.onNodeWithText("Light").performClick()
        await { runBlocking { preferences.appThemeBrightnessFlow.first() } == "light" }
        assertEquals("light", runBlocking { preferences.appThemeBrightnessFlow.first() })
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
        opened.removeAt(0).pause().stop().destroy()

        open(SafePeriodIntervalScreen)
        rule.waitForIdle()
        runBlocking { settings.remove("safe_period_interval") }
        rule.onNodeWithText("Save").performClick()
        await { stored() != null }
        assertEquals("Work Hours", stored())
    }
}
