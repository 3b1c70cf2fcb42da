/*
 * Draws paragraph text in the theme's small medium style and primary text-and-icon colour, with no
 * modifier or colour override.
 */
package com.ellario.applock.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun ParagraphSMMedium(text: String) {
    Text(text = text, color = AppTheme.colors.textAndIcon.primary, style = AppTheme.typography.paragraph.smMedium)
}
