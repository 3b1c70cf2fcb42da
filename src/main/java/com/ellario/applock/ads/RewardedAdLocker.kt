/*
 * Shows AppLovin MAX rewarded video ads and passes the earned reward label and amount to a
 * callback supplied by the caller. Construction gets the SDK ad instance, registers one listener
 * object and a revenue listener on it, and starts the first load. After that, the listener drives
 * reloading, with exponential backoff after failures. showAd stores its callback in
 * rewardCallback, which the listener later calls from onUserRewarded or onAdDisplayFailed. Pro
 * users, and calls where the ad is still not ready after about ten seconds of polling, get ("", 0)
 * directly and see no ad.
 */
package com.ellario.applock.ads

import android.content.Context
import android.os.Handler
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import app.quiet.sdk.log
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * context and rewardedAdUnitId are used only in init to obtain the MaxRewardedAd instance;
 * onRevenueIntercepted, which may be null, is passed on to the revenue listener.
 */
class RewardedAdLocker(
    private val isUserPro: IsUserPro,
    context: Context,
    rewardedAdUnitId: String,
    revenueListenerHolder: RevenueListenerHolder,
    val analytics: ICommonAnalytics,
    private val onRevenueIntercepted: ((MaxAd) -> Unit)? = null,
) {
    /**
     * Assigned in init before any method can run, so showAd and every listener callback can read
     * it.
     */
    lateinit var rewardedAd: MaxRewardedAd

    /**
     * Counts consecutive load failures; onAdLoadFailed raises it to pick the backoff delay and
     * onAdLoaded resets it to 0.
     */
    var retryAttempt = 0
    /**
     * Holds the callback from the latest showAd call and starts as a no-op; a second showAd before
     * the first ad finishes replaces it, so only the newest caller hears the result.
     */
    var rewardCallback: (String, Int) -> Unit = { _, _ -> }

    /**
     * Each analytics event is launched here on Dispatchers.IO, so listener callbacks return
     * without waiting for logging; the same scope is handed to the revenue listener.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Shows the rewarded ad, or rewards pro users directly
    suspend fun showAd(reward: (String, Int) -> Unit) {
        // Stored before the pro check, so the field always holds the latest caller, even on the
        // pro path where no ad is shown.
        rewardCallback = reward
        logDebugPretty("RewardedAdLocker showAd")
        // Pro users are answered at once with an empty label and zero amount, the same values used
        // when no ad can be shown.
        if (isUserPro.isUserPro()) {
            reward("", 0)
            logDebugPretty("RewardedAdLocker user pro reward")
            return
        }

        // Check if rewardedAd is ready before proceeding
        var totalDelayMs = 0
        // Polls every 200 ms until the ad is ready or totalDelayMs passes 10 000, which first
        // happens on pass 51 at 10 200 ms; the timeout only ends the loop, so readiness is checked
        // again below.
        var isNotReady = !rewardedAd.isReady
        while (isNotReady) {
            // Wait for a while before checking again
            delay(200L)
            totalDelayMs += 200
            isNotReady = !rewardedAd.isReady
            logDebugPretty("RewardedAdLocker rewardedAd still not ready ${totalDelayMs} ms")

            if (totalDelayMs > 10_000) {
                logDebugPretty("RewardedAdLocker rewardedAd still not ready but we stop waiting")
                isNotReady = false
            }
        }
        // Timed out without a loaded ad, for example while onAdLoadFailed is still backing off;
        // the caller gets the empty reward rather than waiting longer.
        if (!rewardedAd.isReady) {
            logErrorPretty(
                "RewardedAdLocker Rewarded ad is still not ready after multiple retries. Skipping display attempt.",
                RuntimeException("RewardedAdLocker Rewarded ad not ready for display. Total delay: $totalDelayMs ms due to failed initialization retries."),
            )
            reward("", 0)
            return
        }
        // The real reward arrives later through onUserRewarded, not from this call.
        rewardCallback = reward
        rewardedAd.showAd()
    }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
     * order, so the lazy delegate has to exist before init reads rewardedAdListener.
     */
    private val rewardedAdListener: MaxRewardedAdListener by lazy {
        object : MaxRewardedAdListener {
            /**
             * Fires after every successful load, including reloads after a hidden or failed ad;
             * clearing retryAttempt makes the next failure series start again at 2 s.
             */
            override fun onAdLoaded(ad: MaxAd) {
                logDebugPretty("RewardedAdLocker adListener onAdLoaded")
                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdLoaded,
                        ad.adUnitId,
                        mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_format" to ad.format,
                            "ad_network" to ad.networkName,
                            "ad_revenue" to ad.revenue,
                            "ad_request_latency_ms" to ad.requestLatencyMillis,
                        ),
                    )
                }
                // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
                // Reset retry attempt
                retryAttempt = 0
            }

            override fun onAdLoadFailed(
                adUnitId: String,
                error: MaxError,
            ) {
                // The combined string feeds both the error log and the analytics payload.
                val errorMessage = "$adUnitId, ${error.log()}"
                logErrorPretty(
                    "RewardedAdLocker onAdLoadFailed $errorMessage",
                    RuntimeException(errorMessage),
                )

                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdLoadFailed,
                        adUnitId,
                        mapOf(
                            "ad_unit_id" to adUnitId,
                            "error" to errorMessage,
                        ),
                    )
                }

                // Rewarded ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(min(6, retryAttempt)).toLong(),
                )

                // Delay is 2^min(6, retryAttempt) seconds: attempt 1 waits 2 s, attempt 2 waits 4
                // s, and attempt 6 and every later attempt wait 64 s. Handler() uses the Looper of
                // the thread running this callback, so the reload is posted back to that thread.
                Handler().postDelayed({ rewardedAd.loadAd() }, delayMillis)
            }

            /**
             * The next ad is only requested after one has been shown and closed (or failed to
             * display), so showAd after a
             * quick replay may need to wait in its polling loop.
             */
            override fun onAdHidden(ad: MaxAd) {
                logDebugPretty("RewardedAdLocker onAdHidden ${ad.adUnitId}")
                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdHidden,
                        ad.adUnitId,
                        mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_format" to ad.format,
                            "ad_network" to ad.networkName,
                            "ad_revenue" to ad.revenue,
                            "ad_request_latency_ms" to ad.requestLatencyMillis,
                        ),
                    )
                }
                // Rewarded ad is hidden. Pre-load the next ad
                rewardedAd.loadAd()
            }

            /**
             * By now showAd has already handed the ad to the SDK and returned, so calling
             * rewardCallback here is the only way the caller learns nothing was earned.
             */
            override fun onAdDisplayFailed(
                ad: MaxAd,
                error: MaxError,
            ) {
                logErrorPretty(
                    "RewardedAdLocker onAdDisplayFailed  ${ad.adUnitId} $error",
                    RuntimeException(error.message),
                )

                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdDisplayFailed,
                        ad.adUnitId,
                        mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_format" to ad.format,
                            "ad_network" to ad.networkName,
                            "ad_revenue" to ad.revenue,
                            "ad_request_latency_ms" to ad.requestLatencyMillis,
                        ),
                    )
                }
                // The caller gets the same empty reward as when no ad is ready. Load the next ad.
                rewardCallback("", 0)
                rewardedAd.loadAd()
            }

            /**
             * Clicks and displays are only logged; they change no state and do not call
             * rewardCallback.
             */
            override fun onAdClicked(ad: MaxAd) {
                logDebugPretty("RewardedAdLocker onAdClicked ${ad.adUnitId}")
                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdClicked,
                        ad.adUnitId,
                        mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_format" to ad.format,
                            "ad_network" to ad.networkName,
                            "ad_revenue" to ad.revenue,
                            "ad_request_latency_ms" to ad.requestLatencyMillis,
                        ),
                    )
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logDebugPretty("RewardedAdLocker onAdDisplayed ${ad.adUnitId}")
                scope.launch {
                    analytics.logPrettyEvent(
                        TAG_ANALYTICS,
                        WhereInApp.Ad,
                        Action.AdDisplayed,
                        ad.adUnitId,
                        mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_format" to ad.format,
                            "ad_network" to ad.networkName,
                            "ad_revenue" to ad.revenue,
                            "ad_request_latency_ms" to ad.requestLatencyMillis,
                        ),
                    )
                }
            }

            /**
             * This is the only path on which a non-empty reward reaches the caller. Label and
             * amount come straight from the SDK's MaxReward. No reload starts here; the next load
             * waits for onAdHidden.
             */
            override fun onUserRewarded(
                ad: MaxAd,
                reward: MaxReward,
            ) {
                logDebugPretty("RewardedAdLocker onUserRewarded")
                rewardCallback(reward.label, reward.amount)
            }
        }
    }

    /**
     * Runs after every property initializer above, so scope, analytics and the listener delegate
     * are ready when the SDK instance is configured.
     */
    init {
        rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, context)
        rewardedAd.run {
            setListener(rewardedAdListener)
            // Revenue events are labelled "Rewarded" and share this object's analytics and scope.
            setRevenueListener(
                createCustomRevenueListener(
                    revenueListenerHolder.revenueListener,
                    "Rewarded",
                    this@RewardedAdLocker.analytics,
                    scope,
                    this@RewardedAdLocker.onRevenueIntercepted,
                ),
            )
            // This is the first load. Later loads come only from onAdHidden, onAdDisplayFailed and
            // from the retries in onAdLoadFailed.
            loadAd()
        }
    }

    companion object {
        /**
         * Passed as the first argument of every logPrettyEvent call the listener makes.
         */
        private const val TAG_ANALYTICS = "Rewarded"
    }
}
