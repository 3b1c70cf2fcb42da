/*
 * Implements the interstitial contract without showing any ad. showAd logs a skip message, then
 * calls onShown and onHidden synchronously in the caller's coroutine. The constructor takes ad
 * unit, revenue, pro-status and analytics dependencies and builds an IO coroutine scope under a
 * supervisor job, but showAd does not depend on them.
 */
package com.ellario.applock.ads

import android.content.Context
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.applovin.mediation.MaxAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class InterstitialAdLocker(
    context: Context,
    interstitialAdUnitId: String,
    private val revenueListenerHolder: RevenueListenerHolder,
    private val isUserPro: IsUserPro,
    @Suppress("UnusedPrivateProperty") private val maxLoadDelay: Long = 1500L,
    private val analytics: ICommonAnalytics,
    @Suppress("UnusedPrivateMember") private val onRevenueIntercepted: ((MaxAd) -> Unit)? = null,
) : InterstitialAdListener {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    @Suppress("UnusedPrivateProperty")
    private var retryAttempt = 0

    @Suppress("UnusedPrivateProperty")
    private var interstitialOnShownCallback: () -> Unit = {}

    @Suppress("UnusedPrivateProperty")
    private var interstitialOnHiddenCallback: () -> Unit = {}

    override suspend fun showAd(onHidden: () -> Unit, onShown: () -> Unit) {
        logDebugPretty("Interstitial disabled - skipping")
        // Always call callbacks immediately since interstitials are disabled
        onShown()
        // onHidden runs last, so code waiting for the ad to close continues before showAd returns.
        onHidden()
    }

    companion object {
        private const val TAG_ANALYTICS = "Interstitial"
    }
}
