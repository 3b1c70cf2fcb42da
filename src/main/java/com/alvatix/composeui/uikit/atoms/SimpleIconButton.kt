/*
 * Shows an icon button that plays a long-press haptic pulse before running the caller's onClick.
 * It can also show a text badge over the icon. A null badge draws a plain Icon. Any other value
 * wraps the same Icon in a Material3 BadgedBox whose badge is a SimpleLabel.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun SimpleIconButton(
  imageVector: ImageVector,
  modifier: Modifier = Modifier,
  badge: String? = null,
  tintColor: Color = AppTheme.colors.textAndIcon.neutralPrimary,
  onClick: () -> Unit,
) {
    // The haptic provider is read here, during composition, because CompositionLocal.current
    // cannot be read inside the non-composable click lambda.
    val hapticFeedback = LocalHapticFeedback.current
    // On every click, the haptic pulse comes first and the caller's handler runs after it.
    IconButton(
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
    ) {
        when (badge) {
            null -> {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    tint = tintColor,
                )
            }

            else -> {
                // The badge text is passed as-is to SimpleLabel, and the Icon inside is identical
                // to the unbadged branch.
                BadgedBox(badge = { SimpleLabel(badge) }) {
                    Icon(
                        imageVector = imageVector,
                        contentDescription = null,
                        tint = tintColor,
                    )
                }
            }
        }
    }
}
