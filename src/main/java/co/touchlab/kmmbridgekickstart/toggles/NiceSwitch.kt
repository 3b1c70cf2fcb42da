/*
 * Wraps the Material3 Switch with haptic feedback, icons on the thumb and theme colours. The
 * switch holds no state: it shows the toggle value it is given, and each change request plays a
 * long-press haptic and then calls the caller's onClick, which must update toggle for the switch
 * to move.
 */
package co.touchlab.kmmbridgekickstart.toggles

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.icons.SimpleIcon

@Composable
fun NiceSwitch(toggle: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val hapticFeedback = LocalHapticFeedback.current
    // The Boolean proposed by Switch is ignored, which leaves the new value to the caller's
    // onClick; the haptic plays before that call.
    val handleToggleClick = { _: Boolean ->
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick.invoke()
    }
    // Enabled is fixed to true, so only the checked and unchecked colour entries below take effect
    // on screen.
    Switch(
        checked = toggle,
        onCheckedChange = handleToggleClick,
        modifier = modifier,
        thumbContent = {
            if (toggle) {
                // The checked thumb carries a 12dp check icon tinted with the brand inverse
                // colour.
                SimpleIcon(
                    Icons.Rounded.Check, Modifier.size(12.dp),
                    AppTheme.colors.textAndIcon.brandInverseSolid
                )
            } else {
                // No colour is passed here, so the tint of the close icon is left to SimpleIcon.
                SimpleIcon(
                    Icons.Rounded.Close, Modifier.size(12.dp)
                )
            }
        },
        enabled = true,
        colors = SwitchColors(
            checkedThumbColor = AppTheme.colors.textAndIcon.primary,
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

        ),
        interactionSource = null
    )
}
