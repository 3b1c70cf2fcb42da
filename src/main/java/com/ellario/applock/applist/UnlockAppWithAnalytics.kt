/*
 * Logs an UnlockApp click event with the app's name, package and app counts, then unlocks the
 * package through the model.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent

suspend fun unlockAppWithAnalytics(
    model: AppBlockingListScreenModel,
    appDataUI: AppDataUI,
) {
    model.analytics.logPrettyClickEvent(
        "HomeScreen",
        "UnlockApp",
        mapOf(
            "app_name" to appDataUI.name,
            "app_package" to appDataUI.packageId,
            "apps_locked_size" to model.state.value.allApps.filter { it.isBlocked }.size,
            "number_apps_on_device" to model.state.value.allApps.size,
        ),
    )
    model.unlockApp(appDataUI.packageId)
}
