/*
 * Turns the onboarding-seen state into a navigation destination. The flow combines the
 * repository's onboarding flow with itself and ignores the second value. It maps each result to
 * ShowOnboarding until onboarding is seen, and to ShowMain after that.
 */
package com.ellario.applock

import com.alvatix.onboarding.OnboardingRepository
import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.flow.Flow

class MainRouter(onboardingRepository: OnboardingRepository) {

	val flow: Flow<MainRouterDestination> = kotlinx.coroutines.flow.combine(
        onboardingRepository.onboardingSeenFlow(),
        onboardingRepository.onboardingSeenFlow(),
        transform = { onboardingSeen, _ ->
            logDebugPretty("MainAppModel combine onboardingSeen: $onboardingSeen  , ")

            val destination = when {
                // Example: while the repository reports false, the flow emits ShowOnboarding; once
                // it reports true, the next combined value is ShowMain.
                !onboardingSeen -> MainRouterDestination.ShowOnboarding
                else -> MainRouterDestination.ShowMain
            }
            logDebugPretty("MainAppModel effect: $destination")

            destination
        }
    )

	sealed interface MainRouterDestination {
		data object ShowMain :
			MainRouterDestination
		data object ShowOnboarding :
			MainRouterDestination
		data object ShowRequirePasscode :
			MainRouterDestination
	}
}
