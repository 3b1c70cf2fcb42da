/*
 * Handles a tap on the notifications toggle in a coroutine. It logs the click and then branches on
 * the current hide flag. Turning the feature on needs the notifications permission: if the
 * permission is missing, the permission request callback runs instead of the screen model.
 * Otherwise the screen model handles the toggle.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.State
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun ContentToggleNotifications(
    scope: CoroutineScope,
    permissions: Permissions,
    requestPermission: () -> Unit,
    screenModel: NotificationsScreenModel,
    analytics: ICommonAnalytics,
    state: State<NotificationsScreenModel.State>
) {
  scope.launch {
    // The analytics call runs on the IO dispatcher, so the caller's scope is not blocked.
    withContext(Dispatchers.IO) {
      analytics.logButtonClicked(
          "notifications_list_toggle", "enable" to state.value.hideNotificationsEnabled)
    }
    // A false flag means the feature is currently off, so this tap turns it on.
    if (!state.value.hideNotificationsEnabled) {
      // The user enabled this feature.
      if (!permissions.isNotificationsGranted()) {
        // Notifications permission is missing.
        logDebugPretty("POST_NOTIFICATIONS not granted, requesting anyway")
        // The screen model is not updated here, so the flag stays unchanged.
        requestPermission()
      } else {
        screenModel.handleNotificationToggle()
      }
    } else {
      // Turning the feature off needs no permission, so the model toggles it directly.
      screenModel.toggleHideNotifications()
    }
  }
}
