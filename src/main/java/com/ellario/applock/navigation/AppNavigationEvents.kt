package com.ellario.applock.navigation

import cafe.adriel.voyager.navigator.tab.Tab
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide navigation events
 * Used for cross-tab navigation
 */
object AppNavigationEvents {
    /**
     * One extra buffer slot lets tryEmit succeed while a collector is still busy.
     */
    val navigateToTab = MutableSharedFlow<Tab>(extraBufferCapacity = 1)
    var pendingTabNavigation: Tab? = null
}
