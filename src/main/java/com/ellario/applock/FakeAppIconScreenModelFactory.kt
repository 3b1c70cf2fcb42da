/*
 * Creates the fake app icon screen model, whose only dependency is the preference data source
 * resolved from the scope without a qualifier. The call parameters are ignored.
 */
package com.ellario.applock

import com.ellario.applock.settings.fakeAppIcon.FakeAppIconScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FakeAppIconScreenModelFactory: (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FakeAppIconScreenModel(
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null)
    )
}
