/*
 * Builds a 16-by-18 vector icon on the first read of Auto_relock and returns that same ImageVector
 * on every later read. The getter checks a private nullable backing field, runs the Builder only
 * when the field is null, and stores the result there. The drawing is one group holding one filled
 * path of seven closed subpaths. Nothing is stroked, so every hole comes from the NonZero rule and
 * the direction in which each subpath is traced.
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

public val Auto_relock: ImageVector
    get() {
        // The !! is required because Kotlin will not smart-cast a mutable top-level property after
        // a null check.
        if (_Auto_relock != null) {
            return _Auto_relock!!
        }
        // The default size equals the viewport, so at 16 dp by 18 dp one path unit is one dp; any
        // other size scales the whole drawing.
        _Auto_relock = Builder(name = "Auto_relock", defaultWidth = 16.0.dp,
                defaultHeight = 18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
            group {
                // The alpha byte FF makes the fill fully opaque. Because stroke is null, the
                // width, cap, join and miter values have no visible effect.
                path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    // This is a bar 1.33 wide that rises from (8.67,11.6) to y 6, with a foot bent
                    // down and to the right. It is traced counterclockwise inside the ring's hole,
                    // where the winding count is zero, so the count there becomes minus one.
                    // NonZero paints any nonzero count, so the bar is filled.
                    moveTo(8.66634f, 11.6002f)
                    lineTo(9.59968f, 10.6668f)
                    lineTo(7.99967f, 9.06683f)
                    verticalLineTo(6.00016f)
                    horizontalLineTo(6.66634f)
                    verticalLineTo(9.60016f)
                    lineTo(8.66634f, 11.6002f)
                    close()
                    // Inner edge of a ring around (7.33,9.33) with radius 4.67, cut straight at y
                    // 12 on the lower right. It is traced counterclockwise, against the clockwise
                    // outer edge below, so it brings the count back to zero and leaves a hole.
                    moveTo(6.13301f, 13.8502f)
                    curveTo(6.3108f, 13.3168f, 6.6247f, 12.8752f, 7.0747f, 12.5252f)
                    curveTo(7.5247f, 12.1752f, 8.0441f, 12.0002f, 8.633f, 12.0002f)
                    horizontalLineTo(11.1663f)
                    curveTo(11.433f, 11.6224f, 11.6386f, 11.2085f, 11.783f, 10.7585f)
                    curveTo(11.9275f, 10.3085f, 11.9997f, 9.8335f, 11.9997f, 9.3335f)
                    curveTo(11.9997f, 8.0335f, 11.5469f, 6.9307f, 10.6413f, 6.0252f)
                    curveTo(9.7358f, 5.1196f, 8.633f, 4.6668f, 7.333f, 4.6668f)
                    curveTo(6.033f, 4.6668f, 4.9302f, 5.1196f, 4.0247f, 6.0252f)
                    curveTo(3.1191f, 6.9307f, 2.6663f, 8.0335f, 2.6663f, 9.3335f)
                    curveTo(2.6663f, 10.4224f, 2.9913f, 11.3807f, 3.6413f, 12.2085f)
                    curveTo(4.2913f, 13.0363f, 5.1219f, 13.5835f, 6.133f, 13.8502f)
                    close()
                    // Outer edge: a circle of radius 6 about the same centre, merged with a
                    // capsule spanning x 6 to 15.33 and y 12 to 17.33. It is traced clockwise, so
                    // the count inside it is plus one.
                    moveTo(8.66634f, 17.3335f)
                    curveTo(8.0219f, 17.3335f, 7.4552f, 17.1307f, 6.9663f, 16.7252f)
                    curveTo(6.4775f, 16.3196f, 6.1719f, 15.8113f, 6.0497f, 15.2002f)
                    curveTo(4.6941f, 14.9113f, 3.5691f, 14.2224f, 2.6747f, 13.1335f)
                    curveTo(1.7802f, 12.0446f, 1.333f, 10.7779f, 1.333f, 9.3335f)
                    curveTo(1.333f, 7.6668f, 1.9163f, 6.2502f, 3.083f, 5.0835f)
                    curveTo(4.2497f, 3.9168f, 5.6663f, 3.3335f, 7.333f, 3.3335f)
                    curveTo(8.9997f, 3.3335f, 10.4163f, 3.9168f, 11.583f, 5.0835f)
                    curveTo(12.7497f, 6.2502f, 13.333f, 7.6668f, 13.333f, 9.3335f)
                    curveTo(13.333f, 9.8113f, 13.2802f, 10.2752f, 13.1747f, 10.7252f)
                    curveTo(13.0691f, 11.1752f, 12.9163f, 11.6002f, 12.7163f, 12.0002f)
                    curveTo(13.4497f, 12.0002f, 14.0691f, 12.2613f, 14.5747f, 12.7835f)
                    curveTo(15.0802f, 13.3057f, 15.333f, 13.9335f, 15.333f, 14.6668f)
                    curveTo(15.333f, 15.4002f, 15.0719f, 16.0279f, 14.5497f, 16.5502f)
                    curveTo(14.0275f, 17.0724f, 13.3997f, 17.3335f, 12.6663f, 17.3335f)
                    horizontalLineTo(8.66634f)
                    close()
                    // Capsule hole from x 7.33 to 14 and y 13.33 to 16, traced counterclockwise,
                    // so the capsule shows as a band 1.33 thick.
                    moveTo(8.66634f, 16.0002f)
                    horizontalLineTo(12.6663f)
                    curveTo(13.033f, 16.0002f, 13.3469f, 15.8696f, 13.608f, 15.6085f)
                    curveTo(13.8691f, 15.3474f, 13.9997f, 15.0335f, 13.9997f, 14.6668f)
                    curveTo(13.9997f, 14.3002f, 13.8691f, 13.9863f, 13.608f, 13.7252f)
                    curveTo(13.3469f, 13.4641f, 13.033f, 13.3335f, 12.6663f, 13.3335f)
                    horizontalLineTo(8.66634f)
                    curveTo(8.2997f, 13.3335f, 7.9858f, 13.4641f, 7.7247f, 13.7252f)
                    curveTo(7.4636f, 13.9863f, 7.333f, 14.3002f, 7.333f, 14.6668f)
                    curveTo(7.333f, 15.0335f, 7.4636f, 15.3474f, 7.7247f, 15.6085f)
                    curveTo(7.9858f, 15.8696f, 8.2997f, 16.0002f, 8.6663f, 16.0002f)
                    close()
                    // Three clockwise dots of radius 0.67 sit at y 14.67, centred at x 8.67, 10.67
                    // and 12.67. They lie in the capsule hole with 0.67 clear at each end, and
                    // they are filled.
                    moveTo(8.66634f, 15.3335f)
                    curveTo(8.4774f, 15.3335f, 8.3191f, 15.2696f, 8.1913f, 15.1418f)
                    curveTo(8.0636f, 15.0141f, 7.9997f, 14.8557f, 7.9997f, 14.6668f)
                    curveTo(7.9997f, 14.4779f, 8.0636f, 14.3196f, 8.1913f, 14.1918f)
                    curveTo(8.3191f, 14.0641f, 8.4774f, 14.0002f, 8.6663f, 14.0002f)
                    curveTo(8.8552f, 14.0002f, 9.0136f, 14.0641f, 9.1413f, 14.1918f)
                    curveTo(9.2691f, 14.3196f, 9.333f, 14.4779f, 9.333f, 14.6668f)
                    curveTo(9.333f, 14.8557f, 9.2691f, 15.0141f, 9.1413f, 15.1418f)
                    curveTo(9.0136f, 15.2696f, 8.8552f, 15.3335f, 8.6663f, 15.3335f)
                    close()
                    moveTo(10.6663f, 15.3335f)
                    curveTo(10.4775f, 15.3335f, 10.3191f, 15.2696f, 10.1913f, 15.1418f)
                    curveTo(10.0636f, 15.0141f, 9.9997f, 14.8557f, 9.9997f, 14.6668f)
                    curveTo(9.9997f, 14.4779f, 10.0636f, 14.3196f, 10.1913f, 14.1918f)
                    curveTo(10.3191f, 14.0641f, 10.4775f, 14.0002f, 10.6663f, 14.0002f)
                    curveTo(10.8552f, 14.0002f, 11.0136f, 14.0641f, 11.1413f, 14.1918f)
                    curveTo(11.2691f, 14.3196f, 11.333f, 14.4779f, 11.333f, 14.6668f)
                    curveTo(11.333f, 14.8557f, 11.2691f, 15.0141f, 11.1413f, 15.1418f)
                    curveTo(11.0136f, 15.2696f, 10.8552f, 15.3335f, 10.6663f, 15.3335f)
                    close()
                    moveTo(12.6663f, 15.3335f)
                    curveTo(12.4775f, 15.3335f, 12.3191f, 15.2696f, 12.1913f, 15.1418f)
                    curveTo(12.0636f, 15.0141f, 11.9997f, 14.8557f, 11.9997f, 14.6668f)
                    curveTo(11.9997f, 14.4779f, 12.0636f, 14.3196f, 12.1913f, 14.1918f)
                    curveTo(12.3191f, 14.0641f, 12.4775f, 14.0002f, 12.6663f, 14.0002f)
                    curveTo(12.8552f, 14.0002f, 13.0136f, 14.0641f, 13.1413f, 14.1918f)
                    curveTo(13.2691f, 14.3196f, 13.333f, 14.4779f, 13.333f, 14.6668f)
                    curveTo(13.333f, 14.8557f, 13.2691f, 15.0141f, 13.1413f, 15.1418f)
                    curveTo(13.0136f, 15.2696f, 12.8552f, 15.3335f, 12.6663f, 15.3335f)
                    close()
                }
            }
        }
        .build()
        // The vector is returned through the field, so the first call and later calls give the
        // same instance.
        return _Auto_relock!!
    }

/**
 * Null until the first read; only the getter assigns it, and nothing here resets it.
 */
private var _Auto_relock: ImageVector? = null
