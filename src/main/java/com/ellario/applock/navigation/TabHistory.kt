package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.tab.Tab

/**
 * The tabs visited, newest last, so that back returns to the tab shown before.
 */
class TabHistory {
    private val tabs = mutableStateListOf<Tab>()

    /** True while there is a tab to go back to. */
    val canPop: Boolean get() = tabs.size > 1

    suspend fun push(tab: Tab) {
        tabs.add(tab)
    }

    /** Adds the tab shown now, unless it is already the newest entry. */
    suspend fun record(tab: Tab) {
        if (tabs.lastOrNull() != tab) tabs.add(tab)
    }

    /** Drops the tab shown now and returns the one before it, or null when there is none. */
    fun pop(): Tab? {
        if (!canPop) return null
        tabs.removeAt(tabs.lastIndex)
        return tabs.last()
    }
}

@Composable
fun rememberTabHistory(): TabHistory = remember { TabHistory() }
