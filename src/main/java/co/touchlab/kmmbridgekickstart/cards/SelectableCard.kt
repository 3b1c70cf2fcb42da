/*
 * Draws a full-width rounded card row with a label on the left and a CircularToggle on the right.
 * The card keeps no state of its own: a tap on the card or on the toggle only calls onClick, so
 * the caller must flip selected for the border and toggle to change.
 */
package co.touchlab.kmmbridgekickstart.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.toggles.CircularToggle
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

@Composable
fun SelectableCard(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Border is only drawn when the card is selected
    val borderColor: Modifier = if (selected) {
        // Uses the same 12.dp corner shape as the background so the outline follows the card's
        // rounded edges.
        Modifier.border(1.dp, AppTheme.colors.border.brandSolidSubtle, shape = RoundedCornerShape(12.dp))
    } else {
        Modifier // Return an empty modifier when not selected
    }

    // The caller's modifier comes first, and background and border are applied before padding, so
    // the 16.dp inset sits inside the outlined area.
    Row(
        modifier = modifier
            .bounceClick(0.99f) { onClick() }
            .fillMaxWidth()
            .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(12.dp))
            .then(borderColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text on the left
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ParagraphSMSemiBold(text = text)
        }

        // Weight 1f takes all leftover width in the Row, keeping the toggle against the right edge
        // however long the text is.
        Spacer(modifier = Modifier.weight(1f))

        // Toggle on the right
        CircularToggle(
            checked = selected,
            onClick = onClick
        )
    }
}
