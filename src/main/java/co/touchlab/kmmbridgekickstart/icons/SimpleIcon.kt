/*
 * Draws a vector icon with no content description, so accessibility services treat it as
 * decorative.
 */
package co.touchlab.kmmbridgekickstart.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun SimpleIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textAndIcon.primary
) {
    Icon(imageVector = imageVector, contentDescription = null, modifier = modifier, tint = color)
}
