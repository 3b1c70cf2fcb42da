/*
 * The Themes tab: fixed options plus its own nested Navigator rooted at ThemesScreen.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ellario.applock.themes.ThemesScreen

object ThemesTab : Tab {
    override val options: TabOptions
        /**
         * remember keeps these options across recompositions; index 2 places this tab third.
         */
        @Composable get() = remember { TabOptions(index = 2u, title = "") }

    @Composable
    override fun Content() {
        // A nested Navigator gives this tab its own back stack, so screens pushed inside themes
        // stay within the tab.
        Navigator(ThemesScreen)
    }
}
