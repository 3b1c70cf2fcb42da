/*
 * Defines a lazily built 16x16 dp vector icon drawn as one filled path: three rounded corner
 * brackets at the top-left, top-right and bottom-left, a striding figure with a round head, and at
 * the bottom-right a disc with a vertical bar and a dot cut out of it. The getter builds the
 * ImageVector through ImageVector.Builder on first read, stores it in the private backing field at
 * the end of the file, and returns that same instance on every later read.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Callers get the icon only through this getter, because the backing field is private to this
 * file.
 */
val Intruder_selfie: ImageVector
	get() {
		// A non-null cache means the icon was already built, so it is returned without rebuilding;
		// the !! is needed because Kotlin cannot smart-cast a mutable top-level property even
		// right after a null check.
		if (_Intruder_selfie != null) {
			return _Intruder_selfie!!
		}
		// The dp size matches the viewport units, so one path unit is one dp at default size;
		// drawn at 32 dp the path scales by two, so a coordinate of 4.665 lands at 9.33 dp.
		_Intruder_selfie = ImageVector.Builder(
            name = "Intruder_selfie",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f
        ).apply {
            // Clip to the full 16x16 viewport
            group(clipPathData = PathData {
                // The rectangle starts at the origin and uses relative moves of 16 right, 16 down
                // and 16 left, so it covers exactly the viewport and cuts off anything drawn past
                // those edges.
                moveTo(x = 0.0f, y = 0.0f)
                horizontalLineToRelative(dx = 16.0f)
                verticalLineToRelative(dy = 16.0f)
                horizontalLineToRelative(dx = -16.0f)
                close()
            }) {
                // Every subpath below shares this single fill with no stroke, so the width and
                // miter values draw nothing; under the default NonZero fill type, a subpath wound
                // opposite to the one around it becomes a hole instead of more paint.
                path(fill = SolidColor(Color(0xFFF7F7F7)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineMiter = 4.0f) {
                    // Bottom-left bracket: an L shape 1.333 thick spanning x 1.332 to 4.665 and y
                    // 10 to 13.333, with its outer corner rounded by two curves.
                    moveTo(x = 2.665f, y = 13.333f)
                    curveTo(x1 = 2.299f, y1 = 13.333f, x2 = 1.985f, y2 = 13.203f,
                            x3 = 1.724f, y3 = 12.942f)
                    curveTo(x1 = 1.463f, y1 = 12.681f, x2 = 1.332f, y2 = 12.367f,
                            x3 = 1.332f, y3 = 12.0f)
                    verticalLineTo(y = 10.0f)
                    horizontalLineTo(x = 2.665f)
                    verticalLineTo(y = 12.0f)
                    horizontalLineTo(x = 4.665f)
                    verticalLineTo(y = 13.333f)
                    horizontalLineTo(x = 2.665f)
                    close()
                    // Figure body; its right side bends inward along the curve ending at (8.049,
                    // 10.667), which keeps a gap between the body and the disc centred at (12.665,
                    // 11.333).
                    moveTo(x = 5.865f, y = 10.667f)
                    lineTo(x = 6.532f, y = 7.267f)
                    lineTo(x = 5.332f, y = 7.733f)
                    verticalLineTo(y = 10.0f)
                    horizontalLineTo(x = 3.999f)
                    verticalLineTo(y = 6.867f)
                    lineTo(x = 6.632f, y = 5.733f)
                    curveTo(x1 = 7.021f, y1 = 5.567f, x2 = 7.307f, y2 = 5.458f,
                            x3 = 7.49f, y3 = 5.408f)
                    curveTo(x1 = 7.674f, y1 = 5.358f, x2 = 7.843f, y2 = 5.333f,
                            x3 = 7.999f, y3 = 5.333f)
                    curveTo(x1 = 8.232f, y1 = 5.333f, x2 = 8.449f, y2 = 5.394f,
                            x3 = 8.649f, y3 = 5.517f)
                    curveTo(x1 = 8.849f, y1 = 5.639f, x2 = 9.01f, y2 = 5.8f,
                            x3 = 9.132f, y3 = 6.0f)
                    lineTo(x = 9.799f, y = 7.067f)
                    lineTo(x = 9.932f, y = 7.267f)
                    curveTo(x1 = 9.976f, y1 = 7.333f, x2 = 10.026f, y2 = 7.394f,
                            x3 = 10.082f, y3 = 7.45f)
                    curveTo(x1 = 9.538f, y1 = 7.806f, x2 = 9.088f, y2 = 8.264f,
                            x3 = 8.732f, y3 = 8.825f)
                    curveTo(x1 = 8.376f, y1 = 9.386f, x2 = 8.149f, y2 = 10.0f,
                            x3 = 8.049f, y3 = 10.667f)
                    horizontalLineTo(x = 5.865f)
                    close()
                    // Head: a circle of radius 1.333 around (8.999, 3.667), built from eight short
                    // curves that start and end at its bottom point.
                    moveTo(x = 8.999f, y = 5.0f)
                    curveTo(x1 = 8.632f, y1 = 5.0f, x2 = 8.318f, y2 = 4.869f,
                            x3 = 8.057f, y3 = 4.608f)
                    curveTo(x1 = 7.796f, y1 = 4.347f, x2 = 7.665f, y2 = 4.033f,
                            x3 = 7.665f, y3 = 3.667f)
                    curveTo(x1 = 7.665f, y1 = 3.3f, x2 = 7.796f, y2 = 2.986f,
                            x3 = 8.057f, y3 = 2.725f)
                    curveTo(x1 = 8.318f, y1 = 2.464f, x2 = 8.632f, y2 = 2.333f,
                            x3 = 8.999f, y3 = 2.333f)
                    curveTo(x1 = 9.365f, y1 = 2.333f, x2 = 9.679f, y2 = 2.464f,
                            x3 = 9.94f, y3 = 2.725f)
                    curveTo(x1 = 10.201f, y1 = 2.986f, x2 = 10.332f, y2 = 3.3f,
                            x3 = 10.332f, y3 = 3.667f)
                    curveTo(x1 = 10.332f, y1 = 4.033f, x2 = 10.201f, y2 = 4.347f,
                            x3 = 9.94f, y3 = 4.608f)
                    curveTo(x1 = 9.679f, y1 = 4.869f, x2 = 9.365f, y2 = 5.0f,
                            x3 = 8.999f, y3 = 5.0f)
                    close()
                    // The top-left and top-right brackets mirror the bottom-left one; no
                    // bottom-right bracket is drawn, which leaves that corner to the disc.
                    moveTo(x = 1.332f, y = 3.333f)
                    verticalLineTo(y = 1.333f)
                    curveTo(x1 = 1.332f, y1 = 0.967f, x2 = 1.463f, y2 = 0.653f,
                            x3 = 1.724f, y3 = 0.392f)
                    curveTo(x1 = 1.985f, y1 = 0.131f, x2 = 2.299f, y2 = 0.0f,
                            x3 = 2.665f, y3 = 0.0f)
                    horizontalLineTo(x = 4.665f)
                    verticalLineTo(y = 1.333f)
                    horizontalLineTo(x = 2.665f)
                    verticalLineTo(y = 3.333f)
                    horizontalLineTo(x = 1.332f)
                    close()
                    moveTo(x = 13.332f, y = 3.333f)
                    verticalLineTo(y = 1.333f)
                    horizontalLineTo(x = 11.332f)
                    verticalLineTo(y = 0.0f)
                    horizontalLineTo(x = 13.332f)
                    curveTo(x1 = 13.699f, y1 = 0.0f, x2 = 14.013f, y2 = 0.131f,
                            x3 = 14.274f, y3 = 0.392f)
                    curveTo(x1 = 14.535f, y1 = 0.653f, x2 = 14.665f, y2 = 0.967f,
                            x3 = 14.665f, y3 = 1.333f)
                    verticalLineTo(y = 3.333f)
                    horizontalLineTo(x = 13.332f)
                    close()
                    // Disc of radius 3.333 around (12.665, 11.333), traced bottom, left, top,
                    // right, which is clockwise on screen.
                    moveTo(x = 12.665f, y = 14.667f)
                    curveTo(x1 = 11.743f, y1 = 14.667f, x2 = 10.957f, y2 = 14.342f,
                            x3 = 10.307f, y3 = 13.692f)
                    curveTo(x1 = 9.657f, y1 = 13.042f, x2 = 9.332f, y2 = 12.256f,
                            x3 = 9.332f, y3 = 11.333f)
                    curveTo(x1 = 9.332f, y1 = 10.411f, x2 = 9.657f, y2 = 9.625f,
                            x3 = 10.307f, y3 = 8.975f)
                    curveTo(x1 = 10.957f, y1 = 8.325f, x2 = 11.743f, y2 = 8.0f,
                            x3 = 12.665f, y3 = 8.0f)
                    curveTo(x1 = 13.588f, y1 = 8.0f, x2 = 14.374f, y2 = 8.325f,
                            x3 = 15.024f, y3 = 8.975f)
                    curveTo(x1 = 15.674f, y1 = 9.625f, x2 = 15.999f, y2 = 10.411f,
                            x3 = 15.999f, y3 = 11.333f)
                    curveTo(x1 = 15.999f, y1 = 12.256f, x2 = 15.674f, y2 = 13.042f,
                            x3 = 15.024f, y3 = 13.692f)
                    curveTo(x1 = 14.374f, y1 = 14.342f, x2 = 13.588f, y2 = 14.667f,
                            x3 = 12.665f, y3 = 14.667f)
                    close()
                    // The bar from y 9.333 to 12 is traced bottom-left, bottom-right, top-right,
                    // top-left, against the disc's direction, so the windings cancel to zero and
                    // the bar shows as a hole.
                    moveTo(x = 12.332f, y = 12.0f)
                    horizontalLineTo(x = 12.999f)
                    verticalLineTo(y = 9.333f)
                    horizontalLineTo(x = 12.332f)
                    verticalLineTo(y = 12.0f)
                    close()
                    // A dot of radius about 0.333 around (12.665, 13) also runs against the disc
                    // and is cut out the same way, leaving a 0.667 gap below the bar.
                    moveTo(x = 12.665f, y = 13.333f)
                    curveTo(x1 = 12.754f, y1 = 13.333f, x2 = 12.832f, y2 = 13.3f,
                            x3 = 12.899f, y3 = 13.233f)
                    curveTo(x1 = 12.965f, y1 = 13.167f, x2 = 12.999f, y2 = 13.089f,
                            x3 = 12.999f, y3 = 13.0f)
                    curveTo(x1 = 12.999f, y1 = 12.911f, x2 = 12.965f, y2 = 12.833f,
                            x3 = 12.899f, y3 = 12.767f)
                    curveTo(x1 = 12.832f, y1 = 12.7f, x2 = 12.754f, y2 = 12.667f,
                            x3 = 12.665f, y3 = 12.667f)
                    curveTo(x1 = 12.576f, y1 = 12.667f, x2 = 12.499f, y2 = 12.7f,
                            x3 = 12.432f, y3 = 12.767f)
                    curveTo(x1 = 12.365f, y1 = 12.833f, x2 = 12.332f, y2 = 12.911f,
                            x3 = 12.332f, y3 = 13.0f)
                    curveTo(x1 = 12.332f, y1 = 13.089f, x2 = 12.365f, y2 = 13.167f,
                            x3 = 12.432f, y3 = 13.233f)
                    curveTo(x1 = 12.499f, y1 = 13.3f, x2 = 12.576f, y2 = 13.333f,
                            x3 = 12.665f, y3 = 13.333f)
                    close()
                }
            }
        }.build()
		return _Intruder_selfie!!
	}

/**
 * Cache for the getter above; it stays null until the first read builds the icon.
 */
private var _Intruder_selfie: ImageVector? = null
