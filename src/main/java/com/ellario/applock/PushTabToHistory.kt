/*
 * Records the tab the navigator is showing at the moment of each call in the tab history.
 */
package com.ellario.applock

import cafe.adriel.voyager.navigator.tab.TabNavigator

import com.ellario.applock.navigation.TabHistory

internal class PushTabToHistory(
    private val tabHistory: TabHistory,
    private val tabNavigator: TabNavigator
) {

    suspend operator fun invoke() {
        tabHistory.push(tabNavigator.current)
    }
}
