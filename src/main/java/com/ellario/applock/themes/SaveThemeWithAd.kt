/*
 * Saves a theme behind an interstitial ad. It turns on the loading flag, logs the save tap with
 * the theme id, and then asks the ad locker to show its ad.
 */
package com.ellario.applock.themes

import androidx.compose.runtime.MutableState
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.ellario.applock.ads.InterstitialAdLocker

internal suspend fun saveThemeWithAd(
    analytics: ICommonAnalytics,
    theme: ThemeData,
    interstitialAd: InterstitialAdLocker,
    showLoadingRewarded: MutableState<Boolean>,
    screenModel: ThemesScreenModel
) {
    showLoadingRewarded.value = true
    analytics.logButtonClicked("theme_detail_save", "theme" to theme.id)
    // The callback is the first argument; the second one keeps its default.
    interstitialAd.showAd({
        // The theme is saved only when showAd calls this callback, which clears the loading flag
        // before the save.
        showLoadingRewarded.value = false
        screenModel.save(theme)
    })
}
