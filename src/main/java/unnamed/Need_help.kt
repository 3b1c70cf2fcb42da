/*
 * Defines a lazily built vector icon, 16 dp wide and 18 dp tall, drawn as one filled path: a ring
 * with a filled vertical bar and a dot inside it. The getter builds the ImageVector on first read,
 * caches it in the private field at the end of the file and returns that instance afterwards. The
 * ring's inner edge winds opposite to its outer edge, while the bar and dot wind the same way as
 * the inner edge, which makes them painted rather than cut out.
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
 * Later reads return the cached icon; !! is needed because a mutable top-level property cannot be
 * smart-cast after the null check.
 */
val Need_help: ImageVector
	get() {
		if (_Need_help != null) {
			return _Need_help!!
		}
		// The 16 by 18 viewport matches the dp size; the ring spans y 3.333 to 16.667 around
		// centre y 10, so it sits 3.333 below the top and 1.333 above the bottom rather than
		// centred.
		_Need_help = ImageVector.Builder(
            name = "Need_help",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 18.0f
        ).apply {
            group {
                // Stroke is null, so the stroke settings draw nothing; the NonZero fill type alone
                // decides which regions of the overlapping subpaths are painted.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin =
                        StrokeJoin.Companion.Miter, strokeLineMiter = 1.0f, pathFillType =
                        PathFillType.Companion.NonZero) {
                    // Bar from x 7.333 to 8.666 and y 9.333 to 13.333, traced counterclockwise on
                    // screen; inside the inner circle the winding is already zero, so this moves
                    // it off zero and the bar is painted.
                    moveTo(x = 7.33301f, y = 13.3333f)
                    horizontalLineTo(x = 8.66634f)
                    verticalLineTo(y = 9.33325f)
                    horizontalLineTo(x = 7.33301f)
                    verticalLineTo(y = 13.3333f)
                    close()
                    // A dot of radius about 0.667 around (8, 7.333) is also counterclockwise and
                    // painted like the bar; its bottom at y 8 leaves a 1.333 gap above the bar.
                    moveTo(x = 7.99967f, y = 7.99992f)
                    curveTo(x1 = 8.1886f, y1 = 7.9999f, x2 = 8.3469f, y2 = 7.936f,
                            x3 = 8.4747f, y3 = 7.8083f)
                    curveTo(x1 = 8.6024f, y1 = 7.6805f, x2 = 8.6663f, y2 = 7.5221f,
                            x3 = 8.6663f, y3 = 7.3332f)
                    curveTo(x1 = 8.6663f, y1 = 7.1444f, x2 = 8.6024f, y2 = 6.986f,
                            x3 = 8.4747f, y3 = 6.8582f)
                    curveTo(x1 = 8.3469f, y1 = 6.7305f, x2 = 8.1886f, y2 = 6.6666f,
                            x3 = 7.9997f, y3 = 6.6666f)
                    curveTo(x1 = 7.8108f, y1 = 6.6666f, x2 = 7.6524f, y2 = 6.7305f,
                            x3 = 7.5247f, y3 = 6.8582f)
                    curveTo(x1 = 7.3969f, y1 = 6.986f, x2 = 7.333f, y2 = 7.1444f,
                            x3 = 7.333f, y3 = 7.3332f)
                    curveTo(x1 = 7.333f, y1 = 7.5221f, x2 = 7.3969f, y2 = 7.6805f,
                            x3 = 7.5247f, y3 = 7.8083f)
                    curveTo(x1 = 7.6524f, y1 = 7.936f, x2 = 7.8108f, y2 = 7.9999f,
                            x3 = 7.9997f, y3 = 7.9999f)
                    close()
                    // Outer circle of radius 6.667 around (8, 10), traced bottom, left, top,
                    // right, which is clockwise on screen.
                    moveTo(x = 7.99967f, y = 16.6666f)
                    curveTo(x1 = 7.0774f, y1 = 16.6666f, x2 = 6.2108f, y2 = 16.4916f,
                            x3 = 5.3997f, y3 = 16.1416f)
                    curveTo(x1 = 4.5886f, y1 = 15.7916f, x2 = 3.883f, y2 = 15.3166f,
                            x3 = 3.283f, y3 = 14.7166f)
                    curveTo(x1 = 2.683f, y1 = 14.1166f, x2 = 2.208f, y2 = 13.411f,
                            x3 = 1.858f, y3 = 12.5999f)
                    curveTo(x1 = 1.508f, y1 = 11.7888f, x2 = 1.333f, y2 = 10.9221f,
                            x3 = 1.333f, y3 = 9.9999f)
                    curveTo(x1 = 1.333f, y1 = 9.0777f, x2 = 1.508f, y2 = 8.211f,
                            x3 = 1.858f, y3 = 7.3999f)
                    curveTo(x1 = 2.208f, y1 = 6.5888f, x2 = 2.683f, y2 = 5.8833f,
                            x3 = 3.283f, y3 = 5.2832f)
                    curveTo(x1 = 3.883f, y1 = 4.6833f, x2 = 4.5886f, y2 = 4.2082f,
                            x3 = 5.3997f, y3 = 3.8582f)
                    curveTo(x1 = 6.2108f, y1 = 3.5082f, x2 = 7.0774f, y2 = 3.3333f,
                            x3 = 7.9997f, y3 = 3.3333f)
                    curveTo(x1 = 8.9219f, y1 = 3.3333f, x2 = 9.7886f, y2 = 3.5082f,
                            x3 = 10.5997f, y3 = 3.8582f)
                    curveTo(x1 = 11.4108f, y1 = 4.2082f, x2 = 12.1163f, y2 = 4.6833f,
                            x3 = 12.7163f, y3 = 5.2832f)
                    curveTo(x1 = 13.3163f, y1 = 5.8833f, x2 = 13.7913f, y2 = 6.5888f,
                            x3 = 14.1413f, y3 = 7.3999f)
                    curveTo(x1 = 14.4913f, y1 = 8.211f, x2 = 14.6663f, y2 = 9.0777f,
                            x3 = 14.6663f, y3 = 9.9999f)
                    curveTo(x1 = 14.6663f, y1 = 10.9221f, x2 = 14.4913f, y2 = 11.7888f,
                            x3 = 14.1413f, y3 = 12.5999f)
                    curveTo(x1 = 13.7913f, y1 = 13.411f, x2 = 13.3163f, y2 = 14.1166f,
                            x3 = 12.7163f, y3 = 14.7166f)
                    curveTo(x1 = 12.1163f, y1 = 15.3166f, x2 = 11.4108f, y2 = 15.7916f,
                            x3 = 10.5997f, y3 = 16.1416f)
                    curveTo(x1 = 9.7886f, y1 = 16.4916f, x2 = 8.9219f, y2 = 16.6666f,
                            x3 = 7.9997f, y3 = 16.6666f)
                    close()
                    // Inner circle of radius 5.333 around the same centre, traced bottom, right,
                    // top, left; its winding cancels the outer one and leaves a ring 1.333 wide.
                    moveTo(x = 7.99967f, y = 15.3333f)
                    curveTo(x1 = 9.4886f, y1 = 15.3333f, x2 = 10.7497f, y2 = 14.8166f,
                            x3 = 11.783f, y3 = 13.7833f)
                    curveTo(x1 = 12.8163f, y1 = 12.7499f, x2 = 13.333f, y2 = 11.4888f,
                            x3 = 13.333f, y3 = 9.9999f)
                    curveTo(x1 = 13.333f, y1 = 8.511f, x2 = 12.8163f, y2 = 7.2499f,
                            x3 = 11.783f, y3 = 6.2166f)
                    curveTo(x1 = 10.7497f, y1 = 5.1833f, x2 = 9.4886f, y2 = 4.6666f,
                            x3 = 7.9997f, y3 = 4.6666f)
                    curveTo(x1 = 6.5108f, y1 = 4.6666f, x2 = 5.2497f, y2 = 5.1833f,
                            x3 = 4.2163f, y3 = 6.2166f)
                    curveTo(x1 = 3.183f, y1 = 7.2499f, x2 = 2.6663f, y2 = 8.511f,
                            x3 = 2.6663f, y3 = 9.9999f)
                    curveTo(x1 = 2.6663f, y1 = 11.4888f, x2 = 3.183f, y2 = 12.7499f,
                            x3 = 4.2163f, y3 = 13.7833f)
                    curveTo(x1 = 5.2497f, y1 = 14.8166f, x2 = 6.5108f, y2 = 15.3333f,
                            x3 = 7.9997f, y3 = 15.3333f)
                    close()
                }
            }
        }.build()
		return _Need_help!!
	}

/**
 * Cache for the Need_help getter; it stays null until the first read builds the icon.
 */
private var _Need_help: ImageVector? = null
