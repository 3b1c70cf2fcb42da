package com.ellario.applock.applist

/**
 * Immutable snapshot of the home screen. Every flag defaults to false except the upgrade buttons,
 * which show until an update has checked pro status.
 */
data class HomeState(
    /**
     * Show sheet asking for granting Usage Access permission
     */
    val showRequestUsageAccessPermissionSheet: Boolean = false,
    /**
     * Show sheet asking for granting Display over other apps permission
     */
    val showRequestDisplayOverOtherAppsPermissionSheet: Boolean = false,
    /**
     * Show sheet asking for granting Notifications permission
     */
    val showRequestNotificationsPermissionSheet: Boolean = false,
    /**
     * Show sheet asking for starting AppLock
     */
    val showServiceNotStartedSheet: Boolean = false,
    /**
     * Show warning card when a permission is still missing
     */
    val showMissingPermissionsWarningCard: Boolean = false,
    /**
     * Show warning when the AppLock service is not started
     */
    val showServiceNotStartedWarningCard: Boolean = false,
    /**
     * Show buttons to upgrade to pro (VIP and no ads)
     */
    val showVipAndNoAdsUpdgradeButtons: Boolean = true,
)
