/*
 * Wraps a Material3 IconButton around a tinted icon that can carry a text badge. Each click fires
 * long-press haptic feedback and then the caller's onClick. The badge parameter alone chooses
 * between a BadgedBox layout and a bare icon.
 */
package co.touchlab.kmmbridgekickstart.buttons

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
import co.touchlab.kmmbridgekickstart.BadgeSMBold

@Composable
        public fun SimpleIconButton(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    badge: String? = null,
    tintColor: Color = AppTheme.colors.textAndIcon.primary,
    onClick: () -> Unit
) {
    // The handler is read during composition because a composition local can't be read inside the
    // non-composable click lambda.
    val haptic = LocalHapticFeedback.current
    IconButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
    ) {
        // A null badge draws the bare icon; any non-null text is shown through BadgeSMBold over
        // the icon.
        if (badge != null) {
            BadgedBox(
                badge = {
                    BadgeSMBold(
                        text = badge
                    )
                }
            ) {
                // With no content description, accessibility services get no label for this icon.
                Icon(
                    imageVector = imageVector,
                    tint = tintColor,
                    contentDescription = null
                )
            }
        } else {
            Icon(
                imageVector = imageVector,
                tint = tintColor,
                contentDescription = null
            )
        }
    }
}
