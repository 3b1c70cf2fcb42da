/*
 * Draws a 32dp square back button with a tinted, rounded background and a centered back-arrow
 * icon, and passes taps through bounceClick to the caller's onClick.
 */
package co.touchlab.kmmbridgekickstart.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.icons.SimpleIcon

@Composable
        public fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {


    // Size is applied before background, so the fill and its 4dp rounded corners cover exactly the
    // 32dp box that then gets the bounceClick handling.
    Box(
        modifier = modifier.size(32.dp)
            .background(
                color = AppTheme.colors.surface.tertiary,
                shape = RoundedCornerShape(4.dp)
            ).bounceClick(bounceSize = .99f) { onClick() },
    ) {
        // At 16dp the icon is half the box width, which leaves 8dp on each side once it is
        // centered.
        SimpleIcon(
            imageVector = Icons.Rounded.ArrowBackIos,
            modifier = Modifier.size(16.dp).align(Alignment.Center),
            color = AppTheme.colors.textAndIcon.secondary
        )
    }
}
