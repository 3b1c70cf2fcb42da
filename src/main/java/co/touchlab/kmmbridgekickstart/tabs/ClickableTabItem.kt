/*
 * Renders a tab label as a text button that gives long-press haptic feedback before it calls the
 * caller's click handler. When the tab is selected, the label is shown with a brand-colored
 * underline.
 */
package co.touchlab.kmmbridgekickstart.tabs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.LabelMDMedium
import co.touchlab.kmmbridgekickstart.texts.UnderlineWithCustomColor

@Composable
fun ClickableTabItem(
    text: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // The haptic feedback is triggered before onClick runs. This item does not track selection
    // itself; it only reflects the selected flag the caller passes in.
    TextButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
    ) {
        // A selected tab uses the underlined semibold label, while an unselected tab uses plain
        // tertiary-colored text with no underline.
        if (selected) {
            UnderlineWithCustomColor(
                text = text,
                color = AppTheme.colors.surface.brandSolid
            )
        } else
            LabelMDMedium(
                text = text,
                color = AppTheme.colors.textAndIcon.tertiary,
            )
    }
}
