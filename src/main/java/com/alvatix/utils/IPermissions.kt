/*
 * Declares yes-or-no checks for usage-stats, notification and overlay permissions.
 */
package com.alvatix.utils

interface IPermissions {
    fun hasUsageStatsPermission(): Boolean

    fun isNotificationsGranted(): Boolean

    fun isOverlayPermissionGranted(): Boolean
}
