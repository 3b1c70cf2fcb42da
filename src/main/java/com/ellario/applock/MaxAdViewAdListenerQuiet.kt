/*
 * Adapts AppLovin MAX ad view callbacks to the app's IAdViewListener, forwarding each event with
 * only the ad unit id and passing each error on as the value returned by the SDK's log extension.
 */
package com.ellario.applock

import app.quiet.sdk.log
import co.touchlab.kmmbridgekickstart.IAdViewListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

@Deprecated("Use sdk")
class MaxAdViewAdListenerQuiet(private val adViewListener: IAdViewListener) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        adViewListener.onAdLoaded(ad.adUnitId)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        adViewListener.onAdDisplayed(ad.adUnitId)
    }

    override fun onAdHidden(ad: MaxAd) {
        adViewListener.onAdHidden(ad.adUnitId)
    }

    override fun onAdClicked(ad: MaxAd) {
        adViewListener.onAdClicked(ad.adUnitId)
    }

    /**
     * A load failure has no MaxAd, so the ad unit id arrives as its own parameter and is passed on
     * unchanged.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adViewListener.onAdLoadFailed(adUnitId, error.log())
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adViewListener.onAdDisplayFailed(ad.adUnitId, error.log())
    }

    override fun onAdExpanded(ad: MaxAd) {
        adViewListener.onAdExpanded(ad.adUnitId)
    }

    override fun onAdCollapsed(ad: MaxAd) {
        adViewListener.onAdCollapsed(ad.adUnitId)
    }
}
