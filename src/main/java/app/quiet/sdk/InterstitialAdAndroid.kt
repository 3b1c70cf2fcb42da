/*
 * Wraps an AppLovin MAX interstitial that starts loading when constructed, reloads after each
 * close and retries failed loads with growing delays. showAd polls until the ad is ready or
 * maxLoadDelay passes, then shows the ad or runs the reward at once. While the ad is on screen,
 * the reward waits in pendingReward until a listener callback runs it; retryAttempt and
 * pendingReward are shared by showAd and the SDK callbacks.
 */
package app.quiet.sdk

import android.content.Context
import android.os.Handler
import co.touchlab.kmmbridgekickstart.logger.AppLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * maxLoadDelay is the longest time, in milliseconds, that showAd waits for a load before giving
 * up.
 */
class InterstitialAdAndroid(
    context: Context, interstitialAdUnitId: String,
    private val revenueListenerHolder: RevenueListenerHolder,
    private val isUserPro: IsUserPro,
    private val maxLoadDelay: Long = 60000

) : InterstitialAd {

    private var interstitialAd: MaxInterstitialAd
    /**
     * Counts consecutive load failures and sets the backoff delay; a successful load resets it to
     * zero.
     */
    private var retryAttempt = 0
    private var pendingReward: (() -> Unit)? = null

    /**
     * The field is read and cleared before the callback runs, so a second close or failure event
     * finds null and cannot reward twice.
     */
    private fun deliverPendingReward() {
        val onClosed = pendingReward
        pendingReward = null
        onClosed?.invoke()
    }


    private val interstitialAdListener: MaxAdViewAdListener =
        object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdLoaded")
                // Reset retry attempt
                retryAttempt = 0
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                AppLogger.d("InterstitialAd adListener onAdLoadFailed $adUnitId,  ${error.log()}")
                // The delay is 2^min(6, retryAttempt) seconds, so the first failure waits 2 s, the
                // third 8 s, and the sixth and later failures wait 64 s each.
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(
                        min(6, retryAttempt)
                    ).toLong()
                )

                // Retry after delay
                val handler = Handler()
                handler.postDelayed({ interstitialAd.loadAd() }, delayMillis)
            }


            // If the ad fails to display, the user still gets the reward, so the caller's flow
            // continues.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AppLogger.d("InterstitialAd adListener onAdDisplayFailed ${ad.adUnitId}, ${error.log()}")
                deliverPendingReward()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdDisplayed ")
            }

            override fun onAdHidden(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdHidden ")
                // The reward is paid when the ad closes, and a new ad is loaded at once so the
                // next showAd is more likely to find one ready.
                deliverPendingReward()
                interstitialAd.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdClicked ")
            }

            override fun onAdExpanded(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdExpanded ")
            }

            override fun onAdCollapsed(ad: MaxAd) {
                AppLogger.d("InterstitialAd adListener onAdCollapsed ")
            }
        }

    init {
        interstitialAd = MaxInterstitialAd(interstitialAdUnitId, context)
        interstitialAd.setListener(interstitialAdListener)
        // All ads built with the same holder report revenue through the one shared listener.
        interstitialAd.setRevenueListener(revenueListenerHolder.revenueListener)
        interstitialAd.loadAd()
    }


    /**
     * With both listeners detached, the SDK no longer calls back into this object, so a parked
     * reward is not delivered through these listeners.
     */
    fun destroy() {
        interstitialAd.setListener(null)
        interstitialAd.setRevenueListener(null)
    }

    override suspend fun showAd(reward: () -> Unit) {
        // Pro users get the reward at once and see no ad.
        if (isUserPro.isUserPro()) {
            reward()
            return
        }
        var totalDelay = 0L
        val interval = 200L
        // Readiness is first checked after one 200 ms sleep, and totalDelay grows by one interval
        // on each pass. With the default 60000, the wait stops when totalDelay reaches 60200 ms,
        // which matches the sleeps actually taken.
        if (!interstitialAd.isReady) {
            delay(interval)
            var check = true
            while (check) {
                totalDelay += interval
                check = !interstitialAd.isReady
                AppLogger.d("interstitialAd still not ready $totalDelay ms")
                if (totalDelay > maxLoadDelay) {
                    AppLogger.d("interstitialAd still not ready but we stop waiting")
                    check = false
                }
                if (check) {
                    delay(interval)
                }
            }
        }

        // The ad is checked again because the loop can end by timing out instead of by the ad
        // becoming ready.
        if (!interstitialAd.isReady) {
            AppLogger.e(
                "Interstitial ad is still not ready after multiple retries. Skipping display attempt.",
                RuntimeException(
                    "Interstitial ad not ready for display. Total delay: $totalDelay ms due to failed initialization retries."
                )
            )
            reward()
        } else {
            AppLogger.d("Interstitial ad is displayed after $totalDelay ms delay")
            // reward is called once the ad is closed or fails to display.
            pendingReward = reward
            // pendingReward is set before showAd, so the display-failed or hidden callback finds
            // the reward waiting.
            interstitialAd.showAd()
        }
    }

}
