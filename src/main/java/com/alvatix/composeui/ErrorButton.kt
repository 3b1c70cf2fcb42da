/*
 * Renders an error-styled button with a fixed 116 by 40 dp size by passing error colors from
 * AppTheme, a transparent background, a lock icon and a vertical gradient overlay to
 * GradientButton. The caller's onClick is wired through the bouncyClick modifier and also through
 * GradientButton's trailing lambda, which plays a long-press haptic before calling it.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.modifiers.bouncyClick

import com.alvatix.composeui.uikit.atoms.GradientButton

@Composable
@Deprecated("use sdk", ReplaceWith("use sdk"))
fun ErrorButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The haptic handle is read during composition and captured, so the click lambda can use it
    // later without reading a composition local.
    val localHapticFeedback = LocalHapticFeedback.current

    GradientButton(
        text = text,
        textColor = AppTheme.colors.surface.errorSolid,
        borderColor = AppTheme.colors.border.errorSolid,
        backgroundColor = Color.Transparent,
        vector = Icons.Rounded.Lock,
        modifier = modifier
            .width(116.dp)
            .height(40.dp)
            .bouncyClick(onClick = onClick),
        gradient = Brush.verticalGradient(
            listOf(
                Color(0xFFFFFFF)
                    .copy(alpha = 0.2f),
                Color(0xFFFFFFF)
                    .copy(alpha = 0.1f),
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(0xFF000000)
                    .copy(alpha = 0.05f),
                Color(0xFF000000)
                    .copy(alpha = 0.15f)
            )
        )
    ) {
        // The haptic runs first, so the press is felt before onClick does its work.
        localHapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick()
    }
}
