/*
 * Follows the shared tab navigation stream and makes each emitted tab the navigator's current one
 * while the calling coroutine stays active.
 */
package com.ellario.applock

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator

import com.ellario.applock.navigation.AppNavigationEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TabNavigationCollector(
    private val tabNavigator: TabNavigator
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest drops unfinished handling of an older tab once a newer one arrives.
        AppNavigationEvents.navigateToTab.collectLatest { tab: Tab ->
            tabNavigator.current = tab
        }
    }
}
