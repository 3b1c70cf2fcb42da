/*
 * Shows an outlined settings icon button, tinted with the theme's secondary neutral text-and-icon
 * color, and calls the caller's onClick each time it is tapped.
 */
package com.alvatix.composeui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AppTheme
import com.alvatix.composeui.uikit.atoms.SimpleIconButton

@Composable
fun SettingsActionIcon(onClick: () -> Unit) {
    SimpleIconButton(
        Icons.Outlined.Settings,
        tintColor = AppTheme.colors.textAndIcon.neutralSecondary,
        onClick = { onClick() }
    )
}
