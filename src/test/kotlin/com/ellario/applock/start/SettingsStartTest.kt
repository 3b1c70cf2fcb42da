/*
 * Drives the Settings tab from a returning user's start: its hub cards, the passcode change flow,
 * and the app theme, picked both in the Settings sheet and with the Customize tab's switch. Every
 * test calls returningUser first, so the stored passcode is 1234 and onboarding is skipped.
 * openSettingsTab is the shared way in. Theme changes are checked twice: first in the stored
 * brightness string, then in what the screen does with it.
 */
package com.ellario.applock.start

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.core.view.WindowCompat
import com.ellario.resources.Res
import com.ellario.resources.change_passcode
import com.ellario.resources.create
import com.ellario.resources.customize
import com.ellario.resources.enter_passcode
import com.ellario.resources.save
import com.ellario.resources.settings_modal_theme_title
import com.ellario.resources.system_and_security
import com.ellario.resources.use_system_mode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Settings tab's hub, passcode change and app theme (also the Customize tab's switch), from the app's start. */
class SettingsStartTest : StartedAppTest() {
    private fun openSettingsTab() {
        waitForText("Settings")
        // "Settings" can match more than one node, so the first is clicked; the General card
        // showing confirms the hub opened.
        rule.onAllNodesWithText("Settings")[0].performClick()
        waitForText("General")
    }

    @Test
    fun theHubShowsItsCardsButNotTheOnesHiddenByFalseFlags() {
        returningUser()
        launch().use {
            openSettingsTab()
            listOf("App theme", "System & security", "General", "Legal").forEach(::waitForText)
            // These cards must have no node at all.
            listOf("Smart Lock", "Advanced").forEach { rule.onAllNodesWithText(it).assertCountEquals(0) }
            // The footer names the manifest's version.
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("App Lock 1.0(1) developed by", substring = true))
        }
    }

    @Test
    fun aWrongOldPasscodeIsRefusedAndTheRightOneLeadsToTheNewOneConfirmedAndStored() = runBlocking {
        returningUser()
        launch().use {
            openSettingsTab()
            tap(getString(Res.string.system_and_security))
            tap(getString(Res.string.change_passcode))
            // The stored passcode 1234 has four digits, so the pad asks for four.
            waitForText("4-Digit PIN")
            // 0000 is not the stored 1234, so the screen keeps asking for the passcode; 1234 then
            // passes, 5678 is typed as the new one, created, and typed again before Save.
            type("0000")
            waitForText(getString(Res.string.enter_passcode))
            type("1234")
            type("5678")
            tap(getString(Res.string.create))
            type("5678")
            tap(getString(Res.string.save))
            // Polls the stored passcode until the new one has been written.
            eventually { preferences.getPasscode() == "5678" }
        }
    }

    @Test
    fun theDarkThemePickedInTheSheetIsSavedAndAppliedAtOnce() = runBlocking {
        returningUser()
        launch().use { scenario ->
            // AppScreen asks for dark status-bar icons while its colours are light (the system's, at first).
            fun lightBars(): Boolean {
                var light = false
                // onActivity runs the block on the main thread with the activity; the local var
                // carries the flag out of it.
                scenario.onActivity { light = WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars }
                return light
            }
            openSettingsTab()
            // Before any change the theme follows the system's light colours, so the status-bar
            // icons are asked to be dark.
            assertTrue(lightBars())
            tap(getString(Res.string.settings_modal_theme_title))
            tap("Dark")
            eventually { preferences.appThemeBrightnessFlow.first() == "dark" }
            // The bars flip once dark is picked, in the same activity with no relaunch.
            rule.waitUntil(patience) { !lightBars() }
        }
    }

    @Test
    fun theCustomizeTabsSystemModeSwitchMakesTheAppDarkAndBack() = runBlocking {
        returningUser()
        launch().use {
            tap(getString(Res.string.customize))
            // The first tap stores dark, the second below stores system again.
            tap(getString(Res.string.use_system_mode))
            eventually { preferences.appThemeBrightnessFlow.first() == "dark" }
            // The switch follows the stored value once the screen has read it back.
            rule.waitUntil(patience) { rule.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().isNotEmpty() }
            tap(getString(Res.string.use_system_mode))
            eventually { preferences.appThemeBrightnessFlow.first() == "system" }
        }
    }
}
