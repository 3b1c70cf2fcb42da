/*
 * Builds the settings screen model from the preference data source and the locker service on/off
 * interface. Both are resolved from the Koin scope with default qualifiers, and the parameters are
 * unused.
 */
package com.ellario.applock

import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.settings.SettingsScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<ILockerServiceOnOff>(ILockerServiceOnOff::class, null, null)
    )
}
