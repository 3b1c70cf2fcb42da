/*
 * Logs a battery permission tap, waits until the exemption is granted, then logs the grant and
 * drops the stored job.
 */
package com.ellario.applock.applist

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.utils.sdk.analytics.logPrettyEvent

import kotlinx.coroutines.delay

suspend fun AppBlockingListScreenModel.requestBatteryPermissionCoroutine() {
    analytics.logPrettyEvent("PermissionsFlowBattery", WhereInApp.Dialog, Action.Tap)
    // Poll every second until the user grants the battery optimization exemption
    while (permissions.hasBatteryOptimization().not()) {
        // Cancellation during this delay ends polling and skips the grant event and job cleanup.
        delay(1000)
    }
    analytics.logPrettyEvent("PermissionsFlowBattery", WhereInApp.Dialog, Action.PermissionGranted)
    permissionBatteryJob?.cancel()
    permissionBatteryJob = null
}
