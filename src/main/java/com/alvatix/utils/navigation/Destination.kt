/*
 * Bundles a navigation tab with its selected and unselected icons, its bottom-bar label and
 * whether to show that label.
 */
package com.alvatix.utils.navigation

import androidx.compose.ui.graphics.vector.ImageVector
import cafe.adriel.voyager.navigator.tab.Tab

data class Destination(
val id: String,
val iconSelected: ImageVector,
val iconUnselected: ImageVector,
val bottomBarName: String,
val showName: Boolean,
val tab: Tab,
)
