package com.ellario.applock.navigation

/**
 * The tab a notification tap opens; its key travels in the intent extra "navigate_to".
 */
sealed class TabNavigationTarget(val key: String) {
    data object Apps : TabNavigationTarget("apps")
    data object Themes : TabNavigationTarget("themes")
    data object Tools : TabNavigationTarget("tools")
    data object Notifications : TabNavigationTarget("notifications")
    data object Settings : TabNavigationTarget("settings")

    companion object {
        fun fromKey(key: String?): TabNavigationTarget? =
            listOf(Apps, Themes, Tools, Notifications, Settings).firstOrNull { it.key == key }
    }
}
