/*
 * Defines a 16×18 dp vector icon that is built once and then cached: a page with a diagonally cut
 * top-right corner, two short text bars, and a round badge at the lower right with a question-mark
 * cut-out. On first read the getter runs the Compose ImageVector builder over one filled path,
 * stores the result in the private backing field and returns that same instance afterwards. The
 * property is marked deprecated, so code that uses it compiles with a warning carrying the given
 * message.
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

/**
 * The annotation uses the default warning level, so the icon still builds and draws; only use
 * sites get compile-time warnings.
 */
@Deprecated("SVG ui error")
public val Terms_of_use: ImageVector
    get() {
        // This null check makes the build run only once, so repeated reads share one ImageVector
        // instance.
        if (_Terms_of_use != null) {
            return _Terms_of_use!!
        }
        // The viewport is 16 by 18 units, matching the default dp size, so one unit is one dp; the
        // page point (3.33, 16.67) sits 16.67 dp down at the default size.
        _Terms_of_use = Builder(name = "Terms_of_use", defaultWidth = 16.0.dp, defaultHeight =
                18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            group {
                // Uses one fully opaque light fill and no stroke brush. Under NonZero filling, a
                // subpath that winds against the shape it sits in becomes a hole, which the badge
                // details below depend on.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        1.0f, pathFillType = NonZero) {
                    // Upper text bar from x 4.67 to about 8.08 between y 10 and 11.33. Its right
                    // end curves so it stops short of the badge.
                    moveTo(4.66667f, 11.3333f)
                    horizontalLineTo(7.11667f)
                    curveTo(7.2389f, 11.0777f, 7.3806f, 10.8388f, 7.5417f, 10.6166f)
                    curveTo(7.7028f, 10.3944f, 7.8833f, 10.1888f, 8.0833f, 9.9999f)
                    horizontalLineTo(4.66667f)
                    verticalLineTo(11.3333f)
                    close()
                    // Lower text bar between y 12.67 and 14. Its right edge follows the badge's
                    // left side at about x 6.7.
                    moveTo(4.66667f, 13.9999f)
                    horizontalLineTo(6.71667f)
                    curveTo(6.6833f, 13.7777f, 6.6667f, 13.5555f, 6.6667f, 13.3333f)
                    curveTo(6.6667f, 13.111f, 6.6833f, 12.8888f, 6.7167f, 12.6666f)
                    horizontalLineTo(4.66667f)
                    verticalLineTo(13.9999f)
                    close()
                    // Page outline as one contour: the outer edge with the corner cut from (8.67,
                    // 3.33) to (12.67, 7.33), then inward along the fold through (8, 8) and (8,
                    // 4.67) and down the inner margin at x 3.33, so the page interior stays empty.
                    // Near (12, 8.7) and (8.08, 16.67) the contour curves around the badge instead
                    // of meeting it.
                    moveTo(3.33333f, 16.6666f)
                    curveTo(2.9667f, 16.6666f, 2.6528f, 16.536f, 2.3917f, 16.2749f)
                    curveTo(2.1306f, 16.0138f, 2.0f, 15.6999f, 2.0f, 15.3333f)
                    verticalLineTo(4.66659f)
                    curveTo(2.0f, 4.2999f, 2.1306f, 3.986f, 2.3917f, 3.7249f)
                    curveTo(2.6528f, 3.4638f, 2.9667f, 3.3333f, 3.3333f, 3.3333f)
                    horizontalLineTo(8.66667f)
                    lineTo(12.6667f, 7.33325f)
                    verticalLineTo(8.86659f)
                    curveTo(12.4556f, 8.7999f, 12.2389f, 8.7499f, 12.0167f, 8.7166f)
                    curveTo(11.7944f, 8.6832f, 11.5667f, 8.6666f, 11.3333f, 8.6666f)
                    verticalLineTo(7.99992f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(4.66659f)
                    horizontalLineTo(3.33333f)
                    verticalLineTo(15.3333f)
                    horizontalLineTo(7.11667f)
                    curveTo(7.2389f, 15.5888f, 7.3806f, 15.8277f, 7.5417f, 16.0499f)
                    curveTo(7.7028f, 16.2721f, 7.8833f, 16.4777f, 8.0833f, 16.6666f)
                    horizontalLineTo(3.33333f)
                    close()
                    // Badge disc centred on (11.33, 13.33) with a radius of about 3.33; it winds
                    // in the same direction as the page outline, so it fills solid.
                    moveTo(11.3333f, 9.99992f)
                    curveTo(12.2556f, 9.9999f, 13.0417f, 10.3249f, 13.6917f, 10.9749f)
                    curveTo(14.3417f, 11.6249f, 14.6667f, 12.411f, 14.6667f, 13.3333f)
                    curveTo(14.6667f, 14.2555f, 14.3417f, 15.0416f, 13.6917f, 15.6916f)
                    curveTo(13.0417f, 16.3416f, 12.2556f, 16.6666f, 11.3333f, 16.6666f)
                    curveTo(10.4111f, 16.6666f, 9.625f, 16.3416f, 8.975f, 15.6916f)
                    curveTo(8.325f, 15.0416f, 8.0f, 14.2555f, 8.0f, 13.3333f)
                    curveTo(8.0f, 12.411f, 8.325f, 11.6249f, 8.975f, 10.9749f)
                    curveTo(9.625f, 10.3249f, 10.4111f, 9.9999f, 11.3333f, 9.9999f)
                    close()
                    // Dot of the question mark, radius about 0.43 around (11.33, 14.9). It winds
                    // opposite to the disc, so NonZero punches it out of the badge.
                    moveTo(11.3333f, 15.3333f)
                    curveTo(11.4556f, 15.3333f, 11.5583f, 15.2916f, 11.6417f, 15.2083f)
                    curveTo(11.725f, 15.1249f, 11.7667f, 15.0221f, 11.7667f, 14.8999f)
                    curveTo(11.7667f, 14.7777f, 11.725f, 14.6749f, 11.6417f, 14.5916f)
                    curveTo(11.5583f, 14.5083f, 11.4556f, 14.4666f, 11.3333f, 14.4666f)
                    curveTo(11.2111f, 14.4666f, 11.1083f, 14.5083f, 11.025f, 14.5916f)
                    curveTo(10.9417f, 14.6749f, 10.9f, 14.7777f, 10.9f, 14.8999f)
                    curveTo(10.9f, 15.0221f, 10.9417f, 15.1249f, 11.025f, 15.2083f)
                    curveTo(11.1083f, 15.2916f, 11.2111f, 15.3333f, 11.3333f, 15.3333f)
                    close()
                    // Hook and stem of the question mark, also wound against the disc and so cut
                    // out. The straight segment to (10.73, 12.4) crosses from the hook's outer
                    // edge to its inner edge, and the stem ends on the bar from x 11.03 to 11.63
                    // at y 14.07.
                    moveTo(11.0333f, 14.0666f)
                    horizontalLineTo(11.6333f)
                    verticalLineTo(13.8999f)
                    curveTo(11.6333f, 13.7777f, 11.6667f, 13.6694f, 11.7333f, 13.5749f)
                    curveTo(11.8f, 13.4805f, 11.8778f, 13.3888f, 11.9667f, 13.2999f)
                    curveTo(12.1222f, 13.1666f, 12.2444f, 13.0388f, 12.3333f, 12.9166f)
                    curveTo(12.4222f, 12.7944f, 12.4667f, 12.6221f, 12.4667f, 12.3999f)
                    curveTo(12.4667f, 12.0777f, 12.3611f, 11.8194f, 12.15f, 11.6249f)
                    curveTo(11.9389f, 11.4305f, 11.6667f, 11.3333f, 11.3333f, 11.3333f)
                    curveTo(11.0778f, 11.3333f, 10.8472f, 11.4083f, 10.6417f, 11.5583f)
                    curveTo(10.4361f, 11.7083f, 10.2889f, 11.911f, 10.2f, 12.1666f)
                    lineTo(10.7333f, 12.3999f)
                    curveTo(10.7667f, 12.2666f, 10.8361f, 12.1499f, 10.9417f, 12.0499f)
                    curveTo(11.0472f, 11.9499f, 11.1778f, 11.8999f, 11.3333f, 11.8999f)
                    curveTo(11.5f, 11.8999f, 11.6306f, 11.9416f, 11.725f, 12.0249f)
                    curveTo(11.8194f, 12.1083f, 11.8667f, 12.2333f, 11.8667f, 12.3999f)
                    curveTo(11.8667f, 12.5221f, 11.8333f, 12.6249f, 11.7667f, 12.7083f)
                    curveTo(11.7f, 12.7916f, 11.6222f, 12.8777f, 11.5333f, 12.9666f)
                    curveTo(11.4667f, 13.0333f, 11.3972f, 13.0999f, 11.325f, 13.1666f)
                    curveTo(11.2528f, 13.2333f, 11.1889f, 13.311f, 11.1333f, 13.3999f)
                    curveTo(11.1f, 13.4666f, 11.075f, 13.5333f, 11.0583f, 13.5999f)
                    curveTo(11.0417f, 13.6666f, 11.0333f, 13.7444f, 11.0333f, 13.8333f)
                    verticalLineTo(14.0666f)
                    close()
                }
            }
        }.build()
        // The field was set just above from a non-null builder result, so the assertion holds.
        return _Terms_of_use!!
    }

/**
 * Backing cache for the getter, null until the first read; it is private at top level, so only
 * this file assigns it.
 */
private var _Terms_of_use: ImageVector? = null
