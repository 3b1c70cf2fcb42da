/*
 * Shows a fixed "Unlock" label beside a lock icon in a vertically centered row; only the text
 * button reacts to taps, forwarding them to onClick.
 */
package co.touchlab.kmmbridgekickstart.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun TransparentButtonWithIcon(
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransparentButton(
            text = "Unlock",
            color = AppTheme.colors.textAndIcon.brandSecondary,
            onClick = { onClick.invoke() }
        )
        // A null description marks the icon as decorative, so accessibility services announce only
        // the button label.
        Icon(
            imageVector = Icons.Rounded.Lock,
            contentDescription = null,
            tint = AppTheme.colors.textAndIcon.secondary
        )
    }
}
