/*
 * Marks each given app id as known in preferences, one write per id on the injected dispatcher. An
 * empty list writes nothing, and the writes are not batched.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.model.AppId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetAppsKnown(
    private val preferences: IPreferenceLocalDataSource,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(appIds: List<AppId>) = withContext(defaultDispatcher) {
        appIds.forEach { appId ->
            preferences.setAppKnown(appId.value, true)
        }
    }
}
