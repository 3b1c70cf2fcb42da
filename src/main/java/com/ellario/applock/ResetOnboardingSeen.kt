/*
 * Marks onboarding as not seen in stored preferences.
 */
package com.ellario.applock

import com.ellario.domain.data.IPreferenceLocalDataSource

internal suspend fun resetOnboardingSeen(preferences: IPreferenceLocalDataSource) {
    preferences.setOnboardingSeen(false)
}
