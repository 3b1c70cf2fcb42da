/*
 * Thin composable wrappers over the Material 3 Icon. They draw a vector or a painter as a
 * decorative image. Unless a tint is passed, the tint defaults to the theme's primary
 * text-and-icon color.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * The default tint is read from AppTheme during composition at each call.
 */
@Composable
internal fun SimpleIcon(
  imageVector: ImageVector,
  modifier: Modifier = Modifier,
  tint: Color = AppTheme.colors.textAndIcon.primary,
) {
  // With a null contentDescription, accessibility services skip the icon, so a meaningful icon
  // needs a label on its parent.
  Icon(
    imageVector = imageVector,
    contentDescription = null,
    modifier = modifier,
    tint = tint,
  )
}

/**
 * Painter overload with the same defaults as the vector variant.
 */
@Composable
internal fun SimpleIcon(
  painter: Painter,
  modifier: Modifier = Modifier,
  tint: Color = AppTheme.colors.textAndIcon.primary,
) {
  Icon(
    painter = painter,
    contentDescription = null,
    modifier = modifier,
    tint = tint,
  )
}
