/*
 * Draws a stateless round toggle: checked shows nested rings around a filled dot, unchecked shows
 * a single plain ring, and both states pass taps to the caller's onClick, so the caller must flip
 * checked for the drawing to change.
 */
package co.touchlab.kmmbridgekickstart.toggles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.bounceClick
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

@Composable
fun CircularToggle(checked: Boolean, onClick: () -> Unit) {
    if (checked) {
        Box(
            modifier = Modifier.size(32.dp)
                .clip(CircleShape)
                .border(3.dp, AppTheme.colors.border.brandSolidSubtle, CircleShape)
                .bounceClick(onClick = { onClick() })
        ) {
            // The 26dp ring is centred in the 32dp box, leaving 3dp on each side, which matches
            // the outer border width, so this ring sits just inside it.
            Box(
                modifier = Modifier.size(26.dp)
                    .border(3.dp, AppTheme.colors.border.primary, CircleShape)
                    .align(Alignment.Center)
            ) {
                Box(
                    modifier = Modifier.size(15.dp)
                        .background(AppTheme.colors.border.brandSolidSubtle, CircleShape)
                        .align(Alignment.Center)
                )
            }
        }
    } else {
        // Unchecked keeps the same 32dp footprint as checked, so the layout does not shift when
        // the state changes.
        Box(
            modifier = Modifier.size(32.dp)
                .border(3.dp, AppTheme.colors.surface.secondary, CircleShape)
                .bounceClick(onClick = { onClick() })
        )

    }
}
