/*
 * Records a LockApp analytics click for the chosen app, then blocks its package.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent

suspend fun AppBlockingListScreenModel.blockAppCoroutine(appDataUI: AppDataUI) {
    analytics.logPrettyClickEvent(
        "HomeScreen", "LockApp",
        mapOf(
            "app_name" to appDataUI.name,
            "app_package" to appDataUI.packageId,
            "apps_locked_size" to state.value.allApps.count { it.isBlocked },
            "number_apps_on_device" to state.value.allApps.size
        )
    )
    // The counts in the event are read before this call, so they describe the list as it was
    // before blocking.
    blockApp(appDataUI.packageId)
}
