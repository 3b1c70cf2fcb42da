package app.quiet.sdk

import android.content.Context
import android.os.Handler

import co.touchlab.kmmbridgekickstart.logger.AppLogger

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

internal class RewardedAdAndroid(
    context: Context,
    rewardedAdUnitId: String,
    revenueListenerHolder: RevenueListenerHolder,
    private val isUserPro: IsUserPro,
    private val maxLoadDelay: Long = 60.seconds.inWholeMilliseconds
) : RewardedAd {

    private val rewardedAdListener by lazy {
        object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                AppLogger.d("adListener onAdLoaded")
                retryAttempt = 0
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                AppLogger.d("adListener onAdLoadFailed $adUnitId, ${error.log()}")

                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                val handler = Handler()
                handler.postDelayed({ rewardedAd.loadAd() }, delayMillis)
            }

            override fun onAdHidden(ad: MaxAd) {
                AppLogger.d("adListener onAdHidden ")
                rewardedAd.loadAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AppLogger.d("adListener onAdDisplayFailed ${ad.adUnitId}, ${error.log()}")
                rewardCallback("", 0)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                AppLogger.d("onUserRewarded")
                rewardCallback(reward.label, reward.amount)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                AppLogger.d("adListener onAdDisplayed ")
            }

            override fun onAdClicked(ad: MaxAd) {
                AppLogger.d("adListener onAdClicked ")
            }
        }
    }

    override suspend fun showAd(reward: (adId: String, amount: Int) -> Unit) {
        if (isUserPro.isUserPro()) {
            reward("", 0)
            return
        }

        // Wait for the rewarded ad to become ready, for at most maxLoadDelay milliseconds
        val delayPerRetry = 200L // Milliseconds
        var totalDelay = 0L

        if (!rewardedAd.isReady) {
            delay(delayPerRetry)
            do {
                totalDelay += delayPerRetry
                val shouldRetry = !rewardedAd.isReady
                AppLogger.d("rewardedAd still not ready $totalDelay ms")
                if (totalDelay > maxLoadDelay) {
                    AppLogger.d("rewardedAd still not ready but we stop waiting")
                    break
                }
                if (shouldRetry) delay(delayPerRetry)
            } while (shouldRetry)
        }

        if (!rewardedAd.isReady) {
            // Handle the case where the ad is still not ready even after retries.
            // This might be due to SDK initialization issues.
            AppLogger.e(
                "Rewarded ad is still not ready after multiple retries. Skipping display attempt.",
                RuntimeException("Rewarded ad not ready for display. Total delay: ${totalDelay} ms due to failed initialization retries.")
            )
            reward("", 0)
            return
        }

        rewardCallback = reward
        rewardedAd.showAd()
    }

    private var rewardCallback: (String, Int) -> Unit = { _, _ -> }
    private var retryAttempt = 0
    private val rewardedAd: MaxRewardedAd

    init {
        rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, context).apply {
            setListener(rewardedAdListener)
            setRevenueListener(revenueListenerHolder.revenueListener)
            loadAd()
        }
    }
}
