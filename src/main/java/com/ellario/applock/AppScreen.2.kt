package com.ellario.applock

import androidx.compose.ui.unit.Dp

import cafe.adriel.voyager.navigator.Navigator

import co.touchlab.kmmbridgekickstart.CustomElevation

import com.alvatix.onboarding.OnboardingScreen
import com.alvatix.onboarding.setuppin.SetupPasscodeScreen
import com.alvatix.utils.sdk.logger.logDebugPretty

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Both dimensions are Dp.Unspecified, so this elevation carries no concrete size.
 */
val customElevation = CustomElevation(
    Dp.Unspecified, Dp.Unspecified
)

/**
 * Suspends as long as the router's flow keeps emitting. Every destination calls replaceAll, so the
 * back stack holds only the new screen.
 */
suspend fun onboardingWithFixedScreensAndStepperFlow(
    mainRouterOnboardingWithFixedScreensAndStepper: MainRouterOnboardingWithFixedScreensAndStepper,
    navigator: Navigator
) {
    logDebugPretty("AppScreen onboardingWithFixedScreensAndStepperFlow")
    // collect() is the terminal call and onEach does the navigation, so this function returns only
    // when the flow completes.
    mainRouterOnboardingWithFixedScreensAndStepper.flow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowOnboarding -> {
                    navigator.replaceAll(OnboardingOnePageScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestOverlay -> {
                    navigator.replaceAll(RequestOverlayScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestPin -> {
                    navigator.replaceAll(RequestPinScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestUsage -> {
                    navigator.replaceAll(RequestUsageScreen)
                }

                // Setup pin is reached by navigating from RequestPinScreen, not through this
                // router. An emission here throws and ends collection.
                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowSetupPin -> throw IllegalStateException(
                    "should not happen because we navigate to setup pin screen from request pin screen"
                )
            }
        }
        .collect()
}

/**
 * Only two destinations exist here: main or setup pin. Onboarding is never shown.
 */
suspend fun noOnboardingWithNotCloseableModalFlow(
    mainRouterNoOnboardingWithNotCloseableModal: MainRouterNoOnboardingWithNotCloseableModal,

    navigator: Navigator
) {
    logDebugPretty("AppScreen noOnboardingWithNotCloseableModalFlow")
    mainRouterNoOnboardingWithNotCloseableModal.flow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouterNoOnboardingWithNotCloseableModal.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouterNoOnboardingWithNotCloseableModal.MainRouterDestination.ShowSetupPin -> {
                    navigator.replaceAll(SetupPasscodeScreen)
                }

            }
        }
        .collect()
}

/**
 * Reads screenModel.navigationFlow instead of a router flow directly. ShowOnboarding goes to
 * OnboardingScreen, not the one-page screen.
 */
suspend fun normalFlow(
    screenModel: MainAppScreenModel,
    navigator: Navigator
) {
    logDebugPretty("AppScreen normalFlow")
    screenModel.navigationFlow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouter.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouter.MainRouterDestination.ShowOnboarding -> {
                    navigator.replaceAll(OnboardingScreen)
                }

                MainRouter.MainRouterDestination.ShowRequirePasscode -> {
                    TODO()
                }
            }
        }
        .collect()
}
