/*
 * Wraps an AppLovin MAX revenue listener so each paid-revenue callback is logged and then either
 * handed to a caller-supplied interceptor or recorded as an analytics event before reaching the
 * original listener.
 */
package com.ellario.applock.ads

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logInfoPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import kotlinx.coroutines.CoroutineScope

fun createCustomRevenueListener(
    baseListener: MaxAdRevenueListener,
    tagAnalytics: String,
    analytics: ICommonAnalytics,
    analyticsScope: CoroutineScope,
    onRevenueIntercepted: ((MaxAd) -> Unit)? = null,
): MaxAdRevenueListener {
    return MaxAdRevenueListener { ad ->
        logInfoPretty("\uD83D\uDCB0 Intercepted revenue for ad: $ad")
        // When an interceptor is supplied it takes over completely: neither the analytics event
        // nor the base listener runs for that ad.
        if (onRevenueIntercepted != null) {
            onRevenueIntercepted(ad)
            return@MaxAdRevenueListener
        }
        // Log only useful fields
        analytics.logPrettyEvent(
            tag = tagAnalytics,
            where = WhereInApp.Ad,
            action = AdRevenuePaid,
            suffix = ad.adUnitId,
            mapOf(
                "ad_unit_id" to ad.adUnitId,
                "ad_format" to ad.format,
                "ad_network" to ad.networkName,
                "ad_revenue" to ad.revenue,
                "ad_request_latency_ms" to ad.requestLatencyMillis,
            ),
            analyticsScope
        )
        // Reached only on the non-intercepted path, after the analytics call, so the base listener
        // still sees every ad that was not intercepted.
        baseListener.onAdRevenuePaid(ad)
    }
}
