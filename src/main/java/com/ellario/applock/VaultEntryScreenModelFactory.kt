/*
 * Builds the vault entry screen model with a single preference data source lookup inlined on one
 * line. The parameter holder goes unread.
 */
package com.ellario.applock

import com.ellario.applock.vault.vaultentry.VaultEntryScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VaultEntryScreenModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VaultEntryScreenModel(scope.get<IPreferenceLocalDataSource>(IPreferenceLocalDataSource::class, null, null))
}
