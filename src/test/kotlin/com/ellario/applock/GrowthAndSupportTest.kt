package com.ellario.applock

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.ellario.applock.sdk.KoinSafeInitializer
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.russhwolf.settings.coroutines.FlowSettings
import example.feedback.standin.FeedbackStandInServer
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rate, share, contact, legal links and feedback, each from the app's start through the Settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLockApplication::class, qualifiers = "w411dp-h891dp")
class GrowthAndSupportTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = FeedbackStandInServer()

    @Before
    fun setUp() {
        System.setProperty("feedback.url", server.url)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        runBlocking {
            GlobalContext.get().get<FlowSettings>().clear()
            GlobalContext.get().get<IPreferenceLocalDataSource>().setPasscode("1234")
            GlobalContext.get().get<IPreferenceLocalDataSource>().setOnboardingSeen(true)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("feedback.url")
        stopKoin()
        KoinSafeInitializer::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
            .setBoolean(KoinSafeInitializer, false)
    }

    /** Starts the app, opens the Settings tab and taps [row] in the [card] section. */
    private fun tapInSettings(card: String, row: String, then: () -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Settings").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText("Settings")[0].performClick()
            rule.onNodeWithText(card).performScrollTo().performClick()
            rule.onNodeWithText(row).performScrollTo().performClick()
            then()
        }

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun rateOpensTheStorePageAndTheUpdateCheckAtStartStartedNothingOffline() =
        tapInSettings("General", "Rate the app") {
            val store = started()
            assertEquals("market://details?id=${app.packageName}&reviewId=0", store.dataString)
            assertNull(started())
        }

    @Test
    fun shareSendsTheStoreLink() = tapInSettings("General", "Share the app") {
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assert(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=app.quiet.applock"))
    }

    @Test
    fun needHelpWritesAnEmailToSupport() = tapInSettings("General", "Need help?") {
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("message/rfc822", "support@mail.example"), listOf(mail.type, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0]))
    }

    @Test
    fun privacyPolicyOpensInACustomTab() = tapInSettings("Legal", "Privacy policy") {
        val tab = started()
        assertEquals("https://legal.example/privacy-policy", tab.dataString)
        assert(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun feedbackWithAnInvalidEmailIsRefusedAndAValidOneReachesTheServer() =
        tapInSettings("General", "Give feedback") {
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("me@example")
            fields[1].performTextInput("Works well")
            rule.onNodeWithText("Send your message").assertHasNoClickAction()
            fields[0].performTextInput(".com")
            rule.onNodeWithText("Send your message").assertHasClickAction().performClick()
            rule.waitUntil(10_000) { server.received.isNotEmpty() }
            assertEquals("""{"appName":"AppLock","email":"me@example.com","message":"Works well"}""", server.received.single())
        }
}
