/*
 * Holds the state of one app-list tab in a single immutable value: its list scroll state, a
 * coroutine scope, a shared mutable search query, the already filtered apps, a blocked-tab flag
 * and an observable not-at-top flag.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.alvatix.composeui.home.AppDataUI
import kotlinx.coroutines.CoroutineScope

data class TabScreenState(
    val lazyListState: LazyListState,
    val scope: CoroutineScope,
    val searchQueryState: MutableState<String>,
    val filteredApps: List<AppDataUI>,
    val isBlockedTab: Boolean,
    val isNotAtTop: State<Boolean>,
)
