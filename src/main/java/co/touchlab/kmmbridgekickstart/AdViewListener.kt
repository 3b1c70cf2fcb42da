/*
 * Turns ad lifecycle callbacks into log lines and analytics events. Each callback builds a tag
 * from the ad unit id, the Ad location and its own action. It logs the tag right away, at error
 * level for load or display failures and debug level otherwise. It then launches a coroutine on
 * the shared scope that sends an AnalyticsEvent with that tag. Failure events also carry the error
 * text.
 */
package co.touchlab.kmmbridgekickstart

import co.touchlab.kmmbridgekickstart.logger.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdViewListener(
  private val analytics: ICommonAnalytics,
) : IAdViewListener{

  /**
   * All callbacks share this scope, so event sending runs on the IO dispatcher and does not block
   * the thread that delivers the callback.
   */
  private val scope = CoroutineScope(Dispatchers.IO)

  override fun onAdLoaded(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdLoaded)
    AppLogger.d(analyticTag)

    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }

  override fun onAdLoadFailed(adUnitId: String, error: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdLoadFailed)
    // The RuntimeException is only built to pass the error text to the logger; it is never thrown.
    AppLogger.e(analyticTag, RuntimeException(error))
    // The raw error text goes under the "error" property, so analytics receives the failure reason
    // too.
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag, properties = mapOf("error" to error)),
      )
    }
  }

  override fun onAdHidden(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdHidden)
    AppLogger.d(analyticTag)
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }

  override fun onAdDisplayFailed(adUnitId: String, error: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdDisplayFailed)
    AppLogger.e(analyticTag, RuntimeException(error))
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag, properties = mapOf("error" to error)),
      )
    }
  }

  override fun onAdDisplayed(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdDisplayed)
    AppLogger.d(analyticTag)
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }

  override fun onAdClicked(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdClicked)
    AppLogger.d(analyticTag)
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }

  override fun onAdExpanded(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdExpanded)
    AppLogger.d(analyticTag)
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }

  override fun onAdCollapsed(adUnitId: String) {
    val analyticTag = createAnalyticTag(adUnitId, WhereInApp.Ad, Action.AdCollapsed)
    AppLogger.d(analyticTag)
    scope.launch {
      analytics.logEvent(
        AnalyticsEvent(analyticTag),
      )
    }
  }
}
