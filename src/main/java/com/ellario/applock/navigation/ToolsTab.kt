/*
 * The Tools tab: fixed options plus its own nested Navigator rooted at ToolsScreen.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ellario.applock.tools.ToolsScreen

object ToolsTab : Tab {
    override val options: TabOptions
        /**
         * remember keeps these options across recompositions; index 1 places this tab second.
         */
        @Composable get() = remember { TabOptions(index = 1u, title = "") }

    @Composable
    override fun Content() {
        // A nested Navigator gives this tab its own back stack, so screens pushed inside tools
        // stay within the tab.
        Navigator(ToolsScreen)
    }
}
