/*
 * Drives the app from a cold start through onboarding and checks the stored preferences after each
 * stage. The first test installs three launcher apps, creates a six-digit PIN, skips the intro and
 * picks the apps to lock, then checks the passcode, the onboarding flag, the locked set and the
 * Apps tab's counts. The second starts a returning user who has not dismissed the data disclosure,
 * dismisses it, then launches again to see it stay gone. Both lean on StartedAppTest's helpers,
 * each of which waits up to patience.
 */
package com.ellario.applock.start

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.ellario.applock.applist.installLauncherApp
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.ellario.resources.create
import com.ellario.resources.information_about_apps_on_device
import com.ellario.resources.okay
import com.ellario.resources.privacy_made_simple
import com.ellario.resources.save
import com.ellario.resources.select_all
import com.ellario.resources.skip
import com.ellario.resources.unselect_all
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new user sets a passcode, sees the intro, then picks the apps to lock; the data disclosure shows until dismissed. */
class OnboardingStartTest : StartedAppTest() {
    @Test
    fun aNewUserSetsAPinTwiceSeesTheIntroAndPicksTheAppsToLock() = runBlocking {
        // The apps are installed before launch so the picker lists them; only these three are
        // installed, which is what the tab counts below rely on.
        installLauncherApp(app, "com.whatsapp", "WhatsApp")
        installLauncherApp(app, "com.example.notes", "Notes")
        installLauncherApp(app, "com.example.diary", "Diary")
        launch().use {
            // A new user has not dismissed the data disclosure yet, so its okay comes first; the
            // PIN screen then shows the six-digit pad.
            tap(getString(Res.string.okay))
            waitForText("6-Digit PIN")
            type("123456")
            tap(getString(Res.string.create))
            // The same digits are typed again after Create to confirm them before Save.
            type("123456")
            tap(getString(Res.string.save))
            waitForText(getString(Res.string.privacy_made_simple))
            // The intro's title showing is the point after which the stored passcode is read,
            // once, from the flow.
            assertEquals("123456", preferences.passcodeAsFlow.first())
            // Popular apps are locked before the user picks any.
            eventually { preferences.isAppBlocked("com.whatsapp") }
            tap(getString(Res.string.skip))
            waitForText("WhatsApp")
            // Select all then Unselect all leaves every app unselected, WhatsApp included, so only
            // Notes and Diary end up picked.
            tap(getString(Res.string.select_all))
            tap(getString(Res.string.unselect_all))
            waitForText(getString(Res.string.select_all))
            tap("Notes")
            tap("Diary")
            tap(getString(Res.string.continuer))
            waitForText("Settings")
            // Expected in order: onboarding seen, Notes locked, WhatsApp not locked, since
            // Unselect all cleared its default lock.
            assertEquals(listOf(true, true, false), listOf(preferences.isOnboardingSeen().first(),
                preferences.isAppBlocked("com.example.notes"), preferences.isAppBlocked("com.whatsapp")))
            // The Apps tab lists the picks as they were stored, never the list from before.
            rule.onAllNodesWithText("Unlocked (2)").assertCountEquals(0)
            // Two locked (Notes, Diary) and one unlocked (WhatsApp) add up to the three installed
            // apps.
            waitForText("Locked (2)")
            waitForText("Unlocked (1)")
        }
    }

    @Test
    fun aReturningUserSeesTheDataDisclosureUntilDismissed() = runBlocking {
        // The passcode and onboarding flag are stored, but the disclosure flag is left unset.
        returningUser(sawDisclosure = false)
        val title = getString(Res.string.information_about_apps_on_device)
        launch().use {
            waitForText(title)
            tap(getString(Res.string.okay))
            // Polls until the dismissal is stored, before the scenario is closed.
            eventually { preferences.hasDataCollectedDisclosureAlreadyBeenDisplayed() }
        }
        // A second start in the same test reads the stored flag; waiting for Settings means the
        // start has finished before the title's absence is checked.
        launch().use {
            waitForText("Settings")
            assertEquals(0, rule.onAllNodesWithText(title).fetchSemanticsNodes().size)
        }
    }
}
