/*
 * Decides when to show a rating prompt from counters in the preference store, and records the
 * user's answers. A true result from checkIfShouldShowAndUpdate is stored against the current
 * unlock count, so the prompt fires at most once per count. A separate later-click counter, raised
 * by onLaterClicked and zeroed by markUserHasRated, controls the later button.
 */
package com.ellario.domain.usecases

import com.alvatix.utils.isDebug
import com.ellario.domain.data.IPreferenceLocalDataSource

class RatingPromptTracker(
    private val preferences: IPreferenceLocalDataSource,
) {
    companion object {
        private val SHOW_RATING_EVERY_N_UNLOCKS = if (isDebug() ) 2 else 6
        private const val HIDE_LATER_BUTTON_AFTER_N_CLICKS = 2
    }

    /**
     * Shows the prompt every [SHOW_RATING_EVERY_N_UNLOCKS] unlocks, at most once per unlock count,
     * and never after the user has rated.
     */
    suspend fun checkIfShouldShowAndUpdate(): Boolean {
        if (preferences.hasUserRated()) return false

        val count = preferences.getNumberAppsUnlockedFromLocker()
        val lastCount = preferences.getLastRatingPromptUnlockCount()

        // Zero is excluded because 0 % n is 0. With an interval of 6, count 12 and lastCount 6
        // show the prompt, and a repeat call at 12 does not.
        val shouldShow = count != 0 &&
                   count % SHOW_RATING_EVERY_N_UNLOCKS == 0 &&
                   count != lastCount

        if (shouldShow) {
          preferences.setLastRatingPromptUnlockCount(count)
        }

        return shouldShow
    }

    suspend fun shouldShowLaterButton(): Boolean {
        // With the limit of 2, later counts 0 and 1 show the button, and 2 or more hide it.
        return preferences.getLastRatingPromptLaterCount() < HIDE_LATER_BUTTON_AFTER_N_CLICKS
    }

    suspend fun onLaterClicked() {
        val count = preferences.getLastRatingPromptLaterCount()
        preferences.setLastRatingPromptLaterCount(count + 1)
    }

    suspend fun markUserHasRated() {
        preferences.setUserHasRated(true)
        resetLaterClicked()
    }

    suspend fun resetLaterClicked() {
        preferences.setLastRatingPromptLaterCount(0)
    }
}
