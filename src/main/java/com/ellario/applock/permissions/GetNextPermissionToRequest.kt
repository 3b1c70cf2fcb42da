/*
 * Decides which single permission the user should be asked for next. It checks usage access first,
 * then drawing over other apps, then notifications. It returns null once none of them is missing.
 */
package com.ellario.applock.permissions

import android.os.Build

import com.alvatix.utils.IPermissions

class GetNextPermissionToRequest(private val permissions: IPermissions) : IGetNextPermissionToRequest {

    override fun invoke(): PermissionToRequest? = getNextPermissionToRequest()

    private fun getNextPermissionToRequest(): PermissionToRequest? {
        // The first missing permission wins. For example, with usage access granted but overlay
        // denied, the result is DisplayOverApps whatever the notification state.
        return when {
            shouldRequestUsageAccess() -> PermissionToRequest.Usage
            shouldRequestDisplayOverOthersApps() -> PermissionToRequest.DisplayOverApps
            shouldRequestNotificationsPermission() -> PermissionToRequest.Notifications
            else -> null
        }
    }

    fun shouldRequestUsageAccess(): Boolean = !permissions.hasUsageStatsPermission()

    fun shouldRequestDisplayOverOthersApps(): Boolean = !permissions.isOverlayPermissionGranted()

    /**
     * Below API 33 (TIRAMISU) this is always false, so notifications are never requested on those
     * devices.
     */
    fun shouldRequestNotificationsPermission(): Boolean =
        !permissions.isNotificationsGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
