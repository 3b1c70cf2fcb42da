/*
 * Builds a 16 by 18 vector icon of a page with a folded top-right corner and three text lines, and
 * exposes it as a top-level property. The getter builds the ImageVector on first read and stores
 * it in the private backing var. Every later read returns that same instance, so the path data is
 * assembled only once.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Privacy_policy: ImageVector
    get() {
        if (_Privacy_policy != null) {
            return _Privacy_policy!!
        }
        // The viewport and the default size are both 16 by 18, so one path unit maps to one dp.
        // Drawn at 32 by 36 dp, each unit would span 2 dp.
        _Privacy_policy = ImageVector.Builder(
            name = "Privacy_policy",
            defaultWidth = 16.dp,
            defaultHeight = 18.dp,
            viewportWidth = 16f,
            viewportHeight = 18f
        ).apply {
            group(
                clipPathData = PathData {

                }
            ) {
                path(
                    fill = SolidColor(Color(0xFFFAFAFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // These are three bars inside the page, each 1.33 units tall. The first two
                    // run from x 5.33 to 10.67, and the third stops at 8.67.
                    moveTo(5.33366f, 10.6666f)
                    horizontalLineTo(10.667f)
                    verticalLineTo(9.33325f)
                    horizontalLineTo(5.33366f)
                    verticalLineTo(10.6666f)
                    close()
                    moveTo(5.33366f, 12.6666f)
                    horizontalLineTo(10.667f)
                    verticalLineTo(11.3333f)
                    horizontalLineTo(5.33366f)
                    verticalLineTo(12.6666f)
                    close()
                    moveTo(5.33366f, 14.6666f)
                    horizontalLineTo(8.66699f)
                    verticalLineTo(13.3333f)
                    horizontalLineTo(5.33366f)
                    verticalLineTo(14.6666f)
                    close()
                    // This traces the outer page outline up the left edge and right along the top
                    // to x 9.33. It then runs diagonally to (13.33, 7.33) for the fold, down the
                    // right edge and back along the bottom, with rounded corners.
                    moveTo(4.00033f, 16.6666f)
                    curveTo(3.6337f, 16.6666f, 3.3198f, 16.536f, 3.0587f, 16.2749f)
                    curveTo(2.7976f, 16.0138f, 2.667f, 15.6999f, 2.667f, 15.3333f)
                    verticalLineTo(4.66659f)
                    curveTo(2.667f, 4.2999f, 2.7976f, 3.986f, 3.0587f, 3.7249f)
                    curveTo(3.3198f, 3.4638f, 3.6337f, 3.3333f, 4.0003f, 3.3333f)
                    horizontalLineTo(9.33366f)
                    lineTo(13.3337f, 7.33325f)
                    verticalLineTo(15.3333f)
                    curveTo(13.3337f, 15.6999f, 13.2031f, 16.0138f, 12.942f, 16.2749f)
                    curveTo(12.6809f, 16.536f, 12.367f, 16.6666f, 12.0003f, 16.6666f)
                    horizontalLineTo(4.00033f)
                    close()
                    // This inner contour runs the opposite way round, so under NonZero the
                    // windings cancel (+1 and -1) and leave a hole inside a 1.33-unit frame. The
                    // bars sit in the hole with net winding ±1, so they stay filled. The corner at
                    // (8.67, 8) keeps the fold triangle solid.
                    moveTo(8.66699f, 7.99992f)
                    verticalLineTo(4.66659f)
                    horizontalLineTo(4.00033f)
                    verticalLineTo(15.3333f)
                    horizontalLineTo(12.0003f)
                    verticalLineTo(7.99992f)
                    horizontalLineTo(8.66699f)
                    close()
                }
            }
        }.build()

        // The non-null assertion is needed because a mutable top-level var cannot be smart-cast
        // after the assignment.
        return _Privacy_policy!!
    }

@Suppress("ObjectPropertyName")
private var _Privacy_policy: ImageVector? = null
