package com.ellario.applock.ui.overlay.rating

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Keeps the leading [fraction] (0..1) of the width, so a filled star can show in part.
 */
class ClippingRectShape(private val fraction: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val width = size.width * fraction
        val left = if (layoutDirection == LayoutDirection.Ltr) 0f else size.width - width
        return Outline.Rectangle(Rect(left, 0f, left + width, size.height))
    }
}
