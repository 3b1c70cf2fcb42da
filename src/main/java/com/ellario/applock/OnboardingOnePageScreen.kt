package com.ellario.applock

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.alvatix.onboarding.OnboardingScreenContent
import com.alvatix.onboarding.OnboardingScreenModel

/**
 * The onboarding step of the stepper flow: the intro pager, then onboarding counts as seen, and
 * the router moves on to the usage access step.
 */
object OnboardingOnePageScreen : Screen {
    @Composable
    override fun Content() {
        val screenModel: OnboardingScreenModel = koinScreenModel()
        OnboardingScreenContent(requestContinue = screenModel::setOnboardingSeen)
    }
}
