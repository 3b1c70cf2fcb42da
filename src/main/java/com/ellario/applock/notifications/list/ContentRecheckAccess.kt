/*
 * Re-runs the screen model's access check each time this composable enters composition.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.alvatix.utils.sdk.logger.logDebugPretty

@Composable
internal fun ContentRecheckAccess(screenModel: NotificationsScreenModel) {
  LaunchedEffect(Unit) {
    logDebugPretty("NotificationsScreen - Re-check access when the user navigates back to this screen")
    // Runs once per composition entry because the effect key is Unit.
    screenModel.init()
  }
}
