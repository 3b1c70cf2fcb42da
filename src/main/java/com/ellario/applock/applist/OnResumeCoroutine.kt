/*
 * Returns four flags by position: usage-stats, overlay and battery permissions, then whether the
 * smart detector dialog was shown.
 */
package com.ellario.applock.applist

suspend fun AppBlockingListScreenModel.onResumeCoroutine(): List<Boolean> {
    return listOf(
        permissions.hasUsageStatsPermission(),
        permissions.isOverlayPermissionGranted(),
        permissions.hasBatteryOptimization(),
        preferences.hasSmartAppDetectorDialogAlreadyBeenDisplayed()
    )
}
