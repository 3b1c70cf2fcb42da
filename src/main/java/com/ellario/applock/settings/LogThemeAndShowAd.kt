/*
 * Logs that a theme change started, then shows the interstitial ad with a callback that launches
 * setThemeAndNavigate in scope to log, store and apply the chosen theme.
 */
package com.ellario.applock.settings

import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.domain.data.IPreferenceLocalDataSource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the start of a theme change and applies the theme after the ad has been shown.
 */
internal suspend fun logThemeAndShowAd(
    analytics: ICommonAnalytics,
    theme: ItemSettingsTheme,
    interstitialAd: InterstitialAdLocker,
    scope: CoroutineScope,
    preferences: IPreferenceLocalDataSource,
    navigator: Navigator,
) {
    // Lowercasing with Locale.ROOT keeps the logged theme name the same whatever the device locale
    // is.
    analytics.logButtonClicked(
        "theme_selected_start_rewarded",
        "theme_name" to theme.text.lowercase(Locale.ROOT),
    )
    interstitialAd.showAd({
        // showAd takes a plain () -> Unit callback, so the suspend call needs its own coroutine.
        scope.launch {
            setThemeAndNavigate(analytics, theme, preferences, navigator)
        }
    })
}
