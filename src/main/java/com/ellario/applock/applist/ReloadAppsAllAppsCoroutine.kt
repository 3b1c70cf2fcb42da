/*
 * Fetches every installed app and converts the result to UI entries.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

suspend fun AppBlockingListScreenModel.reloadAppsAllAppsCoroutine(): List<AppDataUI> {
    return getAllInstalledApps().toAppDataUI()
}
