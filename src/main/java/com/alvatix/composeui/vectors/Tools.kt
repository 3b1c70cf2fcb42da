/*
 * Defines an outlined icon as a cached Compose ImageVector: the first read of Tools builds one
 * filled path and stores it in a file-private variable, and later reads return that same instance.
 * The 960-unit viewport is drawn at 24 dp, so 40 units make 1 dp. The path is a rounded outline
 * with three faces cut out of it, each wound opposite to the outline under the default non-zero
 * rule.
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

public val Tools: ImageVector
    get() {
        // Reuse the vector built by an earlier read.
        if (_Tools != null) {
            return _Tools!!
        }
        _Tools = Builder(
            name = "Tools",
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
                // Left face (440,777) → (440,503) → (200,364) → (200,638); it is wound opposite to
                // the outline, so it is a cutout.
                moveTo(440.0f, 777.0f)
                verticalLineToRelative(-274.0f)
                lineTo(200.0f, 364.0f)
                verticalLineToRelative(274.0f)
                lineToRelative(240.0f, 139.0f)
                close()
                // Right face, which is the left face mirrored about x 480; the 80-unit gap between
                // x 440 and 520 stays filled as a 2 dp bar.
                moveTo(520.0f, 777.0f)
                lineTo(760.0f, 638.0f)
                verticalLineToRelative(-274.0f)
                lineTo(520.0f, 503.0f)
                verticalLineToRelative(274.0f)
                close()
                // Top diamond from (243,297) to (717,297), spanning y 160 to 434, wound the same
                // way as the other faces, so it is also a cutout.
                moveTo(480.0f, 434.0f)
                lineTo(717.0f, 297.0f)
                lineTo(480.0f, 160.0f)
                lineTo(243.0f, 297.0f)
                lineTo(480.0f, 434.0f)
                close()
                // Outline with rounded corners; each reflective quad mirrors the previous control
                // point, e.g. control (141,697) ending at (130.5,679) gives control (120,661) for
                // the curve to (120,639).
                moveTo(160.0f, 708.0f)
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
                lineTo(160.0f, 708.0f)
                close()
                moveTo(480.0f, 480.0f)
                close()
            }
        }.build()

        // The vector was assigned just above, so the assertion holds.
        return _Tools!!
    }

/**
 * Cache for the getter, null until first built and written only there.
 */
private var _Tools: ImageVector? = null
