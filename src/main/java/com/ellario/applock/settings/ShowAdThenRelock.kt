package com.ellario.applock.settings

import com.ellario.applock.ads.InterstitialAdLocker

/**
 * Shows the interstitial ad and runs [adToAutoRelockScreen] once it is done.
 */
internal suspend fun interstitialThen(
    interstitialAd: InterstitialAdLocker,
    adToAutoRelockScreen: () -> Unit,
) {
    // Relocking is left to the ad's callback rather than run here.
    interstitialAd.showAd(adToAutoRelockScreen)
}
