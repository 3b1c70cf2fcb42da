/*
 * Builds a radar-style vector icon on first access, caches it, and returns the same ImageVector on
 * every later read. The getter checks a private nullable backing variable, builds the icon through
 * ImageVector.Builder inside a rectangle-clipped group, and stores the result. One solid-filled
 * path holds three contours, and under the library's default fill rule (NonZero) their opposite
 * directions turn them into filled concentric rings with gaps between them. A diagonal spoke at
 * the lower right bridges the gaps.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The first read builds and stores the vector, and every later read returns the stored instance
 * without repeating the path math.
 */
public val Radar: ImageVector
    get() {
        if (_Radar != null) {
            return _Radar!!
        }
        // The viewport is 20 wide and 21 tall with matching dp sizes, so one unit is 1.dp at the
        // default size and the icon is slightly taller than wide.
        _Radar = Builder(name = "Radar", defaultWidth = 20.0.dp, defaultHeight = 21.0.dp,
                viewportWidth = 20.0f, viewportHeight = 21.0f).apply {
            // The clip rectangle spans x 0 to 20 and y 0.5 to 20.5. The drawn shapes only reach x
            // 1.667 to 18.333 and y 2.167 to 18.833, so at this geometry the clip removes nothing.
            group(clipPathData = PathBuilder().apply {
                moveTo(0.0f, 0.5f)
                horizontalLineToRelative(20.0f)
                verticalLineToRelative(20.0f)
                horizontalLineToRelative(-20.0f)
                close()
            }.nodes) {
                // With stroke null, only the fill is painted, and the zero line width and other
                // stroke settings do not change the output.
                path(fill = SolidColor(Color(0xFF1C1B1F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                        DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                        DefaultFillType) {
                    // Outer disc of radius 8.333 centered at (10,10.5), traced bottom to left to
                    // top to right, clockwise on screen, giving a winding of +1 everywhere inside
                    // it.
                    moveTo(10.0f, 18.833f)
                    curveTo(8.847f, 18.833f, 7.764f, 18.614f, 6.75f, 18.177f)
                    curveTo(5.736f, 17.739f, 4.854f, 17.146f, 4.104f, 16.396f)
                    curveTo(3.354f, 15.646f, 2.76f, 14.764f, 2.323f, 13.75f)
                    curveTo(1.885f, 12.736f, 1.667f, 11.653f, 1.667f, 10.5f)
                    curveTo(1.667f, 9.347f, 1.885f, 8.264f, 2.323f, 7.25f)
                    curveTo(2.76f, 6.236f, 3.354f, 5.354f, 4.104f, 4.604f)
                    curveTo(4.854f, 3.854f, 5.736f, 3.26f, 6.75f, 2.823f)
                    curveTo(7.764f, 2.385f, 8.847f, 2.167f, 10.0f, 2.167f)
                    curveTo(11.153f, 2.167f, 12.236f, 2.385f, 13.25f, 2.823f)
                    curveTo(14.264f, 3.26f, 15.146f, 3.854f, 15.896f, 4.604f)
                    curveTo(16.646f, 5.354f, 17.24f, 6.236f, 17.677f, 7.25f)
                    curveTo(18.115f, 8.264f, 18.333f, 9.347f, 18.333f, 10.5f)
                    curveTo(18.333f, 11.653f, 18.115f, 12.736f, 17.677f, 13.75f)
                    curveTo(17.24f, 14.764f, 16.646f, 15.646f, 15.896f, 16.396f)
                    curveTo(15.146f, 17.146f, 14.264f, 17.739f, 13.25f, 18.177f)
                    curveTo(12.236f, 18.614f, 11.153f, 18.833f, 10.0f, 18.833f)
                    close()
                    // This contour goes counterclockwise along radius 6.667 and clockwise back
                    // along radius 5. The band between those radii gets -1 and cancels the outer
                    // disc's +1, leaving a gap, while inside radius 5 the two arcs cancel and the
                    // disc stays filled. The result is an outer ring 1.667 units wide, 6.667 to
                    // 8.333.
                    moveTo(10.0f, 17.167f)
                    curveTo(10.778f, 17.167f, 11.51f, 17.045f, 12.198f, 16.802f)
                    curveTo(12.885f, 16.559f, 13.514f, 16.215f, 14.083f, 15.771f)
                    // This straight edge and the one at (15.25,14.604) leave a wedge out of the
                    // contour, so the gap band stays filled there, forming the spoke that links
                    // the rings.
                    lineTo(12.896f, 14.583f)
                    curveTo(12.493f, 14.875f, 12.045f, 15.101f, 11.552f, 15.26f)
                    curveTo(11.059f, 15.42f, 10.542f, 15.5f, 10.0f, 15.5f)
                    curveTo(8.611f, 15.5f, 7.431f, 15.014f, 6.458f, 14.042f)
                    curveTo(5.486f, 13.069f, 5.0f, 11.889f, 5.0f, 10.5f)
                    curveTo(5.0f, 9.111f, 5.486f, 7.93f, 6.458f, 6.958f)
                    curveTo(7.431f, 5.986f, 8.611f, 5.5f, 10.0f, 5.5f)
                    curveTo(11.389f, 5.5f, 12.569f, 5.986f, 13.542f, 6.958f)
                    curveTo(14.514f, 7.93f, 15.0f, 9.111f, 15.0f, 10.5f)
                    curveTo(15.0f, 11.042f, 14.917f, 11.562f, 14.75f, 12.062f)
                    curveTo(14.583f, 12.562f, 14.354f, 13.014f, 14.063f, 13.417f)
                    // The second diagonal edge returns to radius 6.667 at the lower right and
                    // closes off the other side of the spoke.
                    lineTo(15.25f, 14.604f)
                    curveTo(15.694f, 14.035f, 16.042f, 13.403f, 16.292f, 12.708f)
                    curveTo(16.542f, 12.014f, 16.667f, 11.278f, 16.667f, 10.5f)
                    curveTo(16.667f, 8.639f, 16.021f, 7.062f, 14.729f, 5.771f)
                    curveTo(13.438f, 4.479f, 11.861f, 3.833f, 10.0f, 3.833f)
                    curveTo(8.139f, 3.833f, 6.563f, 4.479f, 5.271f, 5.771f)
                    curveTo(3.979f, 7.062f, 3.333f, 8.639f, 3.333f, 10.5f)
                    curveTo(3.333f, 12.361f, 3.979f, 13.937f, 5.271f, 15.229f)
                    curveTo(6.563f, 16.521f, 8.139f, 17.167f, 10.0f, 17.167f)
                    close()
                    // The same pattern repeats at radii 3.333 and 1.667. The band between them
                    // becomes a gap, the band from 3.333 to 5 stays a filled ring, and the center
                    // inside radius 1.667 stays a filled dot.
                    moveTo(10.0f, 13.833f)
                    curveTo(10.306f, 13.833f, 10.601f, 13.795f, 10.885f, 13.719f)
                    curveTo(11.17f, 13.642f, 11.438f, 13.528f, 11.688f, 13.375f)
                    lineTo(10.417f, 12.104f)
                    curveTo(10.347f, 12.132f, 10.278f, 12.149f, 10.208f, 12.156f)
                    curveTo(10.139f, 12.163f, 10.069f, 12.167f, 10.0f, 12.167f)
                    curveTo(9.542f, 12.167f, 9.149f, 12.003f, 8.823f, 11.677f)
                    curveTo(8.497f, 11.351f, 8.333f, 10.958f, 8.333f, 10.5f)
                    curveTo(8.333f, 10.042f, 8.497f, 9.649f, 8.823f, 9.323f)
                    curveTo(9.149f, 8.996f, 9.542f, 8.833f, 10.0f, 8.833f)
                    curveTo(10.458f, 8.833f, 10.851f, 8.996f, 11.177f, 9.323f)
                    curveTo(11.503f, 9.649f, 11.667f, 10.042f, 11.667f, 10.5f)
                    curveTo(11.667f, 10.583f, 11.663f, 10.663f, 11.656f, 10.739f)
                    curveTo(11.649f, 10.816f, 11.632f, 10.889f, 11.604f, 10.958f)
                    // The matching diagonal edge on this smaller scale continues the same spoke
                    // inward toward the center dot.
                    lineTo(12.854f, 12.208f)
                    curveTo(13.007f, 11.958f, 13.125f, 11.691f, 13.208f, 11.406f)
                    curveTo(13.292f, 11.121f, 13.333f, 10.819f, 13.333f, 10.5f)
                    curveTo(13.333f, 9.583f, 13.007f, 8.798f, 12.354f, 8.146f)
                    curveTo(11.701f, 7.493f, 10.917f, 7.167f, 10.0f, 7.167f)
                    curveTo(9.083f, 7.167f, 8.299f, 7.493f, 7.646f, 8.146f)
                    curveTo(6.993f, 8.798f, 6.667f, 9.583f, 6.667f, 10.5f)
                    curveTo(6.667f, 11.417f, 6.993f, 12.201f, 7.646f, 12.854f)
                    curveTo(8.299f, 13.507f, 9.083f, 13.833f, 10.0f, 13.833f)
                    close()
                }
            }
        }
        .build()
        // build() has just stored a value in the backing variable, so the non-null assertion holds
        // on this path.
        return _Radar!!
    }

/**
 * Caches the built radar vector and stays null until the getter first runs.
 */
private var _Radar: ImageVector? = null
