/*
 * Fetches the apps reported as unknown and converts them to UI entries.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

suspend fun AppBlockingListScreenModel.reloadAppsNewAppsNotSecuredCoroutine(): List<AppDataUI> {
    return getUnknownApps().toAppDataUI()
}
