package app.quiet.sdk

import android.content.Context
import co.touchlab.kmmbridgekickstart.logger.AppLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppOpenAdAndroid(
    context: Context,
    maxAppOpenAdUnitId: String,
    private val revenueListenerHolder: RevenueListenerHolder,
    private val isUserPro: IsUserPro,
) : AppOpenAd {

    /**
     * Each call builds a listener that runs the given callback when an ad loads; every other
     * event, including load and display failures, is only logged.
     */
    val adListener: (() -> Unit) -> MaxAdViewAdListener = { onAdLoaded: () -> Unit ->
        object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                AppLogger.d("adListener onAdLoaded")
                onAdLoaded()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                AppLogger.d("adListener onAdLoadFailed $adUnitId, ${error.log()}")
            }

            override fun onAdHidden(ad: MaxAd) {
                AppLogger.d("adListener onAdHidden ")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AppLogger.d("adListener onAdDisplayFailed  " + ad.getAdUnitId() + ", " + error.log())
            }

            override fun onAdDisplayed(ad: MaxAd) {
                AppLogger.d("adListener onAdDisplayed ")
            }

            override fun onAdClicked(ad: MaxAd) {
                AppLogger.d("adListener onAdClicked ")
            }

            override fun onAdExpanded(ad: MaxAd) {
                AppLogger.d("adListener onAdExpanded ")
            }

            override fun onAdCollapsed(ad: MaxAd) {
                AppLogger.d("adListener onAdCollapsed ")
            }
        }
    }

    private lateinit var appOpenAd: MaxAppOpenAd

    init {
        appOpenAd = MaxAppOpenAd(maxAppOpenAdUnitId, context).apply {
            // Passing ::show means the ad is shown as soon as it loads, still subject to the pro
            // check in show().
            setListener(adListener(::show))
            setRevenueListener(revenueListenerHolder.revenueListener)
            // Loading starts in the constructor, so creating this object already requests an ad.
            loadAd()
        }
    }

    override fun show() {
        // If the user is pro or no ad is ready, nothing is shown and no new load is requested.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            if (!isUserPro.isUserPro()) {
                AppLogger.d("app open showAd")
                if (appOpenAd.isReady) {
                    AppLogger.d("app open showAd isReady")
                    appOpenAd.showAd()
                }
            }
        }
    }
}
