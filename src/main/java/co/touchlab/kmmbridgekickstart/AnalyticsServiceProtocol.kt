/*
 * Contract for an analytics backend: initialize with a config, then log named events with optional
 * properties.
 */
package co.touchlab.kmmbridgekickstart

interface AnalyticsServiceProtocol {
    fun initialize(config: AnalyticsConfig)
    fun logEvent(eventName: String, properties: Map<String, Any>? = null)
}
