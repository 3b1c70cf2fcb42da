/*
 * Sends events, user properties and per-ad-unit revenue to Amplitude analytics.
 */
package co.touchlab.kmmbridgekickstart

interface IAmplitudeAnalytics {
    fun track(
        eventType: String,
        eventProperties: Map<String, Any?>
    )

    fun identify(
        properties: Map<String, Any>
    )

    fun trackRevenue(
        adUnitId: String,
        revenueAmount: Double
    )
}
