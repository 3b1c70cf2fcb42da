/*
 * Applies a tab request left in the shared navigation events, such as one from a pending intent,
 * then clears it so a later call does not switch to that tab again.
 */
package com.ellario.applock

import cafe.adriel.voyager.navigator.tab.TabNavigator

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.AppNavigationEvents

internal class PendingTabNavigationHandler(
    private val tabNavigator: TabNavigator
) {

    suspend operator fun invoke() {
        AppNavigationEvents.pendingTabNavigation?.let { tab ->
            logDebugPretty("✅ Tab navigation via pending intent: $tab")
            tabNavigator.current = tab
            AppNavigationEvents.pendingTabNavigation = null
        }
    }
}
