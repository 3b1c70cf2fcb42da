package com.ellario.applock.sdk

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.quiet.sdk.IsUserPro
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.applovin.mediation.ads.MaxAdView
import com.ellario.applock.AppLockApplication
import com.ellario.applock.MainActivity
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paywall, premium and ads from the app's start, over the unpaid Adapty stand-in and AppLovin offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLockApplication::class, qualifiers = "w411dp-h891dp")
class PremiumAndAdsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        runBlocking { GlobalContext.get().get<FlowSettings>().clear() }
        runBlocking { GlobalContext.get().get<IPreferenceLocalDataSource>().run { setPasscode("1234"); setOnboardingSeen(true) } }
    }

    @After
    fun tearDown() {
        standIn("profile").set(Adapty, AdaptyProfile(emptyMap()))
        stopKoin()
        KoinSafeInitializer::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
            .setBoolean(KoinSafeInitializer, false)
    }

    private fun standIn(name: String) = Adapty::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** The test-only switch: the stand-in's user buys premium, and Adapty reports the new profile. */
    @Suppress("UNCHECKED_CAST")
    private fun payPremium() {
        val paid = AdaptyProfile(mapOf("premium" to AdaptyProfile.AccessLevel(isActive = true)))
        standIn("profile").set(Adapty, paid)
        rule.runOnUiThread { (standIn("onProfileUpdated").get(Adapty) as (AdaptyProfile) -> Unit)(paid) }
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun isUserPro() = runBlocking { GlobalContext.get().get<IsUserPro>().isUserPro() }

    private fun View.hasBanner(): Boolean = this is MaxAdView || (this is ViewGroup && children.any { it.hasBanner() })

    private fun ActivityScenario<MainActivity>.banner(): Boolean {
        var shown = false
        onActivity { shown = it.window.decorView.hasBanner() }
        return shown
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    /** Taps [button]: the unpaid user's paywall can't load offline, closes, and [screen] shows again. */
    private fun paywallOpensAndReturns(button: String, screen: String) {
        waitForText(button)
        rule.onNodeWithText(button).performClick()
        waitForText(screen)
        assertFalse(isUserPro())
    }

    @Test
    fun settingsUpdateNowOpensThePaywallWhichFailsOfflineAndReturns() {
        launch().use {
            rule.onNodeWithText("Settings").performClick()
            waitForText("System & security")
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Update now"))
            paywallOpensAndReturns("Update now", "System & security")
        }
    }

    @Test
    fun theVipButtonsOfHomeAndNotificationsOpenThePaywallWhichReturns() {
        launch().use {
            paywallOpensAndReturns("VIP", "Unlocked (")
            rule.onNodeWithText("Notifications").performClick()
            paywallOpensAndReturns("VIP", "VIP")
        }
    }

    @Test
    fun restoreFindsNothingWhileUnpaid() {
        launch().use {
            rule.onNodeWithText("Settings").performClick()
            waitForText("General")
            rule.onNodeWithText("General").performClick()
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Restore purchase"))
            rule.onNodeWithText("Restore purchase").performClick()
            rule.waitForIdle()
            assertFalse(isUserPro())
            assertTrue(it.banner())
        }
    }

    @Test
    fun aFreeUserSeesTheHomeBannerAndAPaidUserNeitherBannerNorVip() {
        launch().use {
            waitForText("VIP")
            rule.waitUntil(10_000) { it.banner() }

            payPremium()
            rule.waitUntil(10_000) { !it.banner() }
            assertTrue(isUserPro())
            rule.onNodeWithText("Tools").performClick()
            rule.onNodeWithText("Lock").performClick()
            waitForText("Unlocked (")
            rule.waitUntil(10_000) { rule.onAllNodesWithText("VIP").fetchSemanticsNodes().isEmpty() }
        }
    }
}
