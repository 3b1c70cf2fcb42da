/*
 * Geometry helpers on Compose Offset values: the perpendicular distance from a point to the
 * infinite line through two points, a test against the box spanned by two points widened by a
 * margin, and plain Euclidean distance.
 */
package com.alvatix.composeui.passcode

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object MathUtils {
    fun distancePointToLine(point: Offset, lineStart: Offset, lineEnd: Offset): Float {
        val a = lineEnd.y - lineStart.y
        val b = lineStart.x - lineEnd.x

        // Numerator of the point-to-line formula; e.g. line (0,0)-(2,0) and point (1,3) give a=0,
        // b=-2, score |−6| = 6, and dividing by the denominator 2 yields 3.
        val score = abs(a * point.x + b * point.y + lineEnd.x * lineStart.y - lineEnd.y * lineStart.x)
        val denominator = sqrt(a.pow(2) + b.pow(2))

        // Identical endpoints make the denominator zero, so 0 is returned instead of dividing.
        return if (denominator == 0f) 0f else score / denominator
    }

    fun isPointBetween(point: Offset, a: Offset, b: Offset, margin: Int): Boolean {
        val minX = min(a.x, b.x)
        val maxX = max(a.x, b.x)
        val minY = min(a.y, b.y)
        val maxY = max(a.y, b.y)

        // Only the box around a and b, widened by margin on each side, is checked, not closeness
        // to the segment itself.
        return point.x >= (minX - margin) &&
            point.x <= (maxX + margin) &&
            point.y >= (minY - margin) &&
            point.y <= (maxY + margin)
    }

    fun distance(a: Offset, b: Offset): Float =
        sqrt((a.x - b.x).pow(2) + (a.y - b.y).pow(2))
}
