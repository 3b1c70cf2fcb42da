/*
 * Defines a filled variant as a cached Compose ImageVector, built once on the first read of
 * ToolsFilled and kept in a file-private variable. It uses the same 960-unit viewport at 24 dp and
 * the same rounded outline as Tools, traced from (440,869). It fills that outline solid and cuts
 * out only one Y-shaped groove, so the faces stay filled and the lines between them show as gaps.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val ToolsFilled: ImageVector
    get() {
        // Reuse the vector built by an earlier read.
        if (_ToolsFilled != null) {
            return _ToolsFilled!!
        }
        _ToolsFilled = Builder(
            name = "ToolsFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
                viewportWidth = 960.0f,
                viewportHeight = 960.0f
                ).apply {
            path(
                fill = SolidColor(Color(0xFFE3E3E3)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outline is wound clockwise on screen, and the non-zero rule counts it as +1
                // everywhere inside.
                moveTo(440.0f, 869.0f)
                lineTo(160.0f, 708.0f)
                quadToRelative(-19.0f, -11.0f, -29.5f, -29.0f)
                reflectiveQuadTo(120.0f, 639.0f)
                verticalLineToRelative(-318.0f)
                quadToRelative(0.0f, -22.0f, 10.5f, -40.0f)
                reflectiveQuadToRelative(29.5f, -29.0f)
                lineToRelative(280.0f, -161.0f)
                quadToRelative(19.0f, -11.0f, 40.0f, -11.0f)
                reflectiveQuadToRelative(40.0f, 11.0f)
                lineToRelative(280.0f, 161.0f)
                quadToRelative(19.0f, 11.0f, 29.5f, 29.0f)
                reflectiveQuadToRelative(10.5f, 40.0f)
                verticalLineToRelative(318.0f)
                quadToRelative(0.0f, 22.0f, -10.5f, 40.0f)
                reflectiveQuadTo(800.0f, 708.0f)
                lineTo(520.0f, 869.0f)
                quadToRelative(-19.0f, 11.0f, -40.0f, 11.0f)
                reflectiveQuadToRelative(-40.0f, -11.0f)
                close()
                // The groove is traced the other way round, so its area drops to 0 and is left
                // clear. It has a stem 80 units wide from y 503 to 777 with a point at (480,800),
                // and two arms reaching (200,364) and (760,364), each 42 units tall at its end.
                moveTo(440.0f, 503.0f)
                verticalLineToRelative(274.0f)
                lineToRelative(40.0f, 23.0f)
                lineToRelative(40.0f, -23.0f)
                verticalLineToRelative(-274.0f)
                lineToRelative(240.0f, -139.0f)
                verticalLineToRelative(-42.0f)
                lineToRelative(-43.0f, -25.0f)
                lineToRelative(-237.0f, 137.0f)
                lineToRelative(-237.0f, -137.0f)
                lineToRelative(-43.0f, 25.0f)
                verticalLineToRelative(42.0f)
                lineToRelative(240.0f, 139.0f)
                close()
            }
        }.build()

        // The vector was assigned just above, so the assertion holds.
        return _ToolsFilled!!
    }

/**
 * Cache for the getter, null until first built and written only there.
 */
private var _ToolsFilled: ImageVector? = null
