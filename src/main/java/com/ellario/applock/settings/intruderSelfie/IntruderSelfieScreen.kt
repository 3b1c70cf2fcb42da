package com.ellario.applock.settings.intruderSelfie

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun logToggle(
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    tag: String,
    isEnabling: Boolean,
) {
    // Launched without waiting, so the toggle never blocks on analytics; the payload records the
    // state being switched to.
    scope.launch(Dispatchers.IO) {
        analytics.logPrettyClickEvent(
            tag = tag,
            buttonName = "Toggle",
            payload =
                mapOf(
                    "intruder_selfie_enabled" to isEnabling,
                ),
        )
    }
}
