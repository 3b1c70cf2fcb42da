/*
 * Routes on whether a passcode is stored. The flow combines the preference passcode flow with
 * itself and uses only the first value. It maps that value to ShowSetupPin or ShowMain, and it
 * logs only whether the pin is empty, never the pin itself.
 */
package com.ellario.applock

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MainRouterNoOnboardingWithNotCloseableModal(preferences: IPreferenceLocalDataSource) {
	val flow: Flow<MainRouterDestination> = combine(
        preferences.passcodeAsFlow,
        preferences.passcodeAsFlow,
        transform = { pin, _ ->
				logDebugPretty("MainRouterNoOnboardingWithNotCloseableModal combine pin set: ${pin.isNotEmpty()}")

            val destination = when {
						// Only the empty string counts as no passcode, so a whitespace-only value
						// still leads to ShowMain.
						pin.isEmpty() -> {
							MainRouterDestination.ShowSetupPin
						}
                else -> {MainRouterDestination.ShowMain}
            }
            logDebugPretty("MainRouterNoOnboardingWithNotCloseableModal effect: $destination")

            destination
        }
    )

	sealed interface MainRouterDestination {
		data object ShowSetupPin : MainRouterDestination
		data object ShowMain : MainRouterDestination
	}
}
