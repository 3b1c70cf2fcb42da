/*
 * Forwards the three permission flags to the model's permissions analytics tracking.
 */
package com.ellario.applock.applist

fun AppBlockingListScreenModel.onResumePermissionsTrackingCoroutine(
    usageStats: Boolean,
    overlay: Boolean,
    battery: Boolean,
) {
    trackPermissionsAnalyticsEvents(usageStats, overlay, battery)
}
