package co.touchlab.kmmbridgekickstart

/**
 * The analytics event of this package is the one declared in com.alvatix.utils.sdk.analytics.
 */
typealias AnalyticsEvent = com.alvatix.utils.sdk.analytics.AnalyticsEvent
