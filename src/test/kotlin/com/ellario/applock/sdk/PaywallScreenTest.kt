package com.ellario.applock.sdk

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.quiet.sdk.IsUserPro
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    private object Home : Screen {
        @Composable
        override fun Content() = Unit
    }

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        stopKoin()
    }

    @Test
    fun theUnpaidUsersPaywallFailsToLoadOfflineAndReturnsToTheScreenBefore() {
        initKoin(ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )) { androidContext(ApplicationProvider.getApplicationContext()) }
        lateinit var navigator: Navigator
        activity.setup().get().setContent { Navigator(Home) { navigator = it; CurrentScreen() } }
        rule.waitForIdle()
        rule.runOnUiThread { navigator.push(PaywallScreen("home_vip")) }

        rule.waitUntil(10_000) { navigator.lastItem == Home }
        assertEquals(1, navigator.size)
        assertFalse(runBlocking { GlobalContext.get().get<IsUserPro>().isUserPro() })
    }
}
