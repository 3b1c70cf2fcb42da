package com.ellario.applock.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import cafe.adriel.voyager.core.screen.Screen
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsHubTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theHubShowsItsCardsWithoutTheHiddenOnesAndTheLegalCardOpensTheTerms() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val clicked = mutableListOf<String>()
        val hub = object : Screen {
            @Composable
            override fun Content() = SettingsScreenContent(
                applockEnabled = true, toggleApplock = {}, navigateToAutoRelockScreen = {}, navigateToSafePeriodInterval = {},
                navigateToChangePasscodeScreen = {}, navigateToStealthModeScreen = {}, navigateToAttemptLimitScreen = {},
                navigateToBreakInAlertScreen = {}, navigateToIntruderSelfieScreen = {}, onClickOpenTheme = {},
                openTermsOfUseUrl = { clicked += "terms" }, openPrivacyPolicyUrl = { clicked += "privacy" },
                restorePurchases = {}, shareApp = {}, openContactUrl = {}, giveFeedback = {}, rateApp = {}, updateNow = {},
                versionName = "App Lock 1.0",
            )
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                hub.Content()
            }
        }
        listOf("App theme", "System & security", "General", "Legal", "App Lock 1.0").forEach {
            rule.onNodeWithText(it, substring = true).assertExists()
        }
        // smartLock and advancedSettings are false: their cards stay out of the list.
        listOf("Smart Lock", "Advanced").forEach { rule.onAllNodesWithText(it).assertCountEquals(0) }

        rule.onNodeWithText("Legal").performClick()
        rule.onNodeWithText("Terms of use").performClick()
        assertEquals(listOf("terms"), clicked)
    }
}
