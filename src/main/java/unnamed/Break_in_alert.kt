/*
 * Creates the 16-by-18 Break_in_alert vector on its first read, caches it in a private nullable
 * field and returns the cached object afterwards. Its single filled path has four subpaths: a
 * shield outline, the hole inside it, and a bar and a dot placed in that hole.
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

public val Break_in_alert: ImageVector
    get() {
        if (_Break_in_alert != null) {
            // The null check alone cannot smart-cast a mutable top-level var, hence the !!.
            return _Break_in_alert!!
        }
        _Break_in_alert = Builder(name = "Break_in_alert", defaultWidth = 16.0.dp, defaultHeight =
                18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            group {
                // The fill is opaque and is the only paint; the stroke settings are inert because
                // stroke is null.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    // Dot of radius 0.67 centred at (8,12), traced counterclockwise. Inside the
                    // shield hole this takes the count from zero to minus one, so NonZero fills
                    // it.
                    moveTo(8.00033f, 12.6666f)
                    curveTo(8.1892f, 12.6666f, 8.3476f, 12.6027f, 8.4753f, 12.4749f)
                    curveTo(8.6031f, 12.3471f, 8.667f, 12.1888f, 8.667f, 11.9999f)
                    curveTo(8.667f, 11.811f, 8.6031f, 11.6527f, 8.4753f, 11.5249f)
                    curveTo(8.3476f, 11.3971f, 8.1892f, 11.3333f, 8.0003f, 11.3333f)
                    curveTo(7.8114f, 11.3333f, 7.6531f, 11.3971f, 7.5253f, 11.5249f)
                    curveTo(7.3975f, 11.6527f, 7.3337f, 11.811f, 7.3337f, 11.9999f)
                    curveTo(7.3337f, 12.1888f, 7.3975f, 12.3471f, 7.5253f, 12.4749f)
                    curveTo(7.6531f, 12.6027f, 7.8114f, 12.6666f, 8.0003f, 12.6666f)
                    close()
                    // Bar from y 6.67 to 10 and x 7.33 to 8.67, also counterclockwise and
                    // therefore filled. It ends 1.33 above the dot's top at y 11.33.
                    moveTo(7.33366f, 9.99992f)
                    horizontalLineTo(8.66699f)
                    verticalLineTo(6.66658f)
                    horizontalLineTo(7.33366f)
                    verticalLineTo(9.99992f)
                    close()
                    // Shield outline traced clockwise, with sides from x 2.67 to 13.33, its peak
                    // at (8,3.33) and its tip at (8,16.67).
                    moveTo(8.00033f, 16.6666f)
                    curveTo(6.4559f, 16.2777f, 5.1809f, 15.3916f, 4.1753f, 14.0083f)
                    curveTo(3.1698f, 12.6249f, 2.667f, 11.0888f, 2.667f, 9.3999f)
                    verticalLineTo(5.33325f)
                    lineTo(8.00033f, 3.33325f)
                    lineTo(13.3337f, 5.33325f)
                    verticalLineTo(9.39992f)
                    curveTo(13.3337f, 11.0888f, 12.8309f, 12.6249f, 11.8253f, 14.0083f)
                    curveTo(10.8198f, 15.3916f, 9.5448f, 16.2777f, 8.0003f, 16.6666f)
                    close()
                    // Inner outline traced the opposite way, 1.33 in from each side (x 4 to 12,
                    // peak at 4.75, tip at 15.27). The count drops to zero inside it, so only a
                    // rim remains.
                    moveTo(8.00033f, 15.2666f)
                    curveTo(9.1559f, 14.8999f, 10.1114f, 14.1666f, 10.867f, 13.0666f)
                    curveTo(11.6225f, 11.9666f, 12.0003f, 10.7444f, 12.0003f, 9.3999f)
                    verticalLineTo(6.24992f)
                    lineTo(8.00033f, 4.74992f)
                    lineTo(4.00033f, 6.24992f)
                    verticalLineTo(9.39992f)
                    curveTo(4.0003f, 10.7444f, 4.3781f, 11.9666f, 5.1337f, 13.0666f)
                    curveTo(5.8892f, 14.1666f, 6.8448f, 14.8999f, 8.0003f, 15.2666f)
                    close()
                }
            }
        }
        .build()
        return _Break_in_alert!!
    }

/**
 * Cache for the getter; it stays null until the first read.
 */
private var _Break_in_alert: ImageVector? = null
