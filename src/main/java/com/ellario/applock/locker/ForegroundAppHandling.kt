/*
 * Filters foreground-app changes for LockerService. The event is dropped unless the usage-stats,
 * overlay and battery-optimization checks all pass. One pending skip is used up when this app
 * itself comes forward. Otherwise the package name goes to onAppForeground on the Default
 * dispatcher.
 */
package com.ellario.applock.locker

import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LockerService.onForegroundAppChanged(appInForeground: String) {
    val hasUsageStatsPermission = permissions.hasUsageStatsPermission()
    val isOverlayPermissionsGranted = permissions.isOverlayPermissionGranted()
    val hasBatteryOptimisation = permissions.hasBatteryOptimization()

    if (!hasUsageStatsPermission ||
        !isOverlayPermissionsGranted ||
        !hasBatteryOptimisation
    ) {
        logDebugPretty("⛔️ Permissions not granted, ignore $appInForeground")
        return
    }

    // The flag is cleared only on a match, so foreground events for other apps leave it set for
    // later.
    if (skipNextLockerIfOwnApp && appInForeground == applicationContext.packageName) {
        logDebugPretty("🚫 Skip locker after onboarding for our app")
        skipNextLockerIfOwnApp = false
        return
    }

    withContext(Dispatchers.Default) {
        logDebugPretty("🔥 Foreground changed: $appInForeground")
        onAppForeground(appInForeground)
    }
}
