/*
 * Provides the themes screen model with the preference data source and the common analytics
 * interface. They are looked up in that order to match its constructor, and the passed parameters
 * are ignored.
 */
package com.ellario.applock

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.ellario.applock.themes.ThemesScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThemesScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ThemesScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<ICommonAnalytics>(ICommonAnalytics::class, null, null)
    )
}
