/*
 * Forwards ad revenue to one of three analytics backends per method, each a single pass-through
 * call. No method calls the others, so the caller decides which backends get each impression.
 */
package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.FirebaseAnalytics
import app.quiet.sdk.ITrackRevenue

class TrackRevenue(
    private val amplitude: IAmplitudeAnalytics,
    private val adjust: IAdjust,
    private val firebaseAnalytics: FirebaseAnalytics
) : ITrackRevenue {
    override fun trackInAmplitude(adUnitId: String, revenue: Double) {
        amplitude.trackRevenue(adUnitId, revenue)
    }

    override fun trackInAdjust(
        adUnitId: String,
        networkName: String,
        formatLabel: String,
        revenue: Double
    ) {
        adjust.trackRevenue(adUnitId, networkName, formatLabel, revenue)
    }

    override fun trackInFirebase(
        adUnitId: String,
        networkName: String,
        formatLabel: String,
        revenue: Double
    ) {
        // The argument order differs from the Adjust call: the format label comes before the
        // network name here.
        firebaseAnalytics.trackAdImpression(
            adUnitId,
            formatLabel,
            networkName,
            revenue
        )
    }
}
