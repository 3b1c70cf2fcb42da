/*
 * Draws a 32dp square back button that runs the caller's onClick through bouncyClick, with a
 * back-arrow icon centred inside. The first overload adds a rounded tertiary-surface background
 * and always shows a 16dp non-mirrored arrow in the secondary tint. The second draws no background
 * and lets the caller choose the icon vector and tint, defaulting to the auto-mirrored arrow.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBackIos
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.uikit.atoms.SimpleIcon

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
  // The box's TopStart alignment is overridden by the icon's own Center alignment, so the arrow
  // sits in the middle of the square.
  Box(
    contentAlignment = Alignment.TopStart,
    modifier =
      modifier
        .size(32.dp)
        .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(4.dp))
        .bouncyClick(onClick = onClick)) {
    // At 16dp the icon takes half the 32dp button in each direction.
    SimpleIcon(
      imageVector = Icons.Rounded.ArrowBackIos,
      modifier = Modifier.size(16.dp).align(Alignment.Center),
      tint = AppTheme.colors.textAndIcon.secondary)
  }
}

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    vector: ImageVector = Icons.AutoMirrored.Rounded.ArrowBackIos,
    tint: Color = AppTheme.colors.textAndIcon.secondary,
    onClick: () -> Unit) {
  // Unlike the first overload, no background or corner shape is drawn here.
  Box(
    contentAlignment = Alignment.TopStart,
    modifier =
      modifier
        .size(32.dp)
        .bouncyClick(onClick = onClick)) {
    // No size is set on the icon here, unlike the fixed 16dp in the first overload.
    SimpleIcon(
      imageVector = vector,
      modifier = Modifier.align(Alignment.Center),
      tint = tint)
  }
}
