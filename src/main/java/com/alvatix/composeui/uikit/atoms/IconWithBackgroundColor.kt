/*
 * Draws an icon centred inside a filled circular disc, with an optional circular border. The outer
 * Box is clipped to a circle, sized, filled with the background colour, and has the border added
 * only when one is given. SimpleIcon is then drawn at its own smaller size in the middle of that
 * disc. Colours default to AppTheme values.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * With the default sizes, the 72dp disc holds a 40dp icon, leaving (72 - 40) / 2 = 16dp between
 * the icon and the edge on each side.
 */
@Composable
fun IconWithBackground(
  imageVector: ImageVector,
  modifier: Modifier = Modifier,
  size: Dp = 72.dp,
  iconSize: Dp = 40.dp,
  padding: Dp = 16.dp,
  backgroundColor: Color = AppTheme.colors.surface.tertiary,
  iconColor: Color = AppTheme.colors.textAndIcon.primary,
  border: BorderStroke? = null,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(
                color = backgroundColor,
                shape = CircleShape,
            )
            .then(
                border?.let {
                    // The border follows the same CircleShape as the clip and fill. When border is
                    // null, the elvis yields the empty Modifier, so then() adds nothing.
                    Modifier.border(border, CircleShape)
                } ?: Modifier,
            ),
    ) {
        // The icon is sized separately from the disc and must be aligned to Center in the Box
        // scope, or it would sit at the top-start corner.
        SimpleIcon(
            imageVector = imageVector,
            tint = iconColor,
            modifier =
            Modifier
                .size(iconSize)
                .align(Alignment.Center),
        )
    }
}
