package com.ellario.applock

import app.quiet.sdk.log
import co.touchlab.kmmbridgekickstart.IAdViewListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * Passes each MAX callback on with only the ad unit id. The MaxAd object itself is not forwarded.
 */
@Deprecated("Use sdk")
class MaxAdViewAdListenerQuiet(private val adViewListener: IAdViewListener) : MaxAdViewAdListener {
    override fun onAdLoaded(p0: MaxAd) {
        adViewListener.onAdLoaded(p0.adUnitId)
    }

    override fun onAdDisplayed(p0: MaxAd) {
        adViewListener.onAdDisplayed(p0.adUnitId)
    }

    override fun onAdHidden(p0: MaxAd) {
        adViewListener.onAdHidden(p0.adUnitId)
    }

    override fun onAdClicked(p0: MaxAd) {
        adViewListener.onAdClicked(p0.adUnitId)
    }

    /**
     * A load failure has no MaxAd, so the ad unit id string is passed directly. The error goes
     * through log() first.
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        adViewListener.onAdLoadFailed(p0, p1.log())
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        adViewListener.onAdDisplayFailed(p0.adUnitId, p1.log())
    }

    override fun onAdExpanded(p0: MaxAd) {
        adViewListener.onAdExpanded(p0.adUnitId)
    }

    override fun onAdCollapsed(p0: MaxAd) {
        adViewListener.onAdCollapsed(p0.adUnitId)
    }
}
