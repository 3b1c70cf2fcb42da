/*
 * Shows the interstitial ad, handing it the callback that opens the intruder selfie screen.
 */
package com.ellario.applock.settings

import com.ellario.applock.ads.InterstitialAdLocker

internal suspend fun showIntruderSelfieAd(
    interstitialAd: InterstitialAdLocker,
    adToIntruderSelfieScreen: () -> Unit,
) {
    interstitialAd.showAd(adToIntruderSelfieScreen)
}
