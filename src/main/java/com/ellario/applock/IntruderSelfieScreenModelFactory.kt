/*
 * Builds the intruder selfie screen model from the preference data source, resolved from the Koin
 * scope with no qualifier. The parameter holder is left unread.
 */
package com.ellario.applock

import com.ellario.applock.settings.intruderSelfie.IntruderSelfieScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IntruderSelfieScreenModelFactory: (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IntruderSelfieScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null)
    )
}
