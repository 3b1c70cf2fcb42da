/*
 * Builds the main app screen model from five scope lookups: the MainRouter, the preference data
 * source, the BlockApp use case, analytics and the installed-app categorizer. The router is
 * resolved like any other binding, so it must be registered too; MainRouterSingle is the factory
 * here that constructs one.
 */
package com.ellario.applock

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.apps.InstalledAppCategorizer
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.usecases.BlockApp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainAppScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MainAppScreenModel(
        scope.get<MainRouter>(MainRouter::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<BlockApp>(BlockApp::class, null, null),
        scope.get<ICommonAnalytics>(ICommonAnalytics::class, null, null),
        scope.get<InstalledAppCategorizer>(InstalledAppCategorizer::class, null, null)
    )
}
