/*
 * Marks one or several apps as blocked in the preference data source, first switching to the
 * injected dispatcher.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BlockApp(
    private val preferences: IPreferenceLocalDataSource,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(appId: String) = withContext(defaultDispatcher) {
        preferences.setAppBlocked(appId, isBlocked = true)
    }

    /**
     * The list form passes all ids in a single setAppsBlocked call instead of looping over the
     * single-id form.
     */
    suspend operator fun invoke(appIds: List<String>) = withContext(defaultDispatcher) {
        preferences.setAppsBlocked(appIds, isBlocked = true)
    }
}
