/*
 * Builds one AppLovin revenue listener that sends each paid-ad event to Amplitude, then Adjust,
 * then Firebase through the injected tracker.
 */
package app.quiet.sdk

import com.applovin.mediation.MaxAdRevenueListener

class RevenueListenerHolder(
    private val trackRevenue: ITrackRevenue,
) {
    val revenueListener: MaxAdRevenueListener = MaxAdRevenueListener { ad ->
        trackRevenue.trackInAmplitude(ad.adUnitId, ad.revenue)
        trackRevenue.trackInAdjust(ad.adUnitId, ad.networkName, ad.format.label, ad.revenue)
        trackRevenue.trackInFirebase(ad.adUnitId, ad.networkName, ad.format.label, ad.revenue)
    }
}
