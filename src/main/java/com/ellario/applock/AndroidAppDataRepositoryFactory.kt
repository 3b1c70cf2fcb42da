/*
 * Builds an AndroidAppDataRepository from the Koin scope by resolving the Android Context and the
 * preference data source. The call parameters are never read.
 */
package com.ellario.applock

import android.content.Context
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidAppDataRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = AndroidAppDataRepository(
        scope.get<Context>(Context::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
    )
}
