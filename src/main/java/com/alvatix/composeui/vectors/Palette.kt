/*
 * Builds a 24 by 24 palette-shaped vector icon once and hands the same ImageVector back on every
 * later read. The public getter checks a private nullable backing variable, fills it through the
 * ImageVector.Builder path DSL on the first read, and then returns it. All of the shape is one
 * solid-filled path of several contours, where the fill rule and the direction of each contour
 * together decide which areas are filled and which are left as holes.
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

/**
 * Getter on a top-level property, so the vector is built lazily on first access, not when the
 * file's class is loaded, and later reads skip all the path math.
 */
public val Palette: ImageVector
    get() {
        // A non-null value means an earlier read already built the vector, so the cached instance
        // is returned unchanged.
        if (_Palette != null) {
            return _Palette!!
        }
        // Viewport and default size are equal, so one path unit maps to exactly 1.dp at the
        // default 24.dp size, and the icon scales uniformly when drawn larger or smaller.
        _Palette = Builder(name = "Palette", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The group sets no clip, rotation or translation, so the path coordinates below are
            // used as they stand inside the 24 by 24 viewport.
            group {
                // Only the fill is drawn because stroke is null, so the stroke width, cap, join
                // and miter values do not affect the output; NonZero means a point is filled when
                // the contours around it sum to a nonzero winding count.
                path(fill = SolidColor(Color(0xFFE9EAEB)), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        1.0f, pathFillType = NonZero) {
                    // Outer outline of the palette, running from the bottom (12,22) to the left
                    // (2,12), the top (12,2) and the right (22,11.05), which is clockwise on
                    // screen and gives its inside a winding of +1.
                    moveTo(12.0f, 22.0f)
                    curveTo(10.6333f, 22.0f, 9.3417f, 21.7375f, 8.125f, 21.2125f)
                    curveTo(6.9083f, 20.6875f, 5.8458f, 19.9708f, 4.9375f, 19.0625f)
                    curveTo(4.0292f, 18.1542f, 3.3125f, 17.0917f, 2.7875f, 15.875f)
                    curveTo(2.2625f, 14.6583f, 2.0f, 13.3667f, 2.0f, 12.0f)
                    curveTo(2.0f, 10.6167f, 2.2708f, 9.3167f, 2.8125f, 8.1f)
                    curveTo(3.3542f, 6.8833f, 4.0875f, 5.825f, 5.0125f, 4.925f)
                    curveTo(5.9375f, 4.025f, 7.0167f, 3.3125f, 8.25f, 2.7875f)
                    curveTo(9.4833f, 2.2625f, 10.8f, 2.0f, 12.2f, 2.0f)
                    curveTo(13.5333f, 2.0f, 14.7917f, 2.2292f, 15.975f, 2.6875f)
                    curveTo(17.1583f, 3.1458f, 18.1958f, 3.7792f, 19.0875f, 4.5875f)
                    curveTo(19.9792f, 5.3958f, 20.6875f, 6.3542f, 21.2125f, 7.4625f)
                    curveTo(21.7375f, 8.5708f, 22.0f, 9.7667f, 22.0f, 11.05f)
                    curveTo(22.0f, 12.9667f, 21.4167f, 14.4375f, 20.25f, 15.4625f)
                    curveTo(19.0833f, 16.4875f, 17.6667f, 17.0f, 16.0f, 17.0f)
                    // The flat edge to x 14.15 and the curves after it form the thumb-rest bulge
                    // at the lower right, ending back at the start point (12,22) before close().
                    horizontalLineTo(14.15f)
                    curveTo(14.0f, 17.0f, 13.8958f, 17.0417f, 13.8375f, 17.125f)
                    curveTo(13.7792f, 17.2083f, 13.75f, 17.3f, 13.75f, 17.4f)
                    curveTo(13.75f, 17.6f, 13.875f, 17.8875f, 14.125f, 18.2625f)
                    curveTo(14.375f, 18.6375f, 14.5f, 19.0667f, 14.5f, 19.55f)
                    curveTo(14.5f, 20.3833f, 14.2708f, 21.0f, 13.8125f, 21.4f)
                    curveTo(13.3542f, 21.8f, 12.75f, 22.0f, 12.0f, 22.0f)
                    close()
                    // The first of four paint dots, each a circle of radius 1.5 drawn as eight
                    // short curves; this one is centered at (6.5,11.5) and runs from its bottom
                    // (6.5,13) to its right edge (8,11.5).
                    moveTo(6.5f, 13.0f)
                    curveTo(6.9333f, 13.0f, 7.2917f, 12.8583f, 7.575f, 12.575f)
                    curveTo(7.8583f, 12.2917f, 8.0f, 11.9333f, 8.0f, 11.5f)
                    curveTo(8.0f, 11.0667f, 7.8583f, 10.7083f, 7.575f, 10.425f)
                    curveTo(7.2917f, 10.1417f, 6.9333f, 10.0f, 6.5f, 10.0f)
                    curveTo(6.0667f, 10.0f, 5.7083f, 10.1417f, 5.425f, 10.425f)
                    curveTo(5.1417f, 10.7083f, 5.0f, 11.0667f, 5.0f, 11.5f)
                    curveTo(5.0f, 11.9333f, 5.1417f, 12.2917f, 5.425f, 12.575f)
                    curveTo(5.7083f, 12.8583f, 6.0667f, 13.0f, 6.5f, 13.0f)
                    close()
                    // The dots sit at (6.5,11.5), (9.5,7.5), (14.5,7.5) and (17.5,11.5), each
                    // traced bottom to right to top to left, which is counterclockwise on screen,
                    // so each adds a winding of -1.
                    moveTo(9.5f, 9.0f)
                    curveTo(9.9333f, 9.0f, 10.2917f, 8.8583f, 10.575f, 8.575f)
                    curveTo(10.8583f, 8.2917f, 11.0f, 7.9333f, 11.0f, 7.5f)
                    curveTo(11.0f, 7.0667f, 10.8583f, 6.7083f, 10.575f, 6.425f)
                    curveTo(10.2917f, 6.1417f, 9.9333f, 6.0f, 9.5f, 6.0f)
                    curveTo(9.0667f, 6.0f, 8.7083f, 6.1417f, 8.425f, 6.425f)
                    curveTo(8.1417f, 6.7083f, 8.0f, 7.0667f, 8.0f, 7.5f)
                    curveTo(8.0f, 7.9333f, 8.1417f, 8.2917f, 8.425f, 8.575f)
                    curveTo(8.7083f, 8.8583f, 9.0667f, 9.0f, 9.5f, 9.0f)
                    close()
                    moveTo(14.5f, 9.0f)
                    curveTo(14.9333f, 9.0f, 15.2917f, 8.8583f, 15.575f, 8.575f)
                    curveTo(15.8583f, 8.2917f, 16.0f, 7.9333f, 16.0f, 7.5f)
                    curveTo(16.0f, 7.0667f, 15.8583f, 6.7083f, 15.575f, 6.425f)
                    curveTo(15.2917f, 6.1417f, 14.9333f, 6.0f, 14.5f, 6.0f)
                    curveTo(14.0667f, 6.0f, 13.7083f, 6.1417f, 13.425f, 6.425f)
                    curveTo(13.1417f, 6.7083f, 13.0f, 7.0667f, 13.0f, 7.5f)
                    curveTo(13.0f, 7.9333f, 13.1417f, 8.2917f, 13.425f, 8.575f)
                    curveTo(13.7083f, 8.8583f, 14.0667f, 9.0f, 14.5f, 9.0f)
                    close()
                    moveTo(17.5f, 13.0f)
                    curveTo(17.9333f, 13.0f, 18.2917f, 12.8583f, 18.575f, 12.575f)
                    curveTo(18.8583f, 12.2917f, 19.0f, 11.9333f, 19.0f, 11.5f)
                    curveTo(19.0f, 11.0667f, 18.8583f, 10.7083f, 18.575f, 10.425f)
                    curveTo(18.2917f, 10.1417f, 17.9333f, 10.0f, 17.5f, 10.0f)
                    curveTo(17.0667f, 10.0f, 16.7083f, 10.1417f, 16.425f, 10.425f)
                    curveTo(16.1417f, 10.7083f, 16.0f, 11.0667f, 16.0f, 11.5f)
                    curveTo(16.0f, 11.9333f, 16.1417f, 12.2917f, 16.425f, 12.575f)
                    curveTo(16.7083f, 12.8583f, 17.0667f, 13.0f, 17.5f, 13.0f)
                    close()
                    // The inner outline is the outer shape shrunk by about 2 units, for example
                    // the bulge edge at y 15 instead of 17, and it is traced counterclockwise. The
                    // outer +1 and this -1 cancel, so only a band about 2 units wide is filled,
                    // and inside that hole each dot's -1 makes the winding nonzero again, so the
                    // dots show filled.
                    moveTo(12.0f, 20.0f)
                    curveTo(12.15f, 20.0f, 12.2708f, 19.9583f, 12.3625f, 19.875f)
                    curveTo(12.4542f, 19.7917f, 12.5f, 19.6833f, 12.5f, 19.55f)
                    curveTo(12.5f, 19.3167f, 12.375f, 19.0417f, 12.125f, 18.725f)
                    curveTo(11.875f, 18.4083f, 11.75f, 17.9333f, 11.75f, 17.3f)
                    curveTo(11.75f, 16.6f, 11.9917f, 16.0417f, 12.475f, 15.625f)
                    curveTo(12.9583f, 15.2083f, 13.55f, 15.0f, 14.25f, 15.0f)
                    horizontalLineTo(16.0f)
                    curveTo(17.1f, 15.0f, 18.0417f, 14.6792f, 18.825f, 14.0375f)
                    curveTo(19.6083f, 13.3958f, 20.0f, 12.4f, 20.0f, 11.05f)
                    curveTo(20.0f, 9.0333f, 19.2292f, 7.3542f, 17.6875f, 6.0125f)
                    curveTo(16.1458f, 4.6708f, 14.3167f, 4.0f, 12.2f, 4.0f)
                    curveTo(9.9333f, 4.0f, 8.0f, 4.775f, 6.4f, 6.325f)
                    curveTo(4.8f, 7.875f, 4.0f, 9.7667f, 4.0f, 12.0f)
                    curveTo(4.0f, 14.2167f, 4.7792f, 16.1042f, 6.3375f, 17.6625f)
                    curveTo(7.8958f, 19.2208f, 9.7833f, 20.0f, 12.0f, 20.0f)
                    close()
                }
            }
        }
        .build()
        // Here the backing variable was just assigned by build(), so the non-null assertion holds
        // on this path.
        return _Palette!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _Palette: ImageVector? = null
