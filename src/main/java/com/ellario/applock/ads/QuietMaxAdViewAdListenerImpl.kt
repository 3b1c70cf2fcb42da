/*
 * Logs each ad view lifecycle event at debug level, together with the ad unit id. logError wraps
 * the MaxError's text in an Exception so the pretty error logger receives a throwable. Load and
 * display failures still go through logDebug rather than logError. The tag is a fixed string that
 * the getter rebuilds on every read.
 */
package com.ellario.applock.ads

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class QuietMaxAdViewAdListenerImpl : QuietMaxAdViewAdListener {
    override val tag: String
        get() = "QuietMaxAdViewAdListener"

    override fun logDebug(message: String) {
        logDebugPretty(message)
    }

    override fun logError(message: String, error: MaxError) {
        // The Exception is created here rather than thrown, so its stack trace points at this
        // method, not at where the error arose.
        logErrorPretty(message, Exception(error.toString()))
    }

    override fun onAdLoaded(ad: MaxAd) {
        logDebug("onAdLoaded ${ad.adUnitId}")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        logDebug("onAdDisplayed ${ad.adUnitId}")
    }

    override fun onAdHidden(ad: MaxAd) {
        logDebug("onAdHidden ${ad.adUnitId}")
    }

    override fun onAdClicked(ad: MaxAd) {
        logDebug("onAdClicked ${ad.adUnitId}")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        logDebug("onAdLoadFailed $adUnitId - $error")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        logDebug("onAdDisplayFailed ${ad.adUnitId} - $error")
    }

    override fun onAdExpanded(ad: MaxAd) {
        logDebug("onAdExpanded ${ad.adUnitId}")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        logDebug("onAdCollapsed ${ad.adUnitId}")
    }
}
