/*
 * Sends events to Firebase Analytics, either free-form with optional properties or as a fixed
 * ad_impression event built from ad revenue data.
 */
package app.quiet.sdk

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.analytics
import dev.gitlive.firebase.analytics.logEvent

class FirebaseAnalytics{
    fun logEvent(type: String, properties: Map<String, Any>?) {
        // The properties map is handed to Firebase as given, including null.
        Firebase.analytics.logEvent(type, properties)
    }

    fun trackAdImpression(
        adUnitId: String,
        formatLabel: String,
        networkName: String,
        revenue: Double,
    ) {
        // Platform is fixed to appLovin and currency to USD; for example, revenue 0.0021 is logged
        // as value 0.0021 in USD.
        Firebase.analytics.logEvent("ad_impression") {
            param("ad_platform", "appLovin")
            param("ad_unit_name", adUnitId)
            param("ad_format", formatLabel)
            param("ad_source", networkName)
            param("value", revenue)
            param("currency", "USD")
        }
    }

    companion object {
        const val AD_PLATFORM = "ad_platform"
        const val AD_UNIT_NAME = "ad_unit_name"
        const val AD_FORMAT = "ad_format"
        const val AD_SOURCE = "ad_source"

        const val VALUE = "value"

        const val CURRENCY = "currency"

        const val AD_IMPRESSION = "ad_impression"
    }
}
