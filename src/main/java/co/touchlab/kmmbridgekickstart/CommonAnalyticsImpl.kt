package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.FirebaseAnalytics

/**
 * Hands every event on to Amplitude and to Firebase; Firebase takes no null values, so those
 * properties are left out there.
 */
class CommonAnalyticsImpl(
    private val amplitude: IAmplitudeAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
) : ICommonAnalytics {
    override suspend fun logEvent(event: AnalyticsEvent) {
        val properties = event.properties.orEmpty()
        amplitude.track(event.type, properties)
        firebaseAnalytics.logEvent(event.type, properties.filterValues { it != null }.mapValues { it.value!! })
    }
}
