/*
 * A callable object whose invoke passes the stored stealth-mode callback to the locker's showAd
 * and does nothing else.
 */
package com.ellario.applock.settings

import com.ellario.applock.ads.InterstitialAdLocker

@Suppress("FunctionName")
internal class ShowAdToStealthModeScreen(
    private val locker: InterstitialAdLocker,
    private val adToStealthModeScreen: () -> Unit,
) {
    suspend operator fun invoke() {
        locker.showAd(adToStealthModeScreen)
    }
}
