/*
 * Constructs a MainRouter around the onboarding repository resolved from the scope. The parameter
 * holder, named parameter here, is never read.
 */
package com.ellario.applock

import com.alvatix.onboarding.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainRouterSingle : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = MainRouter(
        scope.get<OnboardingRepository>(OnboardingRepository::class, null, null)
    )
}
