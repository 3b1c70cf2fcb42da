/*
 * Starts the "onboarding" experiment and maps its variant key to an onboarding test type,
 * defaulting to OnboardingWithFixedScreensAndStepper.
 */
package com.ellario.applock

import co.touchlab.kmmbridgekickstart.IAmplitudeExperiments
import com.alvatix.utils.OnboardingABTestType
import com.alvatix.utils.sdk.logger.logDebugPretty

suspend fun onboardingVariant(experiment: IAmplitudeExperiments): OnboardingABTestType {
    logDebugPretty("onboardingVariant")
    return try {
        logDebugPretty("onboardingVariant try")
        val variant = experiment.start("onboarding")
        // Any unlisted key, such as "control", falls to else and gets the same type as the first
        // branch.
        val testType = when (variant) {
            "onboarding-with-fixed-screens-and-stepper" -> OnboardingABTestType.OnboardingWithFixedScreensAndStepper
            "onboarding-with-closeables-modals" -> OnboardingABTestType.OnboardingWithCloseablesModals
            "no-onboarding-with-not-closeable-modal" -> OnboardingABTestType.NoOnboardingWithNotCloseableModal
            else -> OnboardingABTestType.OnboardingWithFixedScreensAndStepper
        }
        logDebugPretty("onboardingVariant try x ${variant}")
        testType
    } catch (e: Exception) {
        // Any Exception thrown by start yields the default type instead of propagating to the
        // caller.
        logDebugPretty("onboardingVariant error ${e}")
        OnboardingABTestType.OnboardingWithFixedScreensAndStepper
    }.also {
        // Runs on the result of either branch, so the chosen type is logged exactly once.
        logDebugPretty("Amplitude experiment " + "onboardingVariant " + it)
    }
}
