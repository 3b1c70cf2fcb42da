/*
 * Builds a 16x16 dp shield icon with a padlock inside, drawn as one filled path of five closed
 * subpaths, and exposes it through a read-only property. The getter's first read builds the vector
 * and caches it in a private nullable variable, and later reads return that cached instance. The
 * shield ring, the solid lock body and the gap under the shackle all come from the non-zero fill
 * rule combined with each subpath's winding direction. Reversing the point order of any subpath
 * therefore changes which areas are painted.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Shield_lock: ImageVector? = null

val Shield_lock: ImageVector
    get() {
        // Read once into a local val, since Kotlin cannot smart-cast a mutable top-level var. The
        // check and the return then use one value.
        val existing = _Shield_lock
        if (existing != null) return existing

        val icon =
            ImageVector.Builder(
                    name = "Shield_lock",
                    defaultWidth = 16.0.dp,
                    defaultHeight = 16.0.dp,
                    viewportWidth = 16.0f,
                    viewportHeight = 16.0f,
                )
                .apply {
                    // Main Vector Shape
                    val color = Color(0xFFFAFAFA)
                    val butt = StrokeCap.Butt
                    val miter = StrokeJoin.Miter
                    // Non-zero filling lets each subpath's direction below decide whether nested
                    // areas paint. Stroke is null, so only the fill shows.
                    val nonZero = PathFillType.NonZero

                    // A group called with default arguments adds no clip or transform, so the path
                    // coordinates below apply as written.
                    group {
                        // Shield with lock
                        path(
                            fill = SolidColor(color),
                            stroke = null,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = butt,
                            strokeLineJoin = miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = nonZero,
                        ) {
                            // Shield outline (outside)
                            moveTo(8.00033f, 14.6668f)
                            // This edge runs clockwise on screen, where y grows downward. It goes
                            // from the bottom point (8, 14.667) up the left side to the top point
                            // (8, 1.333), then down the right side.
                            curveTo(6.4559f, 14.2779f, 5.1809f, 13.3918f, 4.1753f, 12.0085f)
                            curveTo(3.1698f, 10.6252f, 2.667f, 9.0891f, 2.667f, 7.4002f)
                            verticalLineTo(3.3335f)
                            lineTo(8.00033f, 1.3335f)
                            lineTo(13.3337f, 3.3335f)
                            verticalLineTo(7.40016f)
                            curveTo(13.3337f, 9.0891f, 12.8309f, 10.6252f, 11.8253f, 12.0085f)
                            curveTo(10.8198f, 13.3918f, 9.5448f, 14.2779f, 8.0003f, 14.6668f)
                            close()

                            // Shield outline (inside)
                            moveTo(8.00033f, 13.2668f)
                            // This edge runs counterclockwise, opposite to the outer edge, so the
                            // windings cancel inside it. The shield shows as a ring about 1.333
                            // wide at the sides, from 2.667 to 4.0 and from 12.0 to 13.333.
                            curveTo(9.1559f, 12.9002f, 10.1114f, 12.1668f, 10.867f, 11.0668f)
                            curveTo(11.6225f, 9.9668f, 12.0003f, 8.7446f, 12.0003f, 7.4002f)
                            verticalLineTo(4.25016f)
                            lineTo(8.00033f, 2.75016f)
                            lineTo(4.00033f, 4.25016f)
                            verticalLineTo(7.40016f)
                            curveTo(4.0003f, 8.7446f, 4.3781f, 9.9668f, 5.1337f, 11.0668f)
                            curveTo(5.8892f, 12.1668f, 6.8448f, 12.9002f, 8.0003f, 13.2668f)
                            close()

                            // Lock body
                            moveTo(6.66699f, 10.6668f)
                            // This is a counterclockwise outline of the body, spanning x 6 to 10
                            // and y 7.333 to 10.667 with corners of radius about 0.667. The
                            // shackle arch rises to y 5.333 with an outer radius of 1.333 around x
                            // 8. The whole shape lies in the shield's hollow, so its own winding
                            // alone makes it filled.
                            horizontalLineTo(9.33366f)
                            curveTo(9.5226f, 10.6668f, 9.6809f, 10.6029f, 9.8087f, 10.4752f)
                            curveTo(9.9364f, 10.3474f, 10.0003f, 10.1891f, 10.0003f, 10.0002f)
                            verticalLineTo(8.00016f)
                            curveTo(10.0003f, 7.8113f, 9.9364f, 7.6529f, 9.8087f, 7.5252f)
                            curveTo(9.6809f, 7.3974f, 9.5226f, 7.3335f, 9.3337f, 7.3335f)
                            verticalLineTo(6.66683f)
                            curveTo(9.3337f, 6.3002f, 9.2031f, 5.9863f, 8.942f, 5.7252f)
                            curveTo(8.6809f, 5.4641f, 8.367f, 5.3335f, 8.0003f, 5.3335f)
                            curveTo(7.6337f, 5.3335f, 7.3198f, 5.4641f, 7.0587f, 5.7252f)
                            curveTo(6.7976f, 5.9863f, 6.667f, 6.3002f, 6.667f, 6.6668f)
                            verticalLineTo(7.3335f)
                            curveTo(6.4781f, 7.3335f, 6.3198f, 7.3974f, 6.192f, 7.5252f)
                            curveTo(6.0642f, 7.6529f, 6.0003f, 7.8113f, 6.0003f, 8.0002f)
                            verticalLineTo(10.0002f)
                            curveTo(6.0003f, 10.1891f, 6.0642f, 10.3474f, 6.192f, 10.4752f)
                            curveTo(6.3198f, 10.6029f, 6.4781f, 10.6668f, 6.667f, 10.6668f)
                            close()
                            moveTo(7.33366f, 7.3335f)
                            // This subpath runs clockwise, opposite to the body, so the windings
                            // inside it sum to zero and the area from y 6 to 7.333 stays clear.
                            // That leaves the shackle as a loop about 0.667 thick.
                            verticalLineTo(6.66683f)
                            curveTo(7.3337f, 6.4779f, 7.3975f, 6.3196f, 7.5253f, 6.1918f)
                            curveTo(7.6531f, 6.064f, 7.8114f, 6.0002f, 8.0003f, 6.0002f)
                            curveTo(8.1892f, 6.0002f, 8.3476f, 6.064f, 8.4753f, 6.1918f)
                            curveTo(8.6031f, 6.3196f, 8.667f, 6.4779f, 8.667f, 6.6668f)
                            verticalLineTo(7.3335f)
                            horizontalLineTo(7.33366f)
                            close()
                        }
                    }
                }
                .build()

        _Shield_lock = icon
        return icon
    }
