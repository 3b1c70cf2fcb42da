/*
 * Pairs a MaxAdView with its pool position and a random UUID, plus nullable ad metadata fields
 * that can be set later.
 */
package com.ellario.applock.ads

import com.applovin.mediation.ads.MaxAdView
import java.util.UUID

data class AdPoolItem(
    val position: Int,
    val adView: MaxAdView,
    val uuid: String = UUID.randomUUID().toString(),
    var adFormat: String? = null,
    var adNetworkName: String? = null,
    var adRevenue: Double? = null,
    var adRequestLatencyMillis: Long? = null,
) {
    /**
     * Prints the view's hashCode rather than the view itself, and the raw string keeps its leading
     * newline and indentation.
     */
    override fun toString(): String {
        return """
            uuid=$uuid, 
            hash=${adView.hashCode()}, 
            format=$adFormat,
            networkName=$adNetworkName,
            requestLatencyMillis=$adRequestLatencyMillis,
            revenue=$adRevenue
            """
    }
}
