/*
 * Wraps the IAdViewListener resolved from the scope in a MaxAdViewAdListenerQuiet, so that
 * listener must be bound first. The parameters are ignored.
 */
package com.ellario.applock

import co.touchlab.kmmbridgekickstart.IAdViewListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MaxAdViewAdListenerQuietSingle : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = MaxAdViewAdListenerQuiet(
        scope.get<IAdViewListener>(IAdViewListener::class, null, null)
    )
}
