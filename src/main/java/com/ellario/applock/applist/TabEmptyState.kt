/*
 * Shows the empty placeholder for the current tab, filling the full height of the lazy list's
 * parent. Only the blocked tab's version gets a callback for going to the unlocked tab.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.alvatix.composeui.home.EmptyLockedState
import com.alvatix.composeui.home.EmptyUnlockedState

internal class TabEmptyState(
    private val tabState: TabScreenState,
    private val onClickGoToUnlockedTab: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (tabState.isBlockedTab) {
            EmptyLockedState(
                with(item) { Modifier.fillParentMaxHeight() },
                remember(onClickGoToUnlockedTab) { { onClickGoToUnlockedTab() } }
            )
        } else {
            EmptyUnlockedState(with(item) { Modifier.fillParentMaxHeight() })
        }
    }
}
