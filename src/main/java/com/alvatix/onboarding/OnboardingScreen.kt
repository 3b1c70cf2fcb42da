/*
 * Shows the onboarding content, records a screen view, and pushes the app-selection screen when
 * the content's callback fires.
 */
package com.alvatix.onboarding

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.LocalNavigator
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent
import com.alvatix.onboarding.selectapps.OnboardingSelectAppsScreen

object OnboardingScreen : Screen {
    @Composable
    override fun Content() {
        TrackScreenViewEvent("Onboarding")

        // Throws if no navigator is provided in the composition.
        val navigator = LocalNavigator.currentOrThrow
        OnboardingScreenContent(
            {
                navigator.push(OnboardingSelectAppsScreen)
            }
        )
    }
}
