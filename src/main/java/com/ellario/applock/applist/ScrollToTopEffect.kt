/*
 * Suspending action that jumps the tab's lazy list to its first item without animation.
 */
package com.ellario.applock.applist

private class ScrollToTopEffect(private val activeState: TabScreenState) {
    suspend operator fun invoke() {
        activeState.lazyListState.scrollToItem(
            index = 0,
            scrollOffset = 0,
        )
    }
}
