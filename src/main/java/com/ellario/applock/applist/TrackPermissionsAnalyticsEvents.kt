/*
 * Logs which of the usage, overlay and battery permissions are granted. Once the caller reports
 * every permission granted, it sends one PermissionsFlow analytics event and saves a preferences
 * flag so later calls skip it.
 */
package com.ellario.applock.applist

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty

suspend fun trackPermissionsAnalyticsEvents(
    usageGranted: Boolean,
    overlayGranted: Boolean,
    allPermissionsGranted: Boolean,
    batteryGranted: Boolean,
    model: AppBlockingListScreenModel,
) {
    logDebugPretty("AppBlockingListScreenModel onResume start launch usage: $usageGranted overlay: $overlayGranted allPermissionsGranted: $allPermissionsGranted")
    if (usageGranted) {
        logDebugPretty("AppBlockingListScreenModel onResume hasUsageStatsPermission")
    }
    if (overlayGranted) {
        logDebugPretty("AppBlockingListScreenModel onResume isOverlayPermissionGranted")
    }
    if (batteryGranted) {
        logDebugPretty("AppBlockingListScreenModel onResume BatteryPermissionGranted")
    }
    logDebugPretty("AppBlockingListScreenModel onResume allPermissionsGranted $allPermissionsGranted")
    // A call with only some permissions granted returns here, leaving the flag unset so a later
    // call can still send the event.
    if (!allPermissionsGranted) return

    // We send event permissions done only once.
    if (model.preferences.isPermissionServiceDoneEventSent()) return

    model.analytics.logPrettyEvent(
        "PermissionsFlow",
        WhereInApp.Dialog,
        Action.Custom("AllPermissionGranted"),
    )
    // The flag is set only after the event is logged, so if logging throws, the flag stays unset.
    model.preferences.setPermissionServiceDoneEventSent()
}
