/*
 * Turns reads of the pager's current page into a flow with snapshotFlow. Repeated pages are
 * dropped before the callback receives a theme.
 */
package com.ellario.applock.themes

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Reports the theme shown on the pager's current page as the viewed item.
internal class PagerPageCollector(
    private val pagerState: PagerState,
    private val themeDataList: List<ThemeData>,
    private val updateCurrentViewedItem: (ThemeData) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            pagerState.currentPage
        }.distinctUntilChanged().collectLatest {
            // The modulo wraps page indexes onto the list, so with 3 themes page 7 gives index 1.
            // The list must not be empty, because its size is the divisor.
            updateCurrentViewedItem.invoke(themeDataList[it % themeDataList.size])
        }
    }
}
