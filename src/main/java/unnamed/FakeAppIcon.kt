/*
 * Produces a 16-by-18 vector of a two-by-two grid of square frames. It is built on the first read
 * of fakeAppIcon and cached for later reads. The builder name string fake_app_icon is separate
 * from the property name. Each outer square is traced clockwise and its hole counterclockwise,
 * which the NonZero rule turns into a frame.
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

public val fakeAppIcon: ImageVector
    get() {
        if (_fake_app_icon != null) {
            // The !! stays because the property is a mutable var, which Kotlin does not
            // smart-cast.
            return _fake_app_icon!!
        }
        _fake_app_icon = Builder(name = "fake_app_icon", defaultWidth = 16.0.dp, defaultHeight =
                18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    // This is the first of four 5.33-unit squares, placed at x 2 to 7.33 and 8.67
                    // to 14 and at y 4 to 9.33 and 10.67 to 16, which leaves a 1.33 gap. Each one
                    // runs up, right, down, then left, which is clockwise on screen.
                    moveTo(2.0f, 9.33333f)
                    verticalLineTo(4.0f)
                    horizontalLineTo(7.33333f)
                    verticalLineTo(9.33333f)
                    horizontalLineTo(2.0f)
                    close()
                    moveTo(2.0f, 16.0f)
                    verticalLineTo(10.6667f)
                    horizontalLineTo(7.33333f)
                    verticalLineTo(16.0f)
                    horizontalLineTo(2.0f)
                    close()
                    moveTo(8.66667f, 9.33333f)
                    verticalLineTo(4.0f)
                    horizontalLineTo(14.0f)
                    verticalLineTo(9.33333f)
                    horizontalLineTo(8.66667f)
                    close()
                    moveTo(8.66667f, 16.0f)
                    verticalLineTo(10.6667f)
                    horizontalLineTo(14.0f)
                    verticalLineTo(16.0f)
                    horizontalLineTo(8.66667f)
                    close()
                    // The holes follow in a different corner order from the squares. This one
                    // covers x 3.33 to 6 and y 5.33 to 8, running right, up, left, then down. That
                    // is counterclockwise, so the top-left square's count drops to zero inside and
                    // a 1.33-wide frame is left.
                    moveTo(3.33333f, 8.0f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(5.33333f)
                    horizontalLineTo(3.33333f)
                    verticalLineTo(8.0f)
                    close()
                    moveTo(10.0f, 8.0f)
                    horizontalLineTo(12.6667f)
                    verticalLineTo(5.33333f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(8.0f)
                    close()
                    moveTo(10.0f, 14.6667f)
                    horizontalLineTo(12.6667f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(14.6667f)
                    close()
                    moveTo(3.33333f, 14.6667f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(3.33333f)
                    verticalLineTo(14.6667f)
                    close()
                }
            }
        }
        .build()
        return _fake_app_icon!!
    }

/**
 * Holds the built vector; it stays null until the first read.
 */
private var _fake_app_icon: ImageVector? = null
