/*
 * Clears the stored rated flag and zeroes the three counters that rating prompts rely on.
 */
package com.ellario.applock

import com.ellario.domain.data.IPreferenceLocalDataSource

internal suspend fun resetRatingCounters(preferences: IPreferenceLocalDataSource) {
    preferences.setUserHasRated(false)
    preferences.setLastRatingPromptLaterCount(0)
    preferences.setLastRatingPromptUnlockCount(0)
    preferences.setNumberAppsUnlockedFromLocker(0)
}
