package com.ellario.applock.start

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.ellario.resources.Res
import com.ellario.resources.create
import com.ellario.resources.privacy_made_simple
import com.ellario.resources.save
import com.ellario.resources.skip
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Issue 5: a new user sets a passcode, then sees the intro pager, with popular apps already locked. */
class OnboardingStartTest : StartedAppTest() {
    private fun type(digits: String) = digits.forEach { rule.onNode(hasText("$it") and hasClickAction()).performClick() }

    @Test
    fun aNewUserSetsAPinTwiceThenSeesTheIntroWithPopularAppsLocked() = runBlocking {
        launch().use {
            waitForText("6-Digit PIN")
            type("123456")
            tap(getString(Res.string.create))
            type("123456")
            tap(getString(Res.string.save))
            waitForText(getString(Res.string.privacy_made_simple))
            assertEquals("123456", preferences.passcodeAsFlow.first())
            eventually { preferences.isAppBlocked("com.whatsapp") }
            // Leaving the pager ends the onboarding: the main tabs take its place.
            tap(getString(Res.string.skip))
            waitForText("Settings")
            assertEquals(true, preferences.isOnboardingSeen().first())
        }
    }
}
