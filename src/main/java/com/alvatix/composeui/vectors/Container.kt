/*
 * Defines a 16 by 18 vector icon, exposed as RecentApps, that is built on first read and cached in
 * a private nullable field that later reads return. The getter runs ImageVector.Builder with one
 * unclipped group holding one filled path made of three closed subpaths. They draw an open ring
 * around (8, 10) that ends in an L-shaped corner at its upper right, a padlock outline inside the
 * ring, and the padlock's shackle opening. Filling uses NonZero winding, so the direction in which
 * the third subpath visits its points decides whether it shows as a hole.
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

val RecentApps: ImageVector
    get() {
        // Non-null means an earlier read built the icon, so it is returned as is; the !! is needed
        // because a mutable top-level var is not smart-cast.
        if (_RecentApps != null) {
            return _RecentApps!!
        }
        // The viewport and dp size are both 16 by 18, so one path unit is one dp at the default
        // size.
        _RecentApps = ImageVector.Builder(
            name = "RecentApps",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 16f,
            viewportHeight = 18f,
        ).apply {
            // An EmptyPath clip leaves the group unclipped.
            group(
                clipPathData = EmptyPath,
            ) {
                // No stroke is drawn, so the stroke width, cap, join and miter values don't change
                // the output; only the opaque fill paints.
                path(
                    fill = SolidColor(Color(0xFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Outer edge of the ring, from the bottom point (8, 16.667) round to the right
                    // point (14.667, 10), at radius 6.667 about the center (8, 10).
                    moveTo(8.00033f, 16.6668f)
                    curveTo(8.9225f, 16.6668f, 9.7892f, 16.4918f, 10.6003f, 16.1418f)
                    curveTo(11.4114f, 15.7918f, 12.117f, 15.3168f, 12.717f, 14.7168f)
                    curveTo(13.317f, 14.1168f, 13.792f, 13.4113f, 14.142f, 12.6002f)
                    curveTo(14.492f, 11.7891f, 14.667f, 10.9224f, 14.667f, 10.0002f)
                    // Steps in 1.333 to the inner edge; the inner arc, of radius about 5.333 (8 -
                    // 2.667), then runs down, round the left side and over the top.
                    horizontalLineTo(13.3337f)
                    curveTo(13.3337f, 10.7335f, 13.1948f, 11.4252f, 12.917f, 12.0752f)
                    curveTo(12.6392f, 12.7252f, 12.2587f, 13.2918f, 11.7753f, 13.7752f)
                    curveTo(11.292f, 14.2585f, 10.7253f, 14.6418f, 10.0753f, 14.9252f)
                    curveTo(9.4253f, 15.2085f, 8.7337f, 15.3502f, 8.0003f, 15.3502f)
                    curveTo(6.5114f, 15.3502f, 5.2503f, 14.8335f, 4.217f, 13.8002f)
                    curveTo(3.1837f, 12.7668f, 2.667f, 11.5057f, 2.667f, 10.0168f)
                    curveTo(2.667f, 8.5279f, 3.1837f, 7.2668f, 4.217f, 6.2335f)
                    curveTo(5.2503f, 5.2002f, 6.5114f, 4.6835f, 8.0003f, 4.6835f)
                    curveTo(8.9892f, 4.6835f, 9.8864f, 4.9252f, 10.692f, 5.4085f)
                    curveTo(11.4975f, 5.8918f, 12.1337f, 6.5335f, 12.6003f, 7.3335f)
                    // From the end of the inner arc near (12.6, 7.333), these segments trace an L:
                    // a horizontal arm from x 10.667 to 14.667 and a vertical arm rising to y
                    // 4.667, each 1.333 thick, meeting at (14.667, 8.667).
                    horizontalLineTo(10.667f)
                    verticalLineTo(8.66683f)
                    horizontalLineTo(14.667f)
                    verticalLineTo(4.66683f)
                    horizontalLineTo(13.3337f)
                    verticalLineTo(6.00016f)
                    // Back on the outer edge, the curves run from (13.333, 6) over the top at (8,
                    // 3.333) and down the left side at (1.333, 10) to the start point, which
                    // closes the ring.
                    curveTo(12.7225f, 5.189f, 11.9559f, 4.5418f, 11.0337f, 4.0585f)
                    curveTo(10.1114f, 3.5752f, 9.1003f, 3.3335f, 8.0003f, 3.3335f)
                    curveTo(7.0781f, 3.3335f, 6.2114f, 3.5085f, 5.4003f, 3.8585f)
                    curveTo(4.5892f, 4.2085f, 3.8837f, 4.6835f, 3.2837f, 5.2835f)
                    curveTo(2.6837f, 5.8835f, 2.2087f, 6.5891f, 1.8587f, 7.4002f)
                    curveTo(1.5087f, 8.2113f, 1.3337f, 9.0779f, 1.3337f, 10.0002f)
                    curveTo(1.3337f, 10.9224f, 1.5087f, 11.7891f, 1.8587f, 12.6002f)
                    curveTo(2.2087f, 13.4113f, 2.6837f, 14.1168f, 3.2837f, 14.7168f)
                    curveTo(3.8837f, 15.3168f, 4.5892f, 15.7918f, 5.4003f, 16.1418f)
                    curveTo(6.2114f, 16.4918f, 7.0781f, 16.6668f, 8.0003f, 16.6668f)
                    close()
                    // Padlock outline, drawn counterclockwise on screen: a body from x 6 to 10 and
                    // y 9.333 to 12.667 with corners rounded by about 0.667, then a shackle arc
                    // rising to y 7.333 between x 6.667 and 9.333.
                    moveTo(9.33366f, 12.6668f)
                    curveTo(9.5226f, 12.6668f, 9.6809f, 12.6029f, 9.8087f, 12.4752f)
                    curveTo(9.9364f, 12.3474f, 10.0003f, 12.1891f, 10.0003f, 12.0002f)
                    verticalLineTo(10.0002f)
                    curveTo(10.0003f, 9.8113f, 9.9364f, 9.6529f, 9.8087f, 9.5252f)
                    curveTo(9.6809f, 9.3974f, 9.5226f, 9.3335f, 9.3337f, 9.3335f)
                    verticalLineTo(8.66683f)
                    curveTo(9.3337f, 8.3002f, 9.2031f, 7.9863f, 8.942f, 7.7252f)
                    curveTo(8.6809f, 7.4641f, 8.367f, 7.3335f, 8.0003f, 7.3335f)
                    curveTo(7.6337f, 7.3335f, 7.3198f, 7.4641f, 7.0587f, 7.7252f)
                    curveTo(6.7976f, 7.9863f, 6.667f, 8.3002f, 6.667f, 8.6668f)
                    verticalLineTo(9.3335f)
                    curveTo(6.4781f, 9.3335f, 6.3198f, 9.3974f, 6.192f, 9.5252f)
                    curveTo(6.0642f, 9.6529f, 6.0003f, 9.8113f, 6.0003f, 10.0002f)
                    verticalLineTo(12.0002f)
                    curveTo(6.0003f, 12.1891f, 6.0642f, 12.3474f, 6.192f, 12.4752f)
                    curveTo(6.3198f, 12.6029f, 6.4781f, 12.6668f, 6.667f, 12.6668f)
                    horizontalLineTo(9.33366f)
                    close()
                    // Shackle opening, x 7.333 to 8.667 and y 8 to 9.333, drawn clockwise, which
                    // is opposite to the outline. Under NonZero the two windings cancel, so this
                    // area stays unfilled; reversing its point order would fill it instead.
                    moveTo(8.66699f, 9.3335f)
                    horizontalLineTo(7.33366f)
                    verticalLineTo(8.66683f)
                    curveTo(7.3337f, 8.4779f, 7.3975f, 8.3196f, 7.5253f, 8.1918f)
                    curveTo(7.6531f, 8.064f, 7.8114f, 8.0002f, 8.0003f, 8.0002f)
                    curveTo(8.1892f, 8.0002f, 8.3476f, 8.064f, 8.4753f, 8.1918f)
                    curveTo(8.6031f, 8.3196f, 8.667f, 8.4779f, 8.667f, 8.6668f)
                    verticalLineTo(9.3335f)
                    close()
                }
            }
        }.build()

        return _RecentApps!!
    }

/**
 * Backing cache, null until the first read of RecentApps.
 */
private var _RecentApps: ImageVector? = null
