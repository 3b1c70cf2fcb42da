/*
 * Builds a 16 by 18 heart-outline icon as a lazily cached top-level ImageVector. The getter
 * returns the stored instance when there is one. Otherwise it runs the builder, assigns the result
 * to the private backing var and returns it, so repeated reads yield the same object. The heart is
 * one path with two contours that run in opposite directions, which leaves only a ring filled.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Rate_app: ImageVector
        get() {
            if (_Rate_app != null) {
                return _Rate_app!!
            }
            // The default size equals the viewport, so at 16 by 18 dp one path unit is one dp, and
            // the heart's 13.3-unit width draws as 13.3 dp.
            _Rate_app = Builder(name = "Rate_app", defaultWidth = 16.0.dp, defaultHeight =
                    18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
                group(clipPathData = PathData {
                }) {
                    // Everything is filled in one opaque colour (its alpha byte is FF) with no
                    // stroke, so the stroke cap, join and miter settings never take effect.
                    path(fill = SolidColor(Color(0xFFFAFAFA)), fillAlpha = 1.0f, stroke = null,
                            strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt,
                            strokeLineJoin = Miter, strokeLineMiter = 1.0f, pathFillType = NonZero) {
                        // The outer heart starts at the bottom tip (8, 16) and climbs the left
                        // lobe to its top at y 3.77. It dips to (8, 5.17) between the lobes and
                        // mirrors the same curves down the right side back to the tip.
                        moveTo(7.99967f, 15.9999f)
                        lineTo(7.03301f, 15.1333f)
                        curveTo(5.9108f, 14.1222f, 4.983f, 13.2499f, 4.2497f, 12.5166f)
                        curveTo(3.5163f, 11.7833f, 2.933f, 11.1249f, 2.4997f, 10.5416f)
                        curveTo(2.0663f, 9.9583f, 1.7636f, 9.4222f, 1.5913f, 8.9333f)
                        curveTo(1.4191f, 8.4444f, 1.333f, 7.9444f, 1.333f, 7.4333f)
                        curveTo(1.333f, 6.3888f, 1.683f, 5.5166f, 2.383f, 4.8166f)
                        curveTo(3.083f, 4.1166f, 3.9552f, 3.7666f, 4.9997f, 3.7666f)
                        curveTo(5.5774f, 3.7666f, 6.1274f, 3.8888f, 6.6497f, 4.1333f)
                        curveTo(7.1719f, 4.3777f, 7.6219f, 4.7222f, 7.9997f, 5.1666f)
                        curveTo(8.3774f, 4.7222f, 8.8275f, 4.3777f, 9.3497f, 4.1333f)
                        curveTo(9.8719f, 3.8888f, 10.4219f, 3.7666f, 10.9997f, 3.7666f)
                        curveTo(12.0441f, 3.7666f, 12.9163f, 4.1166f, 13.6163f, 4.8166f)
                        curveTo(14.3163f, 5.5166f, 14.6663f, 6.3888f, 14.6663f, 7.4333f)
                        curveTo(14.6663f, 7.9444f, 14.5802f, 8.4444f, 14.408f, 8.9333f)
                        curveTo(14.2358f, 9.4222f, 13.933f, 9.9583f, 13.4997f, 10.5416f)
                        curveTo(13.0663f, 11.1249f, 12.483f, 11.7833f, 11.7497f, 12.5166f)
                        curveTo(11.0163f, 13.2499f, 10.0886f, 14.1222f, 8.9663f, 15.1333f)
                        lineTo(7.99967f, 15.9999f)
                        close()
                        // The inner heart winds the opposite way, so NonZero filling turns its
                        // interior into a hole. The ring left over is 1.33 units wide at the sides
                        // (outer x 1.33, inner x 2.67) and 1.8 units at the tip (y 16 against
                        // 14.2).
                        moveTo(7.99967f, 14.1999f)
                        curveTo(9.0663f, 13.2444f, 9.9441f, 12.4249f, 10.633f, 11.7416f)
                        curveTo(11.3219f, 11.0583f, 11.8663f, 10.4638f, 12.2663f, 9.9583f)
                        curveTo(12.6663f, 9.4527f, 12.9441f, 9.0027f, 13.0997f, 8.6083f)
                        curveTo(13.2552f, 8.2138f, 13.333f, 7.8222f, 13.333f, 7.4333f)
                        curveTo(13.333f, 6.7666f, 13.1108f, 6.2111f, 12.6663f, 5.7666f)
                        curveTo(12.2219f, 5.3222f, 11.6663f, 5.0999f, 10.9997f, 5.0999f)
                        curveTo(10.4775f, 5.0999f, 9.9941f, 5.2472f, 9.5497f, 5.5416f)
                        curveTo(9.1052f, 5.8361f, 8.7997f, 6.2111f, 8.633f, 6.6666f)
                        // This flat segment at y 6.67, from x 8.63 to 7.37, forms the inner dip
                        // between the lobes, which sits 1.5 units below the outer dip at 5.17.
                        horizontalLineTo(7.36634f)
                        curveTo(7.1997f, 6.2111f, 6.8941f, 5.8361f, 6.4497f, 5.5416f)
                        curveTo(6.0052f, 5.2472f, 5.5219f, 5.0999f, 4.9997f, 5.0999f)
                        curveTo(4.333f, 5.0999f, 3.7774f, 5.3222f, 3.333f, 5.7666f)
                        curveTo(2.8886f, 6.2111f, 2.6663f, 6.7666f, 2.6663f, 7.4333f)
                        curveTo(2.6663f, 7.8222f, 2.7441f, 8.2138f, 2.8997f, 8.6083f)
                        curveTo(3.0552f, 9.0027f, 3.333f, 9.4527f, 3.733f, 9.9583f)
                        curveTo(4.133f, 10.4638f, 4.6775f, 11.0583f, 5.3663f, 11.7416f)
                        curveTo(6.0552f, 12.4249f, 6.933f, 13.2444f, 7.9997f, 14.1999f)
                        close()
                    }
                }
            }.build()

            // A mutable top-level var cannot be smart-cast, so the just-assigned value is read
            // back with a non-null assertion.
            return _Rate_app!!
        }

/**
 * This holds the built heart and stays null until the getter first runs.
 */
private var _Rate_app: ImageVector? = null
