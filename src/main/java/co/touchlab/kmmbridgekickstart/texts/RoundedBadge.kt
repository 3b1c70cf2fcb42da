/*
 * Draws text centered inside a filled circle of the caller's color. The caller's modifier is
 * applied before the fixed size and the circular background.
 */
package co.touchlab.kmmbridgekickstart.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.BadgeSMBold

@Composable
fun RoundedBadge(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .background(color = color, shape = CircleShape)
    ) {
        // Modifier.align comes from the Box scope and centers the label within the 24 dp square.
        BadgeSMBold(
            text = text,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
