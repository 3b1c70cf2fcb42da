/*
 * Wraps the preference data source for the onboarding-seen flag, running suspend reads and writes
 * on a dispatcher that defaults to Dispatchers.Default.
 */
package com.alvatix.onboarding

import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withContext

class OnboardingRepository(
    private val preferenceLocalDataSource: IPreferenceLocalDataSource,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    suspend fun onboardingSeen(): Boolean {
        return withContext(defaultDispatcher) {
            // last() returns only after the flow completes; an empty flow throws
            // NoSuchElementException.
            preferenceLocalDataSource.isOnboardingSeen().last()
        }
    }

    /**
     * Returns the source flow directly, without switching dispatcher.
     */
    fun onboardingSeenFlow(): Flow<Boolean> {
        return preferenceLocalDataSource.isOnboardingSeen()
    }

    suspend fun setOnboardingSeen() {
        return withContext(defaultDispatcher) {
            preferenceLocalDataSource.setOnboardingSeen(true)
        }
    }
}
