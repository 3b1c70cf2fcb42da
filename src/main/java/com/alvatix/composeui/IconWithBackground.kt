/*
 * Draws a drawable resource centered inside a filled circle whose diameter comes from size and
 * whose fill comes from color, which defaults to the theme's tertiary surface.
 */
package com.alvatix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun IconWithBackground(
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier,
    size: Dp = 72.dp,
    padding: Dp = 16.dp,
    color: Color = AppTheme.colors.surface.tertiary
) {

    // Order matters here: size fixes the circle, and background paints it before padding, so the
    // horizontal padding insets only the image and not the fill. With the defaults, a 72 dp circle
    // leaves 40 dp of width for the image.
    Box(
        modifier = modifier
            .size(size)
            .background(color = color, shape = CircleShape)
            .padding(horizontal = padding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Center alignment on the image overrides the box's TopStart default.
        Image(
            painter = painterResource(drawableResource),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.align(Alignment.Center),
        )

    }
}
