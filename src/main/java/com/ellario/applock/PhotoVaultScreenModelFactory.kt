/*
 * Creates the photo vault screen model from the Context, the preference data source and the
 * FileManager, each fetched from the scope in constructor order. The video vault factory resolves
 * the same three types.
 */
package com.ellario.applock

import android.content.Context
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.photo.PhotoVaultScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhotoVaultScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PhotoVaultScreenModel(
        scope.get<Context>(Context::class, null, null),
        scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null),
        scope.get<FileManager>(FileManager::class, null, null)
    )
}
