/*
 * Immutable value pairing an icon and label with whether it's selected.
 */
package com.ellario.applock.settings

import androidx.compose.ui.graphics.vector.ImageVector

data class ItemSettingsTheme(
	val icon: ImageVector,
	val text: String,
	val isSelected: Boolean
)
