/*
 * Logs that a theme detail was opened from the list, passing the theme's id as the "theme"
 * parameter.
 */
package com.ellario.applock.themes

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked

internal suspend fun logThemeListToDetail(analytics: ICommonAnalytics, data: ThemeData) {
    analytics.logButtonClicked("theme_list_to_detail", "theme" to data.id)
}
