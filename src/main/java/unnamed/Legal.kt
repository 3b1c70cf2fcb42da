/*
 * Defines a lazily built 16x16 dp vector icon drawn as one filled path: a page outline with a
 * diagonal top-right corner, two short text lines whose right ends curve, and a disc overlapping
 * the lower right of the page with a vertical bar and a dot cut out of it. The getter builds the
 * ImageVector once, keeps it in the private field at the end of the file, and returns that
 * instance on later reads.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The annotation makes Kotlin report a warning wherever this property is used, but the getter
 * still builds and returns the icon as normal.
 */
@Deprecated("SVG ui error")
val Legal: ImageVector
	get() {
		// The cached icon is returned directly; !! is required because a mutable top-level
		// property cannot be smart-cast after the null check.
		if (_Legal != null) {
			return _Legal!!
		}
		// Size and viewport are both 16, so path units equal dp at default size.
		_Legal = ImageVector.Builder(
            name = "Legal",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f
        ).apply {
            // Plain group with no clip or transform, wrapping the single path.
            group {
                // Stroke is null, so the cap, join, width and miter settings draw nothing; with
                // NonZero fill, subpaths wound against the surrounding disc become holes.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin =
                        StrokeJoin.Companion.Miter, strokeLineMiter = 1.0f, pathFillType =
                        PathFillType.Companion.NonZero) {
                    // Bar from x 11 to 11.6667 and y 10.6668 to 13.3335, traced counterclockwise
                    // on screen while the disc runs clockwise, so its winding cancels to zero and
                    // it stays unpainted.
                    moveTo(x = 11.0f, y = 13.3335f)
                    horizontalLineTo(x = 11.6667f)
                    verticalLineTo(y = 10.6668f)
                    horizontalLineTo(x = 11.0f)
                    verticalLineTo(y = 13.3335f)
                    close()
                    // A dot of radius about 0.333 around (11.3333, 9.6668) is also
                    // counterclockwise and so also a hole; its bottom at 10.0002 leaves a 0.667
                    // gap above the bar.
                    moveTo(x = 11.3333f, y = 10.0002f)
                    curveTo(x1 = 11.4222f, y1 = 10.0002f, x2 = 11.5f, y2 = 9.9668f,
                            x3 = 11.5667f, y3 = 9.9002f)
                    curveTo(x1 = 11.6333f, y1 = 9.8335f, x2 = 11.6667f, y2 = 9.7557f,
                            x3 = 11.6667f, y3 = 9.6668f)
                    curveTo(x1 = 11.6667f, y1 = 9.5779f, x2 = 11.6333f, y2 = 9.5002f,
                            x3 = 11.5667f, y3 = 9.4335f)
                    curveTo(x1 = 11.5f, y1 = 9.3668f, x2 = 11.4222f, y2 = 9.3335f,
                            x3 = 11.3333f, y3 = 9.3335f)
                    curveTo(x1 = 11.2444f, y1 = 9.3335f, x2 = 11.1667f, y2 = 9.3668f,
                            x3 = 11.1f, y3 = 9.4335f)
                    curveTo(x1 = 11.0333f, y1 = 9.5002f, x2 = 11.0f, y2 = 9.5779f,
                            x3 = 11.0f, y3 = 9.6668f)
                    curveTo(x1 = 11.0f, y1 = 9.7557f, x2 = 11.0333f, y2 = 9.8335f,
                            x3 = 11.1f, y3 = 9.9002f)
                    curveTo(x1 = 11.1667f, y1 = 9.9668f, x2 = 11.2444f, y2 = 10.0002f,
                            x3 = 11.3333f, y3 = 10.0002f)
                    close()
                    // Upper text line from y 8 to 9.3335; its right end follows an arc about 4.67
                    // from the disc centre, e.g. (7.11667, 9.3335), leaving a gap of roughly 1.33
                    // around the disc.
                    moveTo(x = 4.66667f, y = 9.3335f)
                    horizontalLineTo(x = 7.11667f)
                    curveTo(x1 = 7.2389f, y1 = 9.0779f, x2 = 7.3806f, y2 = 8.8391f,
                            x3 = 7.5417f, y3 = 8.6168f)
                    curveTo(x1 = 7.7028f, y1 = 8.3946f, x2 = 7.8833f, y2 = 8.189f,
                            x3 = 8.0833f, y3 = 8.0002f)
                    horizontalLineTo(x = 4.66667f)
                    verticalLineTo(y = 9.3335f)
                    close()
                    // Lower text line from y 10.6668 to 12.0002; its right edge bulges out to x
                    // 6.6667, which is 4.6666 left of the disc centre, matching the same gap.
                    moveTo(x = 4.66667f, y = 12.0002f)
                    horizontalLineTo(x = 6.71667f)
                    curveTo(x1 = 6.6833f, y1 = 11.7779f, x2 = 6.6667f, y2 = 11.5557f,
                            x3 = 6.6667f, y3 = 11.3335f)
                    curveTo(x1 = 6.6667f, y1 = 11.1113f, x2 = 6.6833f, y2 = 10.8891f,
                            x3 = 6.7167f, y3 = 10.6668f)
                    horizontalLineTo(x = 4.66667f)
                    verticalLineTo(y = 12.0002f)
                    close()
                    // Page outline with rounded left corners; the top edge runs to x 8.66667 and
                    // then drops 4 units down and 4 units right to make the diagonal corner.
                    moveTo(x = 3.33333f, y = 14.6668f)
                    curveTo(x1 = 2.9667f, y1 = 14.6668f, x2 = 2.6528f, y2 = 14.5363f,
                            x3 = 2.3917f, y3 = 14.2752f)
                    curveTo(x1 = 2.1306f, y1 = 14.0141f, x2 = 2.0f, y2 = 13.7002f,
                            x3 = 2.0f, y3 = 13.3335f)
                    verticalLineTo(y = 2.66683f)
                    curveTo(x1 = 2.0f, y1 = 2.3002f, x2 = 2.1306f, y2 = 1.9863f,
                            x3 = 2.3917f, y3 = 1.7252f)
                    curveTo(x1 = 2.6528f, y1 = 1.4641f, x2 = 2.9667f, y2 = 1.3335f,
                            x3 = 3.3333f, y3 = 1.3335f)
                    horizontalLineTo(x = 8.66667f)
                    lineTo(x = 12.6667f, y = 5.3335f)
                    // The right edge stops at y 6.86683 and curves in to (11.3333, 6.6668) above
                    // the disc; the path then steps back along the inner outline, so the page
                    // border is a band 1.333 wide.
                    verticalLineTo(y = 6.86683f)
                    curveTo(x1 = 12.4556f, y1 = 6.8002f, x2 = 12.2389f, y2 = 6.7502f,
                            x3 = 12.0167f, y3 = 6.7168f)
                    curveTo(x1 = 11.7944f, y1 = 6.6835f, x2 = 11.5667f, y2 = 6.6668f,
                            x3 = 11.3333f, y3 = 6.6668f)
                    verticalLineTo(y = 6.00016f)
                    horizontalLineTo(x = 8.0f)
                    verticalLineTo(y = 2.66683f)
                    horizontalLineTo(x = 3.33333f)
                    verticalLineTo(y = 13.3335f)
                    // Along the bottom the band ends at x 7.11667 and curves to (8.0833, 14.6668),
                    // about 4.66 from the disc centre, so the page leaves a notch around the
                    // disc's lower left.
                    horizontalLineTo(x = 7.11667f)
                    curveTo(x1 = 7.2389f, y1 = 13.5891f, x2 = 7.3806f, y2 = 13.8279f,
                            x3 = 7.5417f, y3 = 14.0502f)
                    curveTo(x1 = 7.7028f, y1 = 14.2724f, x2 = 7.8833f, y2 = 14.4779f,
                            x3 = 8.0833f, y3 = 14.6668f)
                    horizontalLineTo(x = 3.33333f)
                    close()
                    // Disc of radius 3.333 around (11.3333, 11.3335), traced top, right, bottom,
                    // left: clockwise on screen and opposite to the bar and dot.
                    moveTo(x = 11.3333f, y = 8.00016f)
                    curveTo(x1 = 12.2556f, y1 = 8.0002f, x2 = 13.0417f, y2 = 8.3252f,
                            x3 = 13.6917f, y3 = 8.9752f)
                    curveTo(x1 = 14.3417f, y1 = 9.6252f, x2 = 14.6667f, y2 = 10.4113f,
                            x3 = 14.6667f, y3 = 11.3335f)
                    curveTo(x1 = 14.6667f, y1 = 12.2557f, x2 = 14.3417f, y2 = 13.0418f,
                            x3 = 13.6917f, y3 = 13.6918f)
                    curveTo(x1 = 13.0417f, y1 = 14.3418f, x2 = 12.2556f, y2 = 14.6668f,
                            x3 = 11.3333f, y3 = 14.6668f)
                    curveTo(x1 = 10.4111f, y1 = 14.6668f, x2 = 9.625f, y2 = 14.3418f,
                            x3 = 8.975f, y3 = 13.6918f)
                    curveTo(x1 = 8.325f, y1 = 13.0418f, x2 = 8.0f, y2 = 12.2557f,
                            x3 = 8.0f, y3 = 11.3335f)
                    curveTo(x1 = 8.0f, y1 = 10.4113f, x2 = 8.325f, y2 = 9.6252f,
                            x3 = 8.975f, y3 = 8.9752f)
                    curveTo(x1 = 9.625f, y1 = 8.3252f, x2 = 10.4111f, y2 = 8.0002f,
                            x3 = 11.3333f, y3 = 8.0002f)
                    close()
                }
            }
        }.build()
		return _Legal!!
	}

/**
 * Cache for the Legal getter; it stays null until the first read.
 */
private var _Legal: ImageVector? = null
