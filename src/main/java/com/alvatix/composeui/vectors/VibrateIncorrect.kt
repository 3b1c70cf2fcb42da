/*
 * Defines a 16 by 18 dp icon as a cached Compose ImageVector, built on the first read of
 * VibrateIncorrect and stored in a file-private variable for later reads. Its viewport matches the
 * dp size, so one unit is one dp. One filled path inside a group draws four bars, two on each
 * side, with a rounded frame between them. Every shape lies between y 4 and 16, leaving the rows
 * above and below empty.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val VibrateIncorrect: ImageVector
    get() {
        // Reuse the vector built by an earlier read.
        if (_VibrateIncorrect != null) {
            return _VibrateIncorrect!!
        }
        // The size is not square: width 16 and height 18 in both dp and viewport units, so nothing
        // is stretched.
        _VibrateIncorrect = Builder(
            name = "VibrateIncorrect",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
                viewportWidth = 16.0f,
                viewportHeight = 18.0f
                ).apply {
            // Called with no arguments, so the group's default settings apply to the single path
            // inside it.
            group {
                // Stroke is null, so the width, cap, join and miter settings draw nothing; only
                // the fill shows, under the non-zero rule.
                path(
                    fill = SolidColor(Color(0xFFFAFAFA)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outer bars are 1.33333 wide and 4 tall (y 8 to 12). The inner bars at x
                    // 2 and 12.6667 are taller, spanning y 6.66667 to 13.3333. The right pair
                    // mirrors the left about x 8.
                    moveTo(0.0f, 12.0f)
                    verticalLineTo(8.0f)
                    horizontalLineTo(1.33333f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(0.0f)
                    close()
                    moveTo(2.0f, 13.3333f)
                    verticalLineTo(6.66667f)
                    horizontalLineTo(3.33333f)
                    verticalLineTo(13.3333f)
                    horizontalLineTo(2.0f)
                    close()
                    moveTo(14.6667f, 12.0f)
                    verticalLineTo(8.0f)
                    horizontalLineTo(16.0f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(14.6667f)
                    close()
                    moveTo(12.6667f, 13.3333f)
                    verticalLineTo(6.66667f)
                    horizontalLineTo(14.0f)
                    verticalLineTo(13.3333f)
                    horizontalLineTo(12.6667f)
                    close()
                    // Body from x 4 to 12 and y 4 to 16 with corners of radius about 1.33, traced
                    // clockwise on screen.
                    moveTo(5.33333f, 16.0f)
                    curveTo(4.9667f, 16.0f, 4.6528f, 15.8694f, 4.3917f, 15.6083f)
                    curveTo(4.1306f, 15.3472f, 4.0f, 15.0333f, 4.0f, 14.6667f)
                    verticalLineTo(5.33333f)
                    curveTo(4.0f, 4.9667f, 4.1306f, 4.6528f, 4.3917f, 4.3917f)
                    curveTo(4.6528f, 4.1306f, 4.9667f, 4.0f, 5.3333f, 4.0f)
                    horizontalLineTo(10.6667f)
                    curveTo(11.0333f, 4.0f, 11.3472f, 4.1306f, 11.6083f, 4.3917f)
                    curveTo(11.8694f, 4.6528f, 12.0f, 4.9667f, 12.0f, 5.3333f)
                    verticalLineTo(14.6667f)
                    curveTo(12.0f, 15.0333f, 11.8694f, 15.3472f, 11.6083f, 15.6083f)
                    curveTo(11.3472f, 15.8694f, 11.0333f, 16.0f, 10.6667f, 16.0f)
                    horizontalLineTo(5.33333f)
                    close()
                    // Inner rectangle inset by 1.33333 on every side and traced the other way, so
                    // the non-zero count there returns to 0 and the body becomes a frame.
                    moveTo(5.33333f, 14.6667f)
                    horizontalLineTo(10.6667f)
                    verticalLineTo(5.33333f)
                    horizontalLineTo(5.33333f)
                    verticalLineTo(14.6667f)
                    close()
                }
            }
        }.build()

        // The vector was assigned just above, so the assertion holds.
        return _VibrateIncorrect!!
    }

/**
 * Cache for the getter; it stays null until the first read and is written only by that getter.
 */
private var _VibrateIncorrect: ImageVector? = null
