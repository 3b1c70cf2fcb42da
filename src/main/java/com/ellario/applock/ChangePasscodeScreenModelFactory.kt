/*
 * Supplies the change-passcode screen model with the preference data source taken from the Koin
 * scope. Nothing else is resolved, and the passed parameters go unused.
 */
package com.ellario.applock

import com.ellario.applock.settings.ChangePasscodeScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePasscodeScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChangePasscodeScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null)
    )
}
