/*
 * A callable object whose invoke passes the stored safe-period callback to the locker's showAd and
 * does nothing else.
 */
package com.ellario.applock.settings

import com.ellario.applock.ads.InterstitialAdLocker

@Suppress("FunctionName")
internal class ShowAdToSafePeriodScreen(
    private val locker: InterstitialAdLocker,
    private val adToSafePeriodIntervalScreen: () -> Unit,
) {
    suspend operator fun invoke() {
        locker.showAd(adToSafePeriodIntervalScreen)
    }
}
