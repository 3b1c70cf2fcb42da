/*
 * Wraps the Material 3 Switch so each toggle triggers a long-press haptic and then calls onClick,
 * with the track, thumb, border and icon colours for both checked states taken from AppTheme.
 */
package com.alvatix.composeui

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import co.touchlab.kmmbridgekickstart.AppTheme

@Deprecated("use sdk")
@Composable
fun Switch(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
){
    // The haptic handler is read here during composition because the change callback runs outside
    // composition and cannot read composition locals itself.
    val haptics = LocalHapticFeedback.current
    // The Boolean passed to onCheckedChange is ignored and only onClick runs, so the switch shows
    // a new position only after the caller changes checked and this recomposes.
    Switch(
        checked = checked,
        onCheckedChange = {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
        colors = SwitchColors(
            checkedThumbColor = AppTheme.colors.textAndIcon.primaryOnBrand,
            checkedTrackColor = AppTheme.colors.textAndIcon.brandSolid,
            checkedBorderColor = AppTheme.colors.textAndIcon.brandSolid,
            checkedIconColor = AppTheme.colors.surface.brandTertiary,
            uncheckedThumbColor = AppTheme.colors.border.secondary,
            uncheckedTrackColor = AppTheme.colors.surface.secondary,
            uncheckedBorderColor = AppTheme.colors.border.secondary,
            uncheckedIconColor = AppTheme.colors.textAndIcon.primary,
            disabledCheckedThumbColor = Color.Red,
            disabledCheckedTrackColor = Color.Red,
            disabledCheckedBorderColor = Color.Transparent,
            disabledCheckedIconColor = Color.Red,
            disabledUncheckedThumbColor = Color.Red,
            disabledUncheckedTrackColor = Color.Red,
            disabledUncheckedBorderColor = Color.Red,
            disabledUncheckedIconColor = Color.Red
        )
    )
}
