/*
 * Contract for showing an interstitial ad with optional hidden and shown callbacks.
 */
package com.ellario.applock.ads

interface InterstitialAdListener {

    suspend fun showAd(
        onHidden: () -> Unit = {},
        onShown: () -> Unit = {},
    )
}
