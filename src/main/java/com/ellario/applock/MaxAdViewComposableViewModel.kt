package com.ellario.applock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.quiet.sdk.RevenueListenerHolder

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxError
import com.ellario.applock.ads.createCustomRevenueListener
import com.ellario.applock.ads.QuietMaxAdViewAdListener
import com.ellario.applock.locker.OnAdRequestStarted

/**
 * Holds per-ad-view state and the MAX load, request and revenue listeners, so they are created
 * once per ViewModel. Every analytics event is tagged with tagAnalytics and scoped to
 * viewModelScope.
 */
class MaxAdViewComposableViewModel(
    private val tagAnalytics: String,
    private val adFormat: MaxAdFormat,
    private val lOnAdLoaded: (MaxAd) -> Unit,
    private val lOnRequested: (String) -> Unit,
    private val analytics: ICommonAnalytics,
    private val revenueListenerHolder: RevenueListenerHolder,
    private val onRevenueIntercepted: ((MaxAd) -> Unit)? = null
): ViewModel() {
    /**
     * Compose state, so readers recompose when it changes. It starts false and is only ever set to
     * true, in onAdLoaded. A later failure or hide leaves it unchanged.
     */
    var visible by mutableStateOf(false)
    val adListener = object : QuietMaxAdViewAdListener() {
        // Debug and error logs use the same tag as the analytics events.
        override val tag: String = tagAnalytics
        override fun logDebug(message: String) {
            logDebugPretty(message, tag)
        }

        override fun logError(message: String, error: MaxError) {
            // logErrorPretty takes an exception, so the MaxError is wrapped using its toString
            // text.
            logErrorPretty(message, Exception(error.toString()), tag)
        }

        override fun onAdLoaded(ad: MaxAd) {
            lOnAdLoaded(ad)
            // Set after lOnAdLoaded, so the caller's callback runs before the view is marked
            // visible.
            visible = true
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdLoaded,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                    "ad_request_latency_ms" to ad.requestLatencyMillis,
                ),
                scope = viewModelScope,
            )
        }

        // Only logs the failure and does not touch visible. A banner that loaded earlier stays
        // visible.
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdLoadFailed,
                adId = adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_error" to error.message,
                ),
                scope = viewModelScope
            )
        }

        // Unlike the other events, this one sends no extraData, only the ad unit id.
        override fun onAdHidden(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdHidden,
                adId = ad.adUnitId,
                scope = viewModelScope,
            )
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdDisplayFailed,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                    "ad_error" to error.message,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdDisplayed,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdClicked(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdClicked,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdExpanded(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdExpanded,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdCollapsed(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                component = WhereInApp.Ad,
                action = Action.AdCollapsed,
                adId = ad.adUnitId,
                extraData = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }
    }

    /**
     * Built once at construction from the holder's listener. onRevenueIntercepted may be null, and
     * it is passed through as is.
     */
    val revenueListener = revenueListenerHolder.revenueListener.createCustomRevenueListener(tagAnalytics, analytics, viewModelScope, onRevenueIntercepted)

    /**
     * lOnRequested runs before the event is logged. This event passes the ad unit id only in
     * extraData, not as adId.
     */
    val requestListener = MaxAdRequestListener { adUnitId ->
        lOnRequested(adUnitId)
        // Uses OnAdRequestStarted from the locker package instead of an Action entry like the
        // other events.
        analytics.logPrettyEvent(
            tag = tagAnalytics,
            component = WhereInApp.Ad,
            action = OnAdRequestStarted,
            extraData = mapOf(
                "ad_unit_id" to adUnitId,
                "ad_format" to adFormat.label,
            ),
            scope = viewModelScope,
        )
    }
}
