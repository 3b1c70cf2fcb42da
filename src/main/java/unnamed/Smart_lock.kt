/*
 * Defines a 16×16 dp vector icon that is built once and then cached: a padlock body and shackle,
 * with a round badge at the lower right that holds a clock-hand cut-out. The public getter is the
 * only way in. On first read it runs the Compose ImageVector builder over one filled path and
 * stores the result in the private backing field, and later reads return that field directly.
 */
package unnamed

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

public val Smart_lock: ImageVector
    get() {
        // This null check makes the build run only once, so every later access returns the same
        // ImageVector instance and callers that remember or compare it see a stable object.
        if (_Smart_lock != null) {
            return _Smart_lock!!
        }
        // Viewport and default size are both 16, so one path unit equals one dp at the default
        // size; drawn at 32 dp, the point (12, 12) lands at (24, 24).
        _Smart_lock = Builder(name = "Smart_lock", defaultWidth = 16.0.dp, defaultHeight =
                16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            group {
                // Uses one fully opaque light fill and no stroke brush, so the stroke settings
                // have no visible effect. With NonZero filling, a subpath wound opposite to the
                // one around it becomes a hole.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        1.0f, pathFillType = NonZero) {
                    // Inner opening of the shackle. It winds opposite to the body contour, so
                    // under NonZero it stays empty instead of filling the shackle solid.
                    moveTo(6.00033f, 5.33415f)
                    horizontalLineTo(10.0003f)
                    verticalLineTo(4.00081f)
                    curveTo(10.0003f, 3.4453f, 9.8059f, 2.973f, 9.417f, 2.5842f)
                    curveTo(9.0281f, 2.1953f, 8.5559f, 2.0008f, 8.0003f, 2.0008f)
                    curveTo(7.4448f, 2.0008f, 6.9726f, 2.1953f, 6.5837f, 2.5842f)
                    curveTo(6.1948f, 2.973f, 6.0003f, 3.4453f, 6.0003f, 4.0008f)
                    verticalLineTo(5.33415f)
                    close()
                    // One contour traces the outer body and shackle, then steps inward to the
                    // rectangle from (4, 6.67) to (4, 13.33) so the body interior stays unfilled.
                    // The curves near (12, 7.33) and (8.17, 14.67) bend the edge away from the
                    // badge.
                    moveTo(8.16699f, 14.6675f)
                    horizontalLineTo(4.00033f)
                    curveTo(3.6337f, 14.6675f, 3.3198f, 14.5369f, 3.0587f, 14.2758f)
                    curveTo(2.7976f, 14.0147f, 2.667f, 13.7008f, 2.667f, 13.3341f)
                    verticalLineTo(6.66748f)
                    curveTo(2.667f, 6.3008f, 2.7976f, 5.9869f, 3.0587f, 5.7258f)
                    curveTo(3.3198f, 5.4647f, 3.6337f, 5.3342f, 4.0003f, 5.3342f)
                    horizontalLineTo(4.66699f)
                    verticalLineTo(4.00081f)
                    curveTo(4.667f, 3.0786f, 4.992f, 2.2925f, 5.642f, 1.6425f)
                    curveTo(6.292f, 0.9925f, 7.0781f, 0.6675f, 8.0003f, 0.6675f)
                    curveTo(8.9225f, 0.6675f, 9.7087f, 0.9925f, 10.3587f, 1.6425f)
                    curveTo(11.0087f, 2.2925f, 11.3337f, 3.0786f, 11.3337f, 4.0008f)
                    verticalLineTo(5.33415f)
                    horizontalLineTo(12.0003f)
                    curveTo(12.367f, 5.3342f, 12.6809f, 5.4647f, 12.942f, 5.7258f)
                    curveTo(13.2031f, 5.9869f, 13.3337f, 6.3008f, 13.3337f, 6.6675f)
                    verticalLineTo(7.53415f)
                    curveTo(13.1337f, 7.4675f, 12.9253f, 7.4175f, 12.7087f, 7.3841f)
                    curveTo(12.492f, 7.3508f, 12.2559f, 7.3342f, 12.0003f, 7.3342f)
                    verticalLineTo(6.66748f)
                    horizontalLineTo(4.00033f)
                    verticalLineTo(13.3341f)
                    horizontalLineTo(7.53366f)
                    curveTo(7.6226f, 13.6008f, 7.7114f, 13.8314f, 7.8003f, 14.0258f)
                    curveTo(7.8892f, 14.2203f, 8.0114f, 14.4341f, 8.167f, 14.6675f)
                    close()
                    // Badge disc centred on (12, 12) with a radius of about 3.33, built from four
                    // cubic quarter arcs.
                    moveTo(12.0003f, 15.3341f)
                    curveTo(11.0781f, 15.3341f, 10.292f, 15.0091f, 9.642f, 14.3591f)
                    curveTo(8.992f, 13.7091f, 8.667f, 12.923f, 8.667f, 12.0008f)
                    curveTo(8.667f, 11.0786f, 8.992f, 10.2925f, 9.642f, 9.6425f)
                    curveTo(10.292f, 8.9925f, 11.0781f, 8.6675f, 12.0003f, 8.6675f)
                    curveTo(12.9225f, 8.6675f, 13.7087f, 8.9925f, 14.3587f, 9.6425f)
                    curveTo(15.0087f, 10.2925f, 15.3337f, 11.0786f, 15.3337f, 12.0008f)
                    curveTo(15.3337f, 12.923f, 15.0087f, 13.7091f, 14.3587f, 14.3591f)
                    curveTo(13.7087f, 15.0091f, 12.9225f, 15.3341f, 12.0003f, 15.3341f)
                    close()
                    // Hand shape wound opposite to the disc, so NonZero cuts it out: it runs up
                    // from the centre to y 10, and its other arm points diagonally toward (13.3,
                    // 13.3).
                    moveTo(13.1003f, 13.5675f)
                    lineTo(13.567f, 13.1008f)
                    lineTo(12.3337f, 11.8675f)
                    verticalLineTo(10.0008f)
                    horizontalLineTo(11.667f)
                    verticalLineTo(12.1341f)
                    lineTo(13.1003f, 13.5675f)
                    close()
                }
            }
        }.build()
        // The field was assigned just above from a non-null builder result, so the assertion holds
        // here.
        return _Smart_lock!!
    }

/**
 * Backing cache for the getter, null until the first read; it is private at top level, so only
 * this file assigns it.
 */
private var _Smart_lock: ImageVector? = null
