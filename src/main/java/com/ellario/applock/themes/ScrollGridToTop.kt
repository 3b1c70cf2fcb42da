/*
 * Suspends until the lazy grid jumps, without animation, to its first item.
 */
package com.ellario.applock.themes

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridToTop(lazyGridState: LazyGridState) {
    // 滚动到第一个 key
    lazyGridState.scrollToItem(0)
}
