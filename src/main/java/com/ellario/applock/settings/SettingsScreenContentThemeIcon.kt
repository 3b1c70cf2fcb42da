/*
 * Draws the given theme's icon at a fixed 24 dp size, tinted with the current app theme's primary
 * text-and-icon color.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import com.alvatix.composeui.uikit.atoms.SimpleIcon

@Composable
fun SettingsScreenContentThemeIcon(theme: ItemSettingsTheme) {
    SimpleIcon(
        theme.icon,
        Modifier.size(24.dp),
        AppTheme.colors.textAndIcon.primary,
    )
}
