/*
 * Wraps one Amplitude client behind IAmplitudeAnalytics. Events pass through with their properties
 * unchanged. Identify calls set every given user property. Ad revenue is logged as a
 * single-quantity purchase keyed by the ad unit.
 */
package co.touchlab.kmmbridgekickstart

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import com.amplitude.android.events.Identify
import com.amplitude.android.events.Revenue

class AmplitudeAnalyticsAndroid(apiKey: String, context: Context) : IAmplitudeAnalytics {
    /**
     * The client is created once per instance and autocaptures sessions and app lifecycle events.
     */
    private val amplitude = Amplitude(Configuration(
        apiKey = apiKey,
        context = context,
        autocapture = autocaptureOptions {
            +sessions
            +appLifecycles
        }
    ))

    override fun track(eventType: String, eventProperties: Map<String, Any?>) {
        amplitude.track(eventType, eventProperties)
    }

    /**
     * Entries are applied in map order. An empty map still sends an identify with no properties.
     */
    override fun identify(properties: Map<String, Any>) {
        val identify = Identify();
        properties.entries.forEach { entry ->
            identify.set(entry.key, entry.value)
        }
        amplitude.identify(identify)
    }

    /**
     * The quantity is fixed at 1, so the reported revenue equals revenueAmount. For example, 0.02
     * is reported as 0.02.
     */
    override fun trackRevenue(adUnitId: String, revenueAmount: Double) {
        val revenueEvent = Revenue();
        revenueEvent.productId = adUnitId
        revenueEvent.price = revenueAmount
        revenueEvent.quantity = 1
        amplitude.revenue(revenueEvent)
    }
}
