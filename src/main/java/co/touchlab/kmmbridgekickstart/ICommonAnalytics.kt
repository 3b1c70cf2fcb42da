/*
 * Defines an analytics sink and two helpers that turn a name and optional key/value pairs into a
 * tagged AnalyticsEvent. Screens are tagged Screen/Show and buttons Button/Tap.
 */
package co.touchlab.kmmbridgekickstart

interface ICommonAnalytics {
    suspend fun logEvent(event: AnalyticsEvent)
}

suspend fun ICommonAnalytics.logScreenView(screenName: String, vararg pairs: Pair<String, Any?>?) {
    val params = mutableMapOf<String, Any?>()
    // Null pairs are skipped, and a repeated key keeps its last value.
    pairs.forEach { it?.let { pair -> params[pair.first] = pair.second } }
    val keyAnalytics = createAnalyticTag(screenName, WhereInApp.Screen, Action.Show)
    return logEvent(AnalyticsEvent(keyAnalytics, params))
}

suspend fun ICommonAnalytics.logButtonClicked(buttonName: String, vararg pairs: Pair<String, Any>?) {
    val params = mutableMapOf<String, Any?>()
    pairs.forEach { it?.let { pair -> params[pair.first] = pair.second } }
    val keyAnalytics = createAnalyticTag(buttonName, WhereInApp.Button, Action.Tap)
    return logEvent(AnalyticsEvent(keyAnalytics, params))
}
