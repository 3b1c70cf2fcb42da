/*
 * Draws badge text in the theme's extra-small regular badge style, coloured with the primary
 * text-and-icon colour unless the caller passes another colour.
 */
package com.ellario.applock.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun BadgeXSRegular(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, color = color, style = AppTheme.typography.badge.xsRegular)
}
