/*
 * Creates the video vault screen model from the Context, the preference data source and the
 * FileManager, the same lookups the photo vault factory makes. If any of the three is unbound,
 * Koin throws here.
 */
package com.ellario.applock

import android.content.Context
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.video.VideoVaultScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoVaultScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VideoVaultScreenModel(
        scope.get<Context>(Context::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<FileManager>(FileManager::class, null, null)
    )
}
