/*
 * Draws a full-width rounded card row with a title and description stacked on the left and a
 * NiceSwitch on the right, in the same layout as SelectableCard. Selection state lives with the
 * caller: taps on the card and on the switch both call onClick, and the border and switch reflect
 * only the selected value passed back in.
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
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.toggles.NiceSwitch
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

@Composable
fun SwitchCard(
    text: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Border is only drawn when the card is selected
    val borderColor: Modifier = if (selected) {
        // Shares the background's 12.dp corners so the outline traces the card's rounded shape.
        Modifier.border(1.dp, AppTheme.colors.border.brandSolidSubtle, shape = RoundedCornerShape(12.dp))
    } else {
        Modifier // Return an empty modifier when not selected
    }

    // Padding comes after background and border, so the 16.dp inset lies inside the outline, while
    // the caller's modifier is applied ahead of everything.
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
            // The Column stacks this directly under the title, both aligned to its top start.
            ParagraphSMRegular(text = description)
        }

        // Weight 1f absorbs the spare width so the switch stays pinned to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // Switch on the right
        NiceSwitch(
            toggle = selected,
            onClick = onClick,
            modifier = Modifier
        )
    }
}
