/*
 * Renders one row of a lazy app list by index, passing the item, the tab flag and the image loader
 * to AppListItem. Lock and unlock callbacks are wrapped so AppListItem receives lambdas that stay
 * the same across recompositions but always call the newest action.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import coil3.ImageLoader
import com.alvatix.composeui.AppListItem
import com.alvatix.composeui.home.AppDataUI

class AppListItemContent(
    private val items: List<AppDataUI>,
    private val blockApp: (app: AppDataUI) -> Unit,
    private val unlockApp: (app: AppDataUI) -> Unit,
    private val tabState: TabScreenState,
    private val imageLoader: ImageLoader,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise the list lookup throws; the caller's item count
        // has to match this list's size.
        val item = items[index]

        val onLockAction = remember(blockApp, item) { { blockApp(item) } }
        // rememberUpdatedState keeps returning the same State object and only updates its value,
        // so a lambda remembered on this reference never changes identity.
        val currentLockActionRef = rememberUpdatedState(onLockAction)

        val onUnlockAction = remember(unlockApp, item) { { unlockApp(item) } }
        val currentUnlockActionRef = rememberUpdatedState(onUnlockAction)

        // Each onLock or onUnlock call reads the State value at click time, so it runs the action
        // built for the current item and callback.
        AppListItem(
            app = item,
            isBlockedTab = tabState.isBlockedTab,
            imageLoader = imageLoader,
            onLock = remember(currentLockActionRef) {
                { currentLockActionRef.value() }
            },
            onUnlock = remember(currentUnlockActionRef) {
                { currentUnlockActionRef.value() }
            },
        )
    }
}
