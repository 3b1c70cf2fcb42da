/*
 * Declares the tab at index 3 with an empty title, which shows the notifications screen in its own
 * navigator.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ellario.applock.notifications.list.NotificationsScreen

object NotificationsTab : Tab {
    override val options: TabOptions
        @Composable get() = remember { TabOptions(index = 3u, title = "") }

    @Composable
    override fun Content() {
        // Gives this tab a back stack of its own.
        Navigator(NotificationsScreen)
    }
}
