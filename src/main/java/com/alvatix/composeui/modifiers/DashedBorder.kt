/*
 * Draws a dashed outline behind a composable's content: a rounded rectangle when the corner radius
 * is positive, a plain rectangle otherwise. The Dp arguments are converted to pixels inside the
 * draw scope, so they follow the current density.
 */
package com.alvatix.composeui.modifiers

import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dashedBorder(
    color: Color,
    strokeWidth: Dp = 1.dp,
    dashWidth: Dp = 4.dp,
    dashGap: Dp = 4.dp,
    cornerRadius: Dp = 0.dp,
): Modifier =
    this.composed {
        drawBehind {
            // The array alternates on and off lengths; with the 4dp defaults at density 2, each
            // dash and each gap is 8px.
            val pathEffect =
                PathEffect.dashPathEffect(
                    floatArrayOf(
                        dashWidth.toPx(),
                        dashGap.toPx(),
                    ),
                )
            val stroke = Stroke(width = strokeWidth.toPx(), pathEffect = pathEffect)
            if (cornerRadius > 0.dp) {
                val radius = cornerRadius.toPx()
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(radius),
                    style = stroke,
                )
            } else {
                drawRect(
                    color = color,
                    style = stroke,
                )
            }
        }
    }
