/*
 * Builds a 16 by 16 dp vector once, on the first read of Advanced, and keeps it in a file-private
 * field so later reads return the same ImageVector. One solid-filled path holds two subpaths: a
 * closed shield-like outline and a second shape wound the opposite way. Under the NonZero fill
 * rule, the second shape leaves parts of the interior unpainted.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs, then holds the built vector for every later read.
 */
private var _Advanced: ImageVector? = null

val Advanced: ImageVector
    get() {
        if (_Advanced != null) return _Advanced!!

        // The default size equals the viewport, so one path unit maps to one dp.
        _Advanced = ImageVector.Builder(
            name = "Advanced",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            group {
                // Because stroke is null only the fill draws, so the stroke width, cap, join and
                // miter values have no visible effect.
                path(
                    fill = SolidColor(Color(0XFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {

                    moveTo(8.00033f, 14.6668f)
                    curveTo(6.4559f, 14.2779f, 5.1809f, 13.3918f, 4.1753f, 12.0085f)
                    curveTo(3.1698f, 10.6252f, 2.6670f, 9.0891f, 2.6670f, 7.4002f)
                    verticalLineTo(3.3335f)
                    lineTo(8.00033f, 1.3335f)
                    lineTo(13.3337f, 3.3335f)
                    verticalLineTo(7.40016f)
                    curveTo(13.3337f, 9.0891f, 12.8309f, 10.6252f, 11.8253f, 12.0085f)
                    curveTo(10.8198f, 13.3918f, 9.5448f, 14.2779f, 8.0003f, 14.6668f)
                    close()
                    // This subpath winds opposite to the outline above and covers the lower-right
                    // and upper-left quarters around (8, 8). A point such as (10, 10) gets +1 from
                    // the outline and -1 here, net zero, so NonZero leaves it empty. The other two
                    // quarters keep +1 and stay filled.
                    moveTo(8.00033f, 13.2668f)
                    curveTo(9.0781f, 12.9335f, 9.9781f, 12.2752f, 10.7003f, 11.2918f)
                    curveTo(11.4225f, 10.3085f, 11.8448f, 9.2113f, 11.9670f, 8.0002f)
                    horizontalLineTo(8.00033f)
                    verticalLineTo(2.75016f)
                    lineTo(4.00033f, 4.25016f)
                    verticalLineTo(7.70016f)
                    curveTo(4.0003f, 7.7779f, 4.0114f, 7.8779f, 4.0337f, 8.0002f)
                    horizontalLineTo(8.00033f)
                    verticalLineTo(13.2668f)
                    close()
                }
            }
        }.build()
        // Non-null here because the assignment above has just stored the built vector.
        return _Advanced!!
    }
