/*
 * Picks the current setup step from four inputs: onboarding seen, usage-stats permission, overlay
 * permission and stored passcode. combine emits only after every input has emitted once, then
 * re-evaluates whenever any input changes. If a permission flow later reports false, the
 * destination moves back to that request screen without any extra call.
 */
package com.ellario.applock

import com.alvatix.onboarding.OnboardingRepository
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MainRouterOnboardingWithFixedScreensAndStepper(
	onboardingRepository: OnboardingRepository,
	preferences: IPreferenceLocalDataSource,
	permissions: Permissions) {
        /*
		1. onber↓
		2. usage↓
		3. over↓
		4. pinYes↓
		5. yes↓
		*/
	val flow: Flow<MainRouterDestination> = combine(
		onboardingRepository.onboardingSeenFlow(),
		permissions.hasUsageStatsPermissionFlow(),
		permissions.isOverlayPermissionGrantedFlow(),
		preferences.passcodeAsFlow,
		transform = { onboardingDone: Boolean, usageGranted: Boolean, overlayGranted: Boolean, pin: String ->
		logDebugPretty("MainRouterOnboardingWithFixedScreensAndStepper combine: " +
			"onboardingDone: $onboardingDone" +
			", pinSet: ${pin.isNotEmpty()}" +
			", usageGranted: $usageGranted" +
			", overlayGranted: $overlayGranted"
		)

		val destination = when {
			// The checks run in a fixed order and the first failing one wins. For example,
			// onboarding done, usage missing and overlay missing gives ShowRequestUsage, not
			// ShowRequestOverlay.
			!onboardingDone -> MainRouterDestination.ShowOnboarding
			!usageGranted -> MainRouterDestination.ShowRequestUsage
			!overlayGranted -> MainRouterDestination.ShowRequestOverlay
			pin.isEmpty() -> MainRouterDestination.ShowRequestPin
			// Together with the isEmpty check, this covers every string, so the else branch below
			// is not reached.
			pin.isNotEmpty() -> MainRouterDestination.ShowMain
			else -> throw IllegalStateException("MainRouterOnboardingWithFixedScreensAndStepper should not happen because we navigate to setup pin screen from request pin screen")
		}

		logDebugPretty("MainRouterNoOnboardingWithNotCloseableModal effect: $destination")
		destination
		}
	)

	sealed interface MainRouterDestination {
		data object ShowOnboarding : MainRouterDestination
		data object ShowRequestUsage : MainRouterDestination
		data object ShowRequestOverlay : MainRouterDestination
		data object ShowMain : MainRouterDestination
		data object ShowRequestPin : MainRouterDestination
		data object ShowSetupPin : MainRouterDestination
	}
}
