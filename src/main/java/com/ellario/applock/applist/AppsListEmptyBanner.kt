package com.ellario.applock.applist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvatix.composeui.home.EmptyLockedState
import com.alvatix.composeui.home.EmptyUnlockedState

/**
 * The empty state of a tab; only the locked tab's one offers a way to the unlocked tab.
 */
@Composable
fun AppsListEmptyBanner(autoLocked: Boolean, onClickGoToUnlockedTab: () -> Unit) {
    if (autoLocked) {
        EmptyLockedState(Modifier.fillMaxWidth(), onClickGoToUnlockedTab)
    } else {
        EmptyUnlockedState(Modifier.fillMaxWidth())
    }
}
