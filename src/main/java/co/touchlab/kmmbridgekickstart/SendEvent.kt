package co.touchlab.kmmbridgekickstart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Sends one event through the started Koin's ICommonAnalytics, off the caller's thread.
 */
fun sendEvent(name: String, vararg props: Pair<String, Any?>) {
    val analytics = GlobalContext.get().get<ICommonAnalytics>()
    CoroutineScope(Dispatchers.IO).launch { analytics.logEvent(AnalyticsEvent(name, props.toMap())) }
}
