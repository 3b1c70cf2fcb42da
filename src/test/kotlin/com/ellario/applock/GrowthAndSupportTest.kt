/*
 * Launches the app as a returning user, opens the Settings tab, taps rows in its General and Legal
 * cards, and checks the intents each row starts through Robolectric's record of started
 * activities. Feedback goes to the server object. Its URL is handed over as the feedback.url
 * system property before each test, and the property is cleared after the server stops.
 */
package com.ellario.applock

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.ellario.applock.start.StartedAppTest
import example.feedback.standin.FeedbackStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Rate, share, contact, legal links and feedback, each from the app's start through the Settings tab. */
class GrowthAndSupportTest : StartedAppTest() {
    private val server = FeedbackStandInServer()

    @Before
    fun pointFeedbackAtTheStandIn() {
        // Set before any test launches the app, so the URL is in place whenever the app reads it.
        System.setProperty("feedback.url", server.url)
        returningUser()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("feedback.url")
    }

    /** Starts the app, opens the Settings tab and taps [row] in the [card] section. */
    private fun tapInSettings(card: String, row: String, then: () -> Unit) =
        launch().use {
            tap("Settings")
            rule.onNodeWithText(card).performScrollTo().performClick()
            rule.onNodeWithText(row).performScrollTo().performClick()
            then()
        }

    /**
     * Pops the oldest activity start recorded on the app shadow, or null when none is left.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun rateOpensTheStorePageAndTheUpdateCheckAtStartStartedNothingOffline() =
        tapInSettings("General", "Rate the app") {
            val store = started()
            assertEquals("market://details?id=${app.packageName}&reviewId=0", store.dataString)
            // null here shows that the tap's start was the only activity started since launch.
            assertNull(started())
        }

    @Test
    fun withoutAStoreAppRateOpensTheStoresWebPage() {
        val web = "https://play.google.com/store/apps/details?id=${app.packageName}"
        val browser = ComponentName("com.browser", "com.browser.Main")
        // Registers a browser activity that handles VIEW on https, so only the web form of the
        // store link can resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        // With checkActivities on, starting an intent that no activity resolves throws. The
        // market: intent then fails, and the test expects the https page instead.
        shadowOf(app).checkActivities(true)
        tapInSettings("General", "Rate the app") { assertEquals(web, started().dataString) }
    }

    @Test
    fun shareSendsTheStoreLink() = tapInSettings("General", "Share the app") {
        // The started intent wraps the SEND intent in EXTRA_INTENT, as a chooser does.
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assert(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=app.quiet.applock"))
    }

    @Test
    fun needHelpWritesAnEmailToSupport() = tapInSettings("General", "Need help?") {
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The MIME type and the first recipient are compared in a single assertion.
        assertEquals(listOf("message/rfc822", "support@mail.example"), listOf(mail.type, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0]))
    }

    @Test
    fun privacyPolicyOpensInACustomTab() = tapInSettings("Legal", "Privacy policy") {
        val tab = started()
        assertEquals("https://legal.example/privacy-policy", tab.dataString)
        // The session extra marks the VIEW intent as a Custom Tab launch.
        assert(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun feedbackWithAnInvalidEmailIsRefusedAndAValidOneReachesTheServer() =
        tapInSettings("General", "Give feedback") {
            // Field 0 is the email and field 1 is the message, by their order in the semantics
            // tree.
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("me@example")
            fields[1].performTextInput("Works well")
            // me@example lacks a dot after the @ part, so the button has no click action.
            // Appending .com to the same field makes the address valid.
            rule.onNodeWithText("Send your message").assertHasNoClickAction()
            fields[0].performTextInput(".com")
            rule.onNodeWithText("Send your message").assertHasClickAction().performClick()
            // Sending happens off the test thread, so server.received is polled for up to
            // patience.
            rule.waitUntil(patience) { server.received.isNotEmpty() }
            // single() also fails if the body arrived more than once.
            assertEquals("""{"appName":"AppLock","email":"me@example.com","message":"Works well"}""", server.received.single())
        }
}
