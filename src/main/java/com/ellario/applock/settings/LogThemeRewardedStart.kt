/*
 * Logs a button click for the rewarded theme change, then sets the shared flag to true so the
 * theme sheet shows.
 */
package com.ellario.applock.settings

import androidx.compose.runtime.MutableState
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked

internal suspend fun logThemeRewardedStart(
    analytics: ICommonAnalytics,
    showThemeSheet: MutableState<Boolean>
) {
    analytics.logButtonClicked("change_theme_rewarded_start")
    showThemeSheet.value = true
}
