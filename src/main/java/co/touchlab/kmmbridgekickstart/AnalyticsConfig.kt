package co.touchlab.kmmbridgekickstart

/**
 * Settings handed to AnalyticsServiceProtocol.initialize; no caller reads any yet.
 */
class AnalyticsConfig
