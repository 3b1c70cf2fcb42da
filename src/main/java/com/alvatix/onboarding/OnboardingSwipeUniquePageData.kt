/*
 * Text and image path for one onboarding swipe page.
 */
package com.alvatix.onboarding

data class OnboardingSwipeUniquePageData(
    val titleText: String,
    val titleText2: String,
    val subtitleText: String,
    val buttonText: String,
    val imagePath: String,
)
