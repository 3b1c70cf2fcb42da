/*
 * Holds the onboarding repository and, when told onboarding was seen, records it through the
 * repository on an IO-dispatched coroutine. The coroutine is bound to the screen model's scope.
 */
package com.alvatix.onboarding

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardingScreenModel(
    private val onboardingRepository: OnboardingRepository,
) : ScreenModel {

    override fun onDispose() {
        super.onDispose()
    }

    fun setOnboardingSeen() {
        screenModelScope.launch(context = Dispatchers.IO) {
            onboardingRepository.setOnboardingSeen()
        }
    }
}
