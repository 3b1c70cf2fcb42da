/*
 * Wraps the shared row component in this screen's padding and passes it both the lock and the
 * unlock callbacks.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import com.alvatix.composeui.home.AppDataUI

/**
 * One row of a tab: locks from the unlocked tab, unlocks from the locked one.
 */
@Composable
fun AppListItem(
    appData: AppDataUI,
    blockApp: (AppDataUI) -> Unit,
    unlockApp: (AppDataUI) -> Unit,
    lastItemPadding: Boolean,
    tabState: TabScreenState,
    imageLoader: ImageLoader,
) {
    // Only the last row gets a 16dp bottom gap, so the list ends with space under it.
    Box(Modifier.padding(start = 16.dp, end = 16.dp, bottom = if (lastItemPadding) 16.dp else 0.dp)) {
        // tabState.isBlockedTab tells the shared row which of the two actions to offer.
        com.alvatix.composeui.AppListItem(appData, tabState.isBlockedTab, imageLoader, blockApp, unlockApp)
    }
}
