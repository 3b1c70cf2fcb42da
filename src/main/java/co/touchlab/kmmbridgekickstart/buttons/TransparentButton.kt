/*
 * Draws a borderless text button whose label is underlined and drawn by ButtonMD in the given
 * color; each tap fires a long-press haptic pulse, then calls onClick.
 */
package co.touchlab.kmmbridgekickstart.buttons

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ButtonMD

@Composable
fun TransparentButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.surface.primary,
    onClick: () -> Unit,
) {
    // Read during composition, because the click lambda is not composable and cannot read
    // LocalHapticFeedback itself.
    val haptics: HapticFeedback = LocalHapticFeedback.current
    val annotatedString = buildAnnotatedString {
        // pushStyle returns the index that pop needs; the finally block keeps them paired so the
        // underline covers exactly the appended text.
        val index = pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        try {
            append(text)
        } finally {
            pop(index)
        }
    }
    TextButton(
        onClick = {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick.invoke()
        },
        modifier = modifier,
    ) {
        ButtonMD(text = annotatedString, color = color)
    }
}
