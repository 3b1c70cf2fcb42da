/*
 * Builds a 16 by 18 icon of a small dot inside a circular arrow, exposed as a deprecated top-level
 * ImageVector. The getter builds the vector on first read, caches it in a private var and returns
 * the cached instance after that. The path has two contours: a solid disc, and one closed outline
 * that forms an open ring with an L-shaped head at its upper-left end.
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

/**
 * Any use of Restore_purchases compiles with a deprecation warning carrying this message. The
 * getter still builds and returns the icon.
 */
@Deprecated("SVG ui error")
public val Restore_purchases: ImageVector
        get() {
            if (_Restore_purchases != null) {
                return _Restore_purchases!!
            }
            _Restore_purchases = Builder(name = "Restore_purchases", defaultWidth = 16.0.dp,
                    defaultHeight = 18.0.dp, viewportWidth = 16.0f, viewportHeight = 18.0f).apply {
                group(clipPathData = PathData {
                }) {
                    // A single path holds both contours, filled opaque with no stroke.
                    path(fill = SolidColor(Color(0xFFFAFAFA)), fillAlpha = 1.0f, stroke = null,
                            strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt,
                            strokeLineJoin = Miter, strokeLineMiter = 1.0f, pathFillType = NonZero) {
                        // These four curves draw the centre disc around (8, 10) with radius 1.33,
                        // spanning x 6.67 to 9.33.
                        moveTo(8.0f, 11.3333f)
                        curveTo(7.6333f, 11.3333f, 7.3194f, 11.2028f, 7.0583f, 10.9417f)
                        curveTo(6.7972f, 10.6806f, 6.6667f, 10.3667f, 6.6667f, 10.0f)
                        curveTo(6.6667f, 9.6333f, 6.7972f, 9.3194f, 7.0583f, 9.0583f)
                        curveTo(7.3194f, 8.7972f, 7.6333f, 8.6667f, 8.0f, 8.6667f)
                        curveTo(8.3667f, 8.6667f, 8.6806f, 8.7972f, 8.9417f, 9.0583f)
                        curveTo(9.2028f, 9.3194f, 9.3333f, 9.6333f, 9.3333f, 10.0f)
                        curveTo(9.3333f, 10.3667f, 9.2028f, 10.6806f, 8.9417f, 10.9417f)
                        curveTo(8.6806f, 11.2028f, 8.3667f, 11.3333f, 8.0f, 11.3333f)
                        close()
                        // The ring's outer edge has radius 6 about (8, 10). It runs from the
                        // bottom point (8, 16) up the left side to (2.03, 10.67), then steps right
                        // to x 3.4 onto the inner edge.
                        moveTo(8.0f, 16.0f)
                        curveTo(6.4556f, 16.0f, 5.1167f, 15.4917f, 3.9833f, 14.475f)
                        curveTo(2.85f, 13.4583f, 2.2f, 12.1889f, 2.0333f, 10.6667f)
                        horizontalLineTo(3.4f)
                        curveTo(3.5556f, 11.8222f, 4.0694f, 12.7778f, 4.9417f, 13.5333f)
                        curveTo(5.8139f, 14.2889f, 6.8333f, 14.6667f, 8.0f, 14.6667f)
                        curveTo(9.3f, 14.6667f, 10.4028f, 14.2139f, 11.3083f, 13.3083f)
                        // The inner arc has radius 4.67 and continues over the right side and top,
                        // ending at (4.17, 7.33). This leaves the ring open on the left between y
                        // 7.33 and 10.67.
                        curveTo(12.2139f, 12.4028f, 12.6667f, 11.3f, 12.6667f, 10.0f)
                        curveTo(12.6667f, 8.7f, 12.2139f, 7.5972f, 11.3083f, 6.6917f)
                        curveTo(10.4028f, 5.7861f, 9.3f, 5.3333f, 8.0f, 5.3333f)
                        curveTo(7.2333f, 5.3333f, 6.5167f, 5.5111f, 5.85f, 5.8667f)
                        curveTo(5.1833f, 6.2222f, 4.6222f, 6.7111f, 4.1667f, 7.3333f)
                        // These straight segments draw the arrowhead as an L with its corner at
                        // (2, 8.67). The horizontal arm spans x 2 to 6 and y 7.33 to 8.67, and the
                        // vertical arm spans x 2 to 3.33 and y 4.67 to 8.67.
                        horizontalLineTo(6.0f)
                        verticalLineTo(8.66667f)
                        horizontalLineTo(2.0f)
                        verticalLineTo(4.66667f)
                        horizontalLineTo(3.33333f)
                        verticalLineTo(6.23333f)
                        // From (3.33, 6.23) the outer arc resumes over the top and down the right
                        // side to the starting point (8, 16), which closes the arrow as a single
                        // contour.
                        curveTo(3.9f, 5.5222f, 4.5917f, 4.9722f, 5.4083f, 4.5833f)
                        curveTo(6.225f, 4.1944f, 7.0889f, 4.0f, 8.0f, 4.0f)
                        curveTo(8.8333f, 4.0f, 9.6139f, 4.1583f, 10.3417f, 4.475f)
                        curveTo(11.0694f, 4.7917f, 11.7028f, 5.2194f, 12.2417f, 5.7583f)
                        curveTo(12.7806f, 6.2972f, 13.2083f, 6.9306f, 13.525f, 7.6583f)
                        curveTo(13.8417f, 8.3861f, 14.0f, 9.1667f, 14.0f, 10.0f)
                        curveTo(14.0f, 10.8333f, 13.8417f, 11.6139f, 13.525f, 12.3417f)
                        curveTo(13.2083f, 13.0694f, 12.7806f, 13.7028f, 12.2417f, 14.2417f)
                        curveTo(11.7028f, 14.7806f, 11.0694f, 15.2083f, 10.3417f, 15.525f)
                        curveTo(9.6139f, 15.8417f, 8.8333f, 16.0f, 8.0f, 16.0f)
                        close()
                    }
                }
            }.build()

            // A mutable top-level var cannot be smart-cast, so the cached value is returned with a
            // non-null assertion.
            return _Restore_purchases!!
        }

private var _Restore_purchases: ImageVector? = null
