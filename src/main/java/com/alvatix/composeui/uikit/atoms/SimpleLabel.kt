/*
 * A composable text label in the theme's extra-small paragraph style. By default it is colored for
 * text placed on brand backgrounds.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * When align is null, textAlign is left unset.
 */
@Composable
internal fun SimpleLabel(
  text: String,
  modifier: Modifier = Modifier,
  align: TextAlign? = null,
  color: Color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
  bold: Boolean = false,
) {
  // copy replaces only fontWeight, so bold=false renders Normal rather than the style's semibold
  // weight, and every other style field is kept.
  Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = align,
    style = AppTheme.typography.paragraph.xsSemiBold.copy(fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal),
  )
}
