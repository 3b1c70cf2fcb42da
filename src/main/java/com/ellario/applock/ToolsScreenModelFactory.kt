/*
 * Creates the tools screen model and hands it the preference data source resolved from the scope.
 * No other dependency or parameter is used.
 */
package com.ellario.applock

import com.ellario.applock.tools.ToolsScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToolsScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ToolsScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null)
    )
}
