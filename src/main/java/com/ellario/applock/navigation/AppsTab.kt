/*
 * Declares the first tab, at index 0 with an empty title, which shows the app list screen.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ellario.applock.applist.AppListScreen

object AppsTab : Tab {
    override val options: TabOptions
        @Composable get() = remember { TabOptions(index = 0u, title = "") }

    @Composable
    override fun Content() {
        // The nested navigator keeps a back stack for this tab alone.
        Navigator(AppListScreen)
    }
}
