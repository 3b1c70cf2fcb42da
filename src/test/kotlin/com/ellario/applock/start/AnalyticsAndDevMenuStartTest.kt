package com.ellario.applock.start

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ellario.resources.Res
import com.ellario.resources.privacy_made_simple
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.analytics
import io.ellarix.standin.EllarixStandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The app's start opens an Ellarix session with the stand-in server and its events reach the analytics;
 * a debug build's developer menu works. The SDK is one object per class loader: its own sandbox keeps it apart.
 */
@Config(instrumentedPackages = ["io.ellarix.sdk"])
class AnalyticsAndDevMenuStartTest : StartedAppTest() {
    companion object {
        private lateinit var server: EllarixStandInServer

        @BeforeClass
        @JvmStatic
        fun pointAtStandIn() {
            server = EllarixStandInServer()
            System.setProperty("ellarix.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            server.stop()
            System.clearProperty("ellarix.url")
        }
    }

    @Test
    fun theStartOpensAnEllarixSessionAndItsEventsReachTheAnalytics() {
        returningUser()
        launch().use {
            eventually { server.openedSessions().isNotEmpty() }
            eventually { synchronized(Firebase.analytics.events) { Firebase.analytics.events.any { it.first == "appScreen_start" } } }
        }
    }

    private fun devMenu(item: String) {
        rule.onNodeWithContentDescription("Toggle Dev Menu").performClick()
        tap(item)
    }

    @Test
    fun theDevMenuOfADebugBuildShowsAToastAndResetsCounters() = runBlocking {
        System.setProperty("applock.debug", "true")
        try {
            returningUser()
            preferences.setUserHasRated(true)
            preferences.setIntruderSelfieAttemptsCount(3)
            launch().use {
                waitForText("Tools")
                // The toast leaves once its 4 s countdown ends: the clock stands still while it is looked for.
                rule.onNodeWithContentDescription("Toggle Dev Menu").performClick()
                waitForText("Show toast")
                rule.mainClock.autoAdvance = false
                tap("Show toast")
                // The tap's work on the main thread runs while the rule idles, before the clock moves.
                rule.waitForIdle()
                rule.mainClock.advanceTimeBy(1_000)
                rule.onNodeWithText("This is a toast test", substring = true).assertExists()
                rule.mainClock.autoAdvance = true
                devMenu("Reset app rating")
                eventually { !preferences.hasUserRated() }
                devMenu("Reset intruder attempts count")
                eventually { preferences.getIntruderSelfieAttemptsCount().first() == 0 }
                devMenu("Reset onboarding")
                waitForText(getString(Res.string.privacy_made_simple))
            }
        } finally {
            System.clearProperty("applock.debug")
        }
    }
}
