/*
 * Checks paywall, premium and banner behavior through MainActivity for a returning user. Each
 * paywall test taps a button and waits until analytics logs one more PaywallScreen_show for its
 * placement. It then checks that the button is back, isUserPro is false and a MaxAdView is still
 * in the view tree. payPremium writes a paid AdaptyProfile into Adapty's private profile field and
 * calls its onProfileUpdated callback, which removes the banner and VIP. The After step writes an
 * empty profile back, so the next test starts unpaid.
 */
package com.ellario.applock.sdk

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import app.quiet.sdk.IsUserPro
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.applovin.mediation.ads.MaxAdView
import com.ellario.applock.MainActivity
import com.ellario.applock.start.StartedAppTest
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.analytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Paywall, premium and ads from the app's start, over the unpaid Adapty stand-in and AppLovin offline. */
class PremiumAndAdsTest : StartedAppTest() {
    @Before
    fun returning() = returningUser()

    @After
    fun unpaid() = standIn("profile").set(Adapty, AdaptyProfile(emptyMap()))

    /**
     * Opens a private field of Adapty by reflection; get and set are then called with Adapty as
     * the receiver.
     */
    private fun standIn(name: String) = Adapty::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** The test-only switch: the stand-in's user buys premium, and Adapty reports the new profile. */
    @Suppress("UNCHECKED_CAST")
    private fun payPremium() {
        // One active access level, keyed premium.
        val paid = AdaptyProfile(mapOf("premium" to AdaptyProfile.AccessLevel(isActive = true)))
        standIn("profile").set(Adapty, paid)
        // The callback is read back as an untyped field, hence the unchecked cast; it runs on the
        // UI thread, where the app's observers update the screen.
        rule.runOnUiThread { (standIn("onProfileUpdated").get(Adapty) as (AdaptyProfile) -> Unit)(paid) }
    }

    private fun isUserPro() = runBlocking { GlobalContext.get().get<IsUserPro>().isUserPro() }

    /**
     * Walks the whole view tree depth-first, so a banner nested at any depth counts.
     */
    private fun View.hasBanner(): Boolean = this is MaxAdView || (this is ViewGroup && children.any { it.hasBanner() })

    private fun ActivityScenario<MainActivity>.banner(): Boolean {
        var shown = false
        // onActivity runs the block on the main thread and returns after it, so shown holds the
        // result when it is read.
        onActivity { shown = it.window.decorView.hasBanner() }
        return shown
    }

    /**
     * Counts while holding the events list's monitor; a count taken before a tap is the baseline
     * that the tap must raise.
     */
    private fun paywallShown(placement: String) = synchronized(Firebase.analytics.events) {
        Firebase.analytics.events.count { it.first == "PaywallScreen_show" && it.second["paywall_placement_id"] == placement }
    }

    /**
     * Taps [button]: its paywall opens, can't load offline for the unpaid user and closes; the user stays free,
     * so [button] and the banner stay.
     */
    private fun ActivityScenario<MainActivity>.paywallOpensAndReturns(button: String, placement: String) {
        waitForText(button)
        val shown = paywallShown(placement)
        tap(button)
        // The paywall screen logs its show from an effect, which runs while the rule idles.
        eventually { rule.waitForIdle(); paywallShown(placement) > shown }
        waitForText(button)
        assertFalse(isUserPro())
        // The banner staying shows that the paywall's failure did not make the user look paid.
        assertTrue(banner())
    }

    @Test
    fun settingsUpdateNowOpensThePaywallWhichFailsOfflineAndLeavesTheUserFree() {
        launch().use {
            tap("Settings")
            waitForText("System & security")
            // Update now lies below the visible part of the settings list, so it is scrolled into
            // view before it is tapped.
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Update now"))
            it.paywallOpensAndReturns("Update now", "app_settings")
        }
    }

    @Test
    fun theVipButtonsOfHomeAndNotificationsOpenThePaywallWhichLeavesTheUserFree() {
        launch().use {
            it.paywallOpensAndReturns("VIP", "home_vip")
            tap("Notifications")
            // The Notifications screen's VIP button opens the same home_vip placement.
            it.paywallOpensAndReturns("VIP", "home_vip")
        }
    }

    @Test
    fun restoreFindsNothingWhileUnpaid() {
        launch().use {
            tap("Settings")
            tap("General")
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Restore purchase"))
            tap("Restore purchase")
            rule.waitForIdle()
            assertFalse(isUserPro())
            // A restore that finds nothing leaves the user free and the banner in place.
            assertTrue(it.banner())
        }
    }

    @Test
    fun aFreeUserSeesTheHomeBannerAndAPaidUserNeitherBannerNorVip() {
        launch().use {
            waitForText("VIP")
            // The banner loads asynchronously, so the test waits for it before paying.
            rule.waitUntil(patience) { it.banner() }

            payPremium()
            // The banner goes only after the profile update, which shows that premium removes it.
            rule.waitUntil(patience) { !it.banner() }
            assertTrue(isUserPro())
            tap("Tools")
            tap("Lock")
            waitForText("Unlocked (")
            // VIP is gone on Home as well once the user is paid.
            rule.waitUntil(patience) { rule.onAllNodesWithText("VIP").fetchSemanticsNodes().isEmpty() }
        }
    }
}
