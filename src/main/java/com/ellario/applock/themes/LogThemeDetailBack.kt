/*
 * Logs a tap on the theme detail back button as a fixed analytics event.
 */
package com.ellario.applock.themes

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked

internal suspend fun logThemeDetailBack(analytics: ICommonAnalytics) {
    analytics.logButtonClicked("theme_detail_back")
}
