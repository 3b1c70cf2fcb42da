/*
 * The Settings tab: fixed options plus its own nested Navigator rooted at SettingsScreen.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ellario.applock.settings.SettingsScreen

object SettingsTab : Tab {
    override val options: TabOptions
        /**
         * remember keeps these options across recompositions; index 4 places this tab fifth.
         */
        @Composable get() = remember { TabOptions(index = 4u, title = "") }

    @Composable
    override fun Content() {
        // A nested Navigator gives this tab its own back stack, so screens pushed inside settings
        // stay within the tab.
        Navigator(SettingsScreen)
    }
}
