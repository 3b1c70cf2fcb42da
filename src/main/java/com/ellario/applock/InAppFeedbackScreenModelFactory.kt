/*
 * Produces an in-app feedback screen model with no dependencies, so neither the scope nor the
 * parameters are consulted.
 */
package com.ellario.applock

import com.ellario.applock.feedback.InAppFeedbackScreenModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InAppFeedbackScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InAppFeedbackScreenModel()
}
