package co.touchlab.kmmbridgekickstart

interface IAnalytics {
    /**
     * Suspends, so it can only be called from a coroutine.
     */
    suspend fun logEvent(event: AnalyticsEvent)
}
