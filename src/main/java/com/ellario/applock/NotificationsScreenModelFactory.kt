/*
 * Builds the notifications list screen model from four scope lookups: the Permissions object, the
 * Android Context, the NotificationRepository from the cache package and the preference data
 * source. Each lookup uses no qualifier, so a missing binding for any of them makes resolution
 * fail before the model is built.
 */
package com.ellario.applock

import android.content.Context
import com.alvatix.utils.Permissions
import com.mivilin.cache.NotificationRepository
import com.ellario.applock.notifications.list.NotificationsScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationsScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationsScreenModel(
        scope.get<Permissions>(Permissions::class, null, null),
        scope.get<Context>(Context::class, null, null),
        scope.get<NotificationRepository>(NotificationRepository::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null)
    )
}
