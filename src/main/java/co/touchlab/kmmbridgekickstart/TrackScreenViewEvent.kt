/*
 * Logs a screen-view analytics event once when this composable enters composition, running the
 * call on the IO dispatcher.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Suppress("SpreadOperator")
@Composable
fun TrackScreenViewEvent(
    screenName: String,
    vararg pairs: Pair<String, Any?>,
    analytics: ICommonAnalytics = koinInject()
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the event fires only on entry into composition. It does not fire again on
    // recomposition or when screenName or pairs change.
    DisposableEffect(Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            analytics.logScreenView(
                screenName,
                *pairs
            )
        }
        onDispose { }
    }
}
