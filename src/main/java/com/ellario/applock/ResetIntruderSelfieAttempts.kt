/*
 * Sets the stored intruder selfie attempt count back to zero.
 */
package com.ellario.applock

import com.ellario.domain.data.IPreferenceLocalDataSource

internal suspend fun resetIntruderSelfieAttempts(preferences: IPreferenceLocalDataSource) {
    preferences.setIntruderSelfieAttemptsCount(0)
}
