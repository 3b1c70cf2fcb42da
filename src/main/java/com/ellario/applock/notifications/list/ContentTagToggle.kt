/*
 * Sends a click analytics event for the notifications toggle from a coroutine, tagged with the
 * caller's screen tag.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.State
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ContentTagToggle(
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    tag: String,
    state: State<NotificationsScreenModel.State>
) {
  scope.launch {
    analytics.logPrettyClickEvent(
        tag,
        "Toggle",
        mapOf("notifications_enabled" to !state.value.hideNotificationsEnabled))
  }
}
