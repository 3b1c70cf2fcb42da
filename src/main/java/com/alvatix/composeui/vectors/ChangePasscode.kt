/*
 * Defines a 16 by 18 vector icon that is built on first read and cached in a private nullable
 * backing field, so later reads return the same ImageVector. The getter checks that field first.
 * If it is empty, the getter runs ImageVector.Builder with one group holding one filled path,
 * stores the result and returns it. The path has four closed subpaths: a bar along the bottom and
 * three identical six-armed star outlines in a row above it.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val ChangePasscode: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so it is returned
        // unchanged and nothing is rebuilt.
        if (_ChangePasscode != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check.
            return _ChangePasscode!!
        }
        // The viewport and default size match, so one path unit maps to one dp at the default
        // size: a point at x 8 sits 8.dp from the left edge.
        _ChangePasscode = ImageVector.Builder(
            name = "ChangePasscode",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 16f,
            viewportHeight = 18f,
        ).apply {
            // EmptyPath as the clip means this group adds no clipping and only wraps the path.
            group(
                clipPathData = EmptyPath,
            ) {
                // The stroke is null, so only the fill paints and the stroke width, cap, join and
                // miter values have no visible effect; the fill color's top byte is FF, so it is
                // fully opaque.
                path(
                    fill = SolidColor(Color(0xFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Bottom bar: a rectangle from x 1.333 to 14.667 and y 13.333 to 14.667, which
                    // makes it 1.333 units tall.
                    moveTo(1.33366f, 14.6665f)
                    verticalLineTo(13.3332f)
                    horizontalLineTo(14.667f)
                    verticalLineTo(14.6665f)
                    horizontalLineTo(1.33366f)
                    close()
                    // First star: 18 vertices spanning x 0.667 to 4.667 and y 6.667 to 10.633,
                    // with arms pointing left, right and along four diagonals.
                    moveTo(2.10033f, 10.6332f)
                    lineTo(1.23366f, 10.1332f)
                    lineTo(1.80033f, 9.13317f)
                    horizontalLineTo(0.666992f)
                    verticalLineTo(8.13317f)
                    horizontalLineTo(1.80033f)
                    lineTo(1.23366f, 7.1665f)
                    lineTo(2.10033f, 6.6665f)
                    lineTo(2.66699f, 7.63317f)
                    lineTo(3.23366f, 6.6665f)
                    lineTo(4.10033f, 7.1665f)
                    lineTo(3.53366f, 8.13317f)
                    horizontalLineTo(4.66699f)
                    verticalLineTo(9.13317f)
                    horizontalLineTo(3.53366f)
                    lineTo(4.10033f, 10.1332f)
                    lineTo(3.23366f, 10.6332f)
                    lineTo(2.66699f, 9.63317f)
                    lineTo(2.10033f, 10.6332f)
                    close()
                    // Second star: the first shape moved right by 5.333, so its left tip at x
                    // 0.667 becomes 6.000 and its right tip at 4.667 becomes 10.000.
                    moveTo(7.43366f, 10.6332f)
                    lineTo(6.56699f, 10.1332f)
                    lineTo(7.13366f, 9.13317f)
                    horizontalLineTo(6.00033f)
                    verticalLineTo(8.13317f)
                    horizontalLineTo(7.13366f)
                    lineTo(6.56699f, 7.1665f)
                    lineTo(7.43366f, 6.6665f)
                    lineTo(8.00033f, 7.63317f)
                    lineTo(8.56699f, 6.6665f)
                    lineTo(9.43366f, 7.1665f)
                    lineTo(8.86699f, 8.13317f)
                    horizontalLineTo(10.0003f)
                    verticalLineTo(9.13317f)
                    horizontalLineTo(8.86699f)
                    lineTo(9.43366f, 10.1332f)
                    lineTo(8.56699f, 10.6332f)
                    lineTo(8.00033f, 9.63317f)
                    lineTo(7.43366f, 10.6332f)
                    close()
                    // Third star: moved a further 5.333, so its tips sit at x 11.333 and 15.333,
                    // still inside the 16-unit width.
                    moveTo(12.767f, 10.6332f)
                    lineTo(11.9003f, 10.1332f)
                    lineTo(12.467f, 9.13317f)
                    horizontalLineTo(11.3337f)
                    verticalLineTo(8.13317f)
                    horizontalLineTo(12.467f)
                    lineTo(11.9003f, 7.1665f)
                    lineTo(12.767f, 6.6665f)
                    lineTo(13.3337f, 7.63317f)
                    lineTo(13.9003f, 6.6665f)
                    lineTo(14.767f, 7.1665f)
                    lineTo(14.2003f, 8.13317f)
                    horizontalLineTo(15.3337f)
                    verticalLineTo(9.13317f)
                    horizontalLineTo(14.2003f)
                    lineTo(14.767f, 10.1332f)
                    lineTo(13.9003f, 10.6332f)
                    lineTo(13.3337f, 9.63317f)
                    lineTo(12.767f, 10.6332f)
                    close()
                }
            }
        }.build()

        // Reads the field again with !!, because the built icon lives in the field and not in a
        // local value.
        return _ChangePasscode!!
    }

/**
 * Backing cache for the getter: null until the first read, then set once; nothing in this file
 * resets it.
 */
private var _ChangePasscode: ImageVector? = null
