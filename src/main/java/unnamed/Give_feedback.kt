/*
 * Lazily builds the 16-by-18 Give_feedback vector, caches it in a private field and returns the
 * cached object on later reads. The filled path is a rounded rectangle with two holes cut out of
 * it. What remains is its border and a V-shaped band between the holes.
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

public val Give_feedback: ImageVector
    get() {
        if (_Give_feedback != null) {
            // The !! is needed because a mutable top-level var is not smart-cast after the null
            // check.
            return _Give_feedback!!
        }
        _Give_feedback = Builder(name = "Give_feedback", defaultWidth = 16.0.dp, defaultHeight =
                18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    // Rounded rectangle from x 1.33 to 14.67 and y 4.67 to 15.33, with corner
                    // radius 1.33, traced clockwise for a count of plus one.
                    moveTo(2.66634f, 15.3334f)
                    curveTo(2.2997f, 15.3334f, 1.9858f, 15.2029f, 1.7247f, 14.9417f)
                    curveTo(1.4636f, 14.6806f, 1.333f, 14.3667f, 1.333f, 14.0001f)
                    verticalLineTo(6.00008f)
                    curveTo(1.333f, 5.6334f, 1.4636f, 5.3195f, 1.7247f, 5.0584f)
                    curveTo(1.9858f, 4.7973f, 2.2997f, 4.6668f, 2.6663f, 4.6668f)
                    horizontalLineTo(13.333f)
                    curveTo(13.6997f, 4.6668f, 14.0136f, 4.7973f, 14.2747f, 5.0584f)
                    curveTo(14.5358f, 5.3195f, 14.6663f, 5.6334f, 14.6663f, 6.0001f)
                    verticalLineTo(14.0001f)
                    curveTo(14.6663f, 14.3667f, 14.5358f, 14.6806f, 14.2747f, 14.9417f)
                    curveTo(14.0136f, 15.2029f, 13.6997f, 15.3334f, 13.333f, 15.3334f)
                    horizontalLineTo(2.66634f)
                    close()
                    // Counterclockwise hole: a pentagon under a V whose point is at (8,10.67),
                    // reaching down to y 14. This leaves the border below it 1.33 thick.
                    moveTo(7.99967f, 10.6667f)
                    lineTo(2.66634f, 7.33341f)
                    verticalLineTo(14.0001f)
                    horizontalLineTo(13.333f)
                    verticalLineTo(7.33341f)
                    lineTo(7.99967f, 10.6667f)
                    close()
                    // Counterclockwise triangle hole running from y 6 down to (8,9.33). Its lower
                    // edges run parallel to the V above and 1.33 higher, so the band between them
                    // stays filled.
                    moveTo(7.99967f, 9.33342f)
                    lineTo(13.333f, 6.00008f)
                    horizontalLineTo(2.66634f)
                    lineTo(7.99967f, 9.33342f)
                    close()
                    moveTo(2.66634f, 7.33341f)
                    verticalLineTo(6.00008f)
                    verticalLineTo(14.0001f)
                    verticalLineTo(7.33341f)
                    close()
                }
            }
        }
        .build()
        return _Give_feedback!!
    }

/**
 * Cache for the getter; it stays null until the first read.
 */
private var _Give_feedback: ImageVector? = null
