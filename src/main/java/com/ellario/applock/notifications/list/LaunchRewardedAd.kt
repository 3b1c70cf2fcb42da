/*
 * Wraps a rewarded-ad request as a no-argument callback. Each call launches a coroutine in scope
 * that first raises the loading flag, then records the request and then shows the ad. The ad gets
 * the callback that onRewardedAdClosed builds from the same navigator, package name and flag.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.ellario.applock.ads.InterstitialAdLocker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchRewardedAd(
    private val scope: CoroutineScope,
    private val interstitialAd: InterstitialAdLocker,
    private val showLoadingRewarded: MutableState<Boolean>,
    private val analytics: ICommonAnalytics,
    private val realPackageName: String,
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        launchRewardedAd()
    }

    private fun launchRewardedAd() {
        scope.launch {
            showLoadingRewarded.value = true
            // withContext suspends until the analytics call returns, so showAd runs only after the
            // request is recorded, back in the scope's own context.
            withContext(Dispatchers.IO) {
                analytics.trackRewardedAdRequest(realPackageName)
            }
            interstitialAd.showAd(
                onRewardedAdClosed(
                    navigator, realPackageName, showLoadingRewarded
                )
            )
        }
    }
}
