/*
 * Assembles the app blocking list screen model by pulling each collaborator from the Koin scope:
 * the block, unlock, installed-app, unknown-app and set-known use cases, the Permissions object,
 * preferences, analytics, the locker service switch, the Context, the pro check and the home state
 * machine. The passed parameters are never read, so every dependency must come from scope
 * bindings.
 */
package com.ellario.applock

import android.content.Context
import app.quiet.sdk.IsUserPro
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.Permissions
import com.ellario.applock.applist.AppBlockingListScreenModel
import com.ellario.applock.applist.HomeStateMachine
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.usecases.BlockApp
import com.ellario.domain.usecases.GetAllInstalledApps
import com.ellario.domain.usecases.GetUnknownApps
import com.ellario.domain.usecases.SetAppsKnown
import com.ellario.domain.usecases.UnlockApp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This has the widest graph here, with twelve lookups, so any unbound type among them stops this
 * screen model from being built.
 */
class AppBlockingListScreenModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are positional, so any change to these lookups must follow the constructor's
     * parameter order. The null qualifier and null parameters make each type resolve to its
     * default, unqualified binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppBlockingListScreenModel(
        scope.get<BlockApp>(BlockApp::class, null, null),
        scope.get<UnlockApp>(UnlockApp::class, null, null),
        scope.get<GetAllInstalledApps>(GetAllInstalledApps::class, null, null),
        scope.get<GetUnknownApps>(GetUnknownApps::class, null, null),
            scope.get<SetAppsKnown>(SetAppsKnown::class, null, null),
        scope.get<Permissions>(Permissions::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<ICommonAnalytics>(ICommonAnalytics::class, null, null),
        scope.get<ILockerServiceOnOff>(ILockerServiceOnOff::class, null, null),
        scope.get<Context>(Context::class, null, null),
        scope.get<IsUserPro>(IsUserPro::class, null, null),
        scope.get<HomeStateMachine>(HomeStateMachine::class, null, null)
    )
}
