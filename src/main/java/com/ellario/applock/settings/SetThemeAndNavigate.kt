package com.ellario.applock.settings

import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.ellario.domain.data.IPreferenceLocalDataSource
import java.util.Locale

/**
 * Logs the chosen theme, stores it and reopens the settings screen so it is applied.
 */
internal suspend fun setThemeAndNavigate(
    analytics: ICommonAnalytics,
    theme: ItemSettingsTheme,
    preferences: IPreferenceLocalDataSource,
    navigator: Navigator,
) {
    // Locale.ROOT keeps the lowercased name independent of the device locale, e.g. "Dark" always
    // becomes "dark".
    analytics.logButtonClicked("theme_selected", "theme_name" to theme.text.lowercase(Locale.ROOT))
    preferences.setAppThemeBrightness(theme.text.lowercase(Locale.ROOT))
    // Pushed only after the preference write has returned.
    navigator.push(SettingsScreen)
}
