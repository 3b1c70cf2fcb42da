/*
 * Builds the Notifications image vector once and keeps it in a private file-level field, so later
 * reads return the stored instance. The getter tests the field first. Otherwise it builds a 16 by
 * 18 viewport holding an unclipped group with one filled path of three subpaths, then stores the
 * result and returns it.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Notifications: ImageVector
    get() {
        // After the first build the field is non-null, and the cached vector is returned directly.
        if (_Notifications != null) {
            return _Notifications!!
        }
        // Width and height differ, 16 by 18, and the viewport matches them, so one viewport unit
        // equals one dp on each axis.
        _Notifications = Builder(name = "Notifications", defaultWidth = 16.0.dp, defaultHeight =
                18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            // This group has no clip path, so it does not cut any part of the path that extends
            // past the viewport.
            group {
                // Stroke is null, so the stroke width, cap, join and miter values do not change
                // the drawing; only the non-zero fill shows.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    // The outer contour spans y 3.333 to 14.667 and runs clockwise on screen: up
                    // the left side, over the top arc, down the right side, and back along the
                    // bottom edge at y 14.667.
                    moveTo(2.66699f, 14.6668f)
                    verticalLineTo(13.3335f)
                    horizontalLineTo(4.00033f)
                    verticalLineTo(8.66683f)
                    curveTo(4.0003f, 7.7446f, 4.2781f, 6.9252f, 4.8337f, 6.2085f)
                    curveTo(5.3892f, 5.4918f, 6.1114f, 5.0224f, 7.0003f, 4.8002f)
                    verticalLineTo(4.3335f)
                    curveTo(7.0003f, 4.0557f, 7.0976f, 3.8196f, 7.292f, 3.6252f)
                    curveTo(7.4864f, 3.4307f, 7.7226f, 3.3335f, 8.0003f, 3.3335f)
                    curveTo(8.2781f, 3.3335f, 8.5142f, 3.4307f, 8.7087f, 3.6252f)
                    curveTo(8.9031f, 3.8196f, 9.0003f, 4.0557f, 9.0003f, 4.3335f)
                    verticalLineTo(4.80016f)
                    curveTo(9.8892f, 5.0224f, 10.6114f, 5.4918f, 11.167f, 6.2085f)
                    curveTo(11.7225f, 6.9252f, 12.0003f, 7.7446f, 12.0003f, 8.6668f)
                    verticalLineTo(13.3335f)
                    horizontalLineTo(13.3337f)
                    verticalLineTo(14.6668f)
                    horizontalLineTo(2.66699f)
                    close()
                    // This separate small piece lies below the outer contour, spanning x 6.667 to
                    // 9.334 and y 15.333 to 16.667. It overlaps nothing, so it is filled on its
                    // own.
                    moveTo(8.00033f, 16.6668f)
                    curveTo(7.6337f, 16.6668f, 7.3198f, 16.5363f, 7.0587f, 16.2752f)
                    curveTo(6.7976f, 16.0141f, 6.667f, 15.7002f, 6.667f, 15.3335f)
                    horizontalLineTo(9.33366f)
                    curveTo(9.3337f, 15.7002f, 9.2031f, 16.0141f, 8.942f, 16.2752f)
                    curveTo(8.6809f, 16.5363f, 8.367f, 16.6668f, 8.0003f, 16.6668f)
                    close()
                    // The inner contour spans x 5.334 to 10.667 and y 6 to 13.333 and runs
                    // counter-clockwise. With the non-zero rule its winding cancels the outer
                    // contour's, so this region stays empty.
                    moveTo(5.33366f, 13.3335f)
                    horizontalLineTo(10.667f)
                    verticalLineTo(8.66683f)
                    curveTo(10.667f, 7.9335f, 10.4059f, 7.3057f, 9.8837f, 6.7835f)
                    curveTo(9.3614f, 6.2613f, 8.7337f, 6.0002f, 8.0003f, 6.0002f)
                    curveTo(7.267f, 6.0002f, 6.6392f, 6.2613f, 6.117f, 6.7835f)
                    curveTo(5.5948f, 7.3057f, 5.3337f, 7.9335f, 5.3337f, 8.6668f)
                    verticalLineTo(13.3335f)
                    close()
                }
            }
        }.build()
        return _Notifications!!
    }

/**
 * Null until Notifications is first read.
 */
private var _Notifications: ImageVector? = null
