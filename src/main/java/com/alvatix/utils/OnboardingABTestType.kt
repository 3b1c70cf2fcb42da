/*
 * Lists three onboarding variants as a sealed set, so when-expressions over them can be
 * exhaustive.
 */
package com.alvatix.utils

sealed interface OnboardingABTestType {
    data object OnboardingWithCloseablesModals : OnboardingABTestType

    data object NoOnboardingWithNotCloseableModal : OnboardingABTestType

    data object OnboardingWithFixedScreensAndStepper : OnboardingABTestType
}
