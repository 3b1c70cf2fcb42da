/*
 * Clears the blocked flag for one app id in preferences, on the injected dispatcher, without first
 * checking whether that app was blocked.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UnlockApp(
    private val preferences: IPreferenceLocalDataSource,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(appId: String) = withContext(defaultDispatcher) {
        preferences.setAppBlocked(appId, false)
    }
}
