/*
 * Defines the single analytics entry point, logEvent, and builds named events on it as extensions.
 * These cover screen views and button clicks with a name plus extra pairs, bare milestone events,
 * and fixed button names for legal and feedback links.
 */
package co.touchlab.kmmbridgekickstart

interface IAnalytics {
    suspend fun logEvent(event: AnalyticsEvent)
}

suspend fun IAnalytics.logScreenView(screenName: String, vararg pairs: Pair<String, Any?>?) {
    val params = mutableMapOf<String, Any?>(
        "screen_name" to screenName
    )
    // Null pairs are skipped, and later keys overwrite earlier ones, including the name key:
    // logScreenView("home", "screen_name" to "x") logs screen_name as x.
    pairs.forEach { it?.let { pair -> params[pair.first] = pair.second } }
    return logEvent(AnalyticsEvent("screen_view", params))
}

suspend fun IAnalytics.logButtonClicked(buttonName: String, vararg pairs: Pair<String, Any?>?) {
    val params = mutableMapOf<String, Any?>(
        "button_name" to buttonName
    )
    pairs.forEach { it?.let { pair -> params[pair.first] = pair.second } }
    return logEvent(AnalyticsEvent("button_clicked", params))
}

suspend fun IAnalytics.logOnboardingSeen() =
    logEvent(AnalyticsEvent("onboarding_complete"))

suspend fun IAnalytics.logLoginComplete() =
    logEvent(AnalyticsEvent("login_complete"))

suspend fun IAnalytics.logRewardedAdImpression() =
    logEvent(AnalyticsEvent("rewarded_ad_impression"))

suspend fun IAnalytics.logRewardedAdReward() =
    logEvent(AnalyticsEvent("rewarded_ad_reward"))


suspend fun IAnalytics.logClickPrivacyPolicy() {
    logButtonClicked("privacy_policy")
}

suspend fun IAnalytics.logClickTermsOfUse() {
    logButtonClicked("terms_of_use")
}

suspend fun IAnalytics.logClickInAppFeedback() {
    logButtonClicked("in_app_feedback")
}
