/*
 * Registers onboarding dependencies with Koin: fresh screen models per request and one shared
 * repository wired to the preference data source.
 */
package com.alvatix.onboarding

import com.alvatix.onboarding.selectapps.OnboardingSelectAppsScreenModel
import com.alvatix.onboarding.setuppin.SetupPasscodeScreenModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val onboardingModule = module {
    factoryOf(::OnboardingScreenModel)
    factoryOf(::SetupPasscodeScreenModel)
    factoryOf(::OnboardingSelectAppsScreenModel)
    // Single, so every screen model gets the same repository instance.
    single { OnboardingRepository(preferenceLocalDataSource = get()) }
}
