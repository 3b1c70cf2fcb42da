/*
 * Defines a 24 by 24 dp icon as a Compose ImageVector, built on the first read of SpyCamera and
 * cached in a file-private variable for every later read. The getter feeds a Builder whose
 * viewport also spans 24 units, so one path unit equals one dp. The Builder gets a clip group
 * holding one filled path made of several closed subpaths. Under the default non-zero fill rule,
 * subpaths wound opposite to the outer outline cancel its coverage and show as cutouts. Shapes
 * nested inside a cutout move the winding count off zero again and show as filled.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val SpyCamera: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the path data is
        // assembled only once.
        if (_SpyCamera != null) {
            return _SpyCamera!!
        }
        // A 24x24 viewport over a 24x24 dp default size gives a scale of 1; for example, the point
        // (12, 10) lands 12 dp right of and 10 dp below the top-left corner.
        _SpyCamera = Builder(
            name = "SpyCamera",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
                ).apply {
            // The clip is the full viewport square, traced (0,0) → (24,0) → (24,24) → (0,24) and
            // closed, so it removes only what would fall outside 0..24 on either axis.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(24.0f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-24.0f)
                    close()
                }
            ) {
                path(
                    fill = SolidColor(Color(0xFFFDFDFD)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Trapezoid 5.45 units wide at y 19, narrowing to 4.45 units at y 17; it is
                    // traced against the outline's direction, so it is cut out of the base.
                    moveTo(9.275f, 19.0f)
                    horizontalLineTo(14.725f)
                    lineTo(14.225f, 17.0f)
                    horizontalLineTo(9.775f)
                    lineTo(9.275f, 19.0f)
                    close()
                    // Rounded slot from x 4 to 20 and y 5 to 15, with radius-5 ends centred on (9,
                    // 10) and (15, 10); it runs opposite to the outline and so is a cutout.
                    moveTo(9.0f, 15.0f)
                    horizontalLineTo(15.0f)
                    curveTo(16.383f, 15.0f, 17.563f, 14.512f, 18.538f, 13.538f)
                    curveTo(19.513f, 12.563f, 20.0f, 11.383f, 20.0f, 10.0f)
                    curveTo(20.0f, 8.617f, 19.513f, 7.438f, 18.538f, 6.463f)
                    curveTo(17.563f, 5.488f, 16.383f, 5.0f, 15.0f, 5.0f)
                    horizontalLineTo(9.0f)
                    curveTo(7.617f, 5.0f, 6.438f, 5.488f, 5.463f, 6.463f)
                    curveTo(4.488f, 7.438f, 4.0f, 8.617f, 4.0f, 10.0f)
                    curveTo(4.0f, 11.383f, 4.488f, 12.563f, 5.463f, 13.538f)
                    curveTo(6.438f, 14.512f, 7.617f, 15.0f, 9.0f, 15.0f)
                    close()
                    // Radius-2 circle around (12, 10), wound like the outline; it sits inside the
                    // radius-4 circle added last, whose opposite winding cancels it, so this disc
                    // stays empty and the larger circle becomes a ring 2 units thick.
                    moveTo(12.0f, 12.0f)
                    curveTo(11.45f, 12.0f, 10.979f, 11.804f, 10.587f, 11.413f)
                    curveTo(10.196f, 11.021f, 10.0f, 10.55f, 10.0f, 10.0f)
                    curveTo(10.0f, 9.45f, 10.196f, 8.979f, 10.587f, 8.587f)
                    curveTo(10.979f, 8.196f, 11.45f, 8.0f, 12.0f, 8.0f)
                    curveTo(12.55f, 8.0f, 13.021f, 8.196f, 13.413f, 8.587f)
                    curveTo(13.804f, 8.979f, 14.0f, 9.45f, 14.0f, 10.0f)
                    curveTo(14.0f, 10.55f, 13.804f, 11.021f, 13.413f, 11.413f)
                    curveTo(13.021f, 11.804f, 12.55f, 12.0f, 12.0f, 12.0f)
                    close()
                    // Radius-1 circle around (6.5, 8) inside the slot, wound opposite to the
                    // outline; inside the slot its winding count is -1, which is non-zero, so it
                    // is drawn as a solid dot.
                    moveTo(6.5f, 9.0f)
                    curveTo(6.783f, 9.0f, 7.021f, 8.904f, 7.213f, 8.712f)
                    curveTo(7.404f, 8.521f, 7.5f, 8.283f, 7.5f, 8.0f)
                    curveTo(7.5f, 7.717f, 7.404f, 7.479f, 7.213f, 7.287f)
                    curveTo(7.021f, 7.096f, 6.783f, 7.0f, 6.5f, 7.0f)
                    curveTo(6.217f, 7.0f, 5.979f, 7.096f, 5.787f, 7.287f)
                    curveTo(5.596f, 7.479f, 5.5f, 7.717f, 5.5f, 8.0f)
                    curveTo(5.5f, 8.283f, 5.596f, 8.521f, 5.787f, 8.712f)
                    curveTo(5.979f, 8.904f, 6.217f, 9.0f, 6.5f, 9.0f)
                    close()
                    // Outer outline: a base bar from x 4 to 20 between y 19 and 21, two slanted
                    // legs up to y 16.9, and a body from x 2 to 22 between y 3 and about 16.9 with
                    // rounded ends; every cutout above lies inside it.
                    moveTo(4.0f, 21.0f)
                    verticalLineTo(19.0f)
                    horizontalLineTo(7.225f)
                    lineTo(7.75f, 16.9f)
                    curveTo(6.1f, 16.617f, 4.729f, 15.829f, 3.638f, 14.538f)
                    curveTo(2.546f, 13.246f, 2.0f, 11.733f, 2.0f, 10.0f)
                    curveTo(2.0f, 8.05f, 2.679f, 6.396f, 4.037f, 5.037f)
                    curveTo(5.396f, 3.679f, 7.05f, 3.0f, 9.0f, 3.0f)
                    horizontalLineTo(15.0f)
                    curveTo(16.95f, 3.0f, 18.604f, 3.679f, 19.962f, 5.037f)
                    curveTo(21.321f, 6.396f, 22.0f, 8.05f, 22.0f, 10.0f)
                    curveTo(22.0f, 11.733f, 21.454f, 13.246f, 20.362f, 14.538f)
                    curveTo(19.271f, 15.829f, 17.9f, 16.617f, 16.25f, 16.9f)
                    lineTo(16.775f, 19.0f)
                    horizontalLineTo(20.0f)
                    verticalLineTo(21.0f)
                    horizontalLineTo(4.0f)
                    close()
                    // Radius-4 circle around (12, 10), wound opposite to the outline; inside the
                    // slot it is filled everywhere except where the radius-2 circle cancels it.
                    moveTo(12.0f, 14.0f)
                    curveTo(13.1f, 14.0f, 14.042f, 13.608f, 14.825f, 12.825f)
                    curveTo(15.608f, 12.042f, 16.0f, 11.1f, 16.0f, 10.0f)
                    curveTo(16.0f, 8.9f, 15.608f, 7.958f, 14.825f, 7.175f)
                    curveTo(14.042f, 6.392f, 13.1f, 6.0f, 12.0f, 6.0f)
                    curveTo(10.9f, 6.0f, 9.958f, 6.392f, 9.175f, 7.175f)
                    curveTo(8.392f, 7.958f, 8.0f, 8.9f, 8.0f, 10.0f)
                    curveTo(8.0f, 11.1f, 8.392f, 12.042f, 9.175f, 12.825f)
                    curveTo(9.958f, 13.608f, 10.9f, 14.0f, 12.0f, 14.0f)
                    close()
                }
            }
        }.build()

        // The builder result was just stored, so the non-null assertion holds.
        return _SpyCamera!!
    }

/**
 * Cache for the getter; it stays null until the first read builds the icon, and it is
 * file-private, so only that getter assigns it.
 */
private var _SpyCamera: ImageVector? = null
