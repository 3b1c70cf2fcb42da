/*
 * Lazily builds the 16 by 18 dp AppDetection vector on the first read of the property and caches
 * it in a file-private field for later reads. One solid-filled path carries four subpaths: a small
 * dot, a short vertical bar, a shield-like outer outline and a smaller inner outline. The NonZero
 * fill rule combines their winding directions, so the result is a shield ring with the dot and bar
 * drawn inside it rather than a solid shield.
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

private var _AppDetection: ImageVector? = null

val AppDetection: ImageVector
    get() {
        // The build below runs only while the field is still null, and each later call returns the
        // cached vector.
        if (_AppDetection != null) return _AppDetection!!

        // Viewport and default size match, so path units map one to one onto dp.
        _AppDetection = ImageVector.Builder(
            name = "AppDetection",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 16f,
            viewportHeight = 18f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0XFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {

                    // The dot is centred at (8, 12) with a radius of about 0.67 and is drawn as
                    // four cubic quarter arcs. It winds the same way as the bar and the inner
                    // outline.
                    moveTo(8.00033f, 12.6668f)
                    curveTo(8.1892f, 12.6668f, 8.3476f, 12.6029f, 8.4753f, 12.4752f)
                    curveTo(8.6031f, 12.3474f, 8.6670f, 12.1891f, 8.6670f, 12.0002f)
                    curveTo(8.6670f, 11.8113f, 8.6031f, 11.6529f, 8.4753f, 11.5252f)
                    curveTo(8.3476f, 11.3974f, 8.1892f, 11.3335f, 8.0003f, 11.3335f)
                    curveTo(7.8114f, 11.3335f, 7.6531f, 11.3974f, 7.5253f, 11.5252f)
                    curveTo(7.3975f, 11.6529f, 7.3337f, 11.8113f, 7.3337f, 12.0002f)
                    curveTo(7.3337f, 12.1891f, 7.3975f, 12.3474f, 7.5253f, 12.4752f)
                    curveTo(7.6531f, 12.6029f, 7.8114f, 12.6668f, 8.0003f, 12.6668f)
                    close()
                    // The bar runs from x 7.33 to 8.67 and from y 6.67 to 10, above the dot with a
                    // gap between them.
                    moveTo(7.33366f, 10.0002f)
                    horizontalLineTo(8.66699f)
                    verticalLineTo(6.66683f)
                    horizontalLineTo(7.33366f)
                    verticalLineTo(10.0002f)
                    close()
                    // The outer outline uses the same points as the Advanced shield shifted 2
                    // units down, and it winds opposite to the other three subpaths. The dot's
                    // centre (8, 12) gets +1 here, -1 from the inner outline and -1 from the dot,
                    // net -1, so it is painted. A point like (6, 9) gets +1 and -1, net zero, so
                    // it is empty. Only the band between the outlines, the dot and the bar are
                    // filled.
                    moveTo(8.00033f, 16.6668f)
                    curveTo(6.4559f, 16.2779f, 5.1809f, 15.3918f, 4.1753f, 14.0085f)
                    curveTo(3.1698f, 12.6252f, 2.6670f, 11.0891f, 2.6670f, 9.4002f)
                    verticalLineTo(5.3335f)
                    lineTo(8.00033f, 3.3335f)
                    lineTo(13.3337f, 5.3335f)
                    verticalLineTo(9.40016f)
                    curveTo(13.3337f, 11.0891f, 12.8309f, 12.6252f, 11.8253f, 14.0085f)
                    curveTo(10.8198f, 15.3918f, 9.5448f, 16.2779f, 8.0003f, 16.6668f)
                    close()
                    // The inner outline spans x 4 to 12 and y 4.75 to 15.27, so the band between
                    // it and the outer outline is about 1.33 units wide at the sides.
                    moveTo(8.00033f, 15.2668f)
                    curveTo(9.1559f, 14.9002f, 10.1114f, 14.1668f, 10.8670f, 13.0668f)
                    curveTo(11.6225f, 11.9668f, 12.0003f, 10.7446f, 12.0003f, 9.4002f)
                    verticalLineTo(6.25016f)
                    lineTo(8.00033f, 4.75016f)
                    lineTo(4.00033f, 6.25016f)
                    verticalLineTo(9.40016f)
                    curveTo(4.0003f, 10.7446f, 4.3781f, 11.9668f, 5.1337f, 13.0668f)
                    curveTo(5.8892f, 14.1668f, 6.8448f, 14.9002f, 8.0003f, 15.2668f)
                    close()
                }
            }
        }.build()
        return _AppDetection!!
    }
