/*
 * Wraps caller content in a Material3 card with 8 dp rounded corners, a 1 dp border and a
 * background taken from AppTheme colors, spanning the full width with 16 dp side padding.
 */
package com.alvatix.composeui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun ListItemCardContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    val stroke = BorderStroke(
        width = 1.dp,
        color = AppTheme.colors.border.neutralSecondary
    )
    val backgroundColor = AppTheme.colors.surface.neutralPrimary

    // The caller's modifier goes first and fillMaxWidth comes before padding, so the card sits 16
    // dp in from each side of the full width.
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = shape,
        border = stroke,
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        content()
    }
}
