/*
 * Builds a 40x40 dp shield icon with an upright bar and a dot, drawn as one filled path inside a
 * viewport-sized clip group, and exposes it through a read-only property. The getter builds the
 * vector on its first read, stores it in a private nullable variable and returns that same
 * instance on later reads. Viewport units map one to one onto dp at the default size, so each
 * coordinate reads as a dp offset from the top-left corner.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _ShieldProtectApps: ImageVector? = null

val ShieldProtectApps: ImageVector
    get() {
        // Copied into a local val because Kotlin cannot smart-cast a mutable top-level var; the
        // null check and the return then see the same value.
        val existing = _ShieldProtectApps
        if (existing != null) return existing

        val icon =
            ImageVector.Builder(
                    name = "ShieldProtectApps",
                    defaultWidth = 40.0.dp,
                    defaultHeight = 40.0.dp,
                    viewportWidth = 40.0f,
                    viewportHeight = 40.0f,
                )
                .apply {
                    // Clipped to the full 40x40 viewport
                    group(
                        clipPathData =
                            PathData {
                                // Relative lines give corners (0,0), (40,0), (40,40) and (0,40).
                                // The shapes below stay within x 6.667–33.333 and y 3.333–36.667,
                                // so this clip trims only points moved past the viewport edge.
                                moveTo(0.0f, 0.0f)
                                horizontalLineToRelative(40.0f)
                                verticalLineToRelative(40.0f)
                                horizontalLineToRelative(-40.0f)
                                close()
                            }
                    ) {
                        // One colour serves every subpath. Stroke is null below, so only the fill
                        // paints.
                        val color = Color(0xFFFDFDFD)

                        // Shield with exclamation mark
                        path(
                            fill = SolidColor(color),
                            stroke = null,
                            strokeLineWidth = 0.0f,
                            strokeLineCap = DefaultStrokeLineCap,
                            strokeLineJoin = DefaultStrokeLineJoin,
                            strokeLineMiter = 4.0f,
                            pathFillType = DefaultFillType,
                        ) {
                            // Center dot
                            moveTo(20.0f, 26.667f)
                            // Eight cubic segments, two per quarter, trace a circle of radius
                            // 1.667 centred at (20, 25). The circle runs counterclockwise on
                            // screen, where y grows downward.
                            curveTo(20.472f, 26.667f, 20.868f, 26.507f, 21.188f, 26.188f)
                            curveTo(21.507f, 25.868f, 21.667f, 25.472f, 21.667f, 25.0f)
                            curveTo(21.667f, 24.528f, 21.507f, 24.132f, 21.188f, 23.813f)
                            curveTo(20.868f, 23.493f, 20.472f, 23.333f, 20.0f, 23.333f)
                            curveTo(19.528f, 23.333f, 19.132f, 23.493f, 18.813f, 23.813f)
                            curveTo(18.493f, 24.132f, 18.333f, 24.528f, 18.333f, 25.0f)
                            curveTo(18.333f, 25.472f, 18.493f, 25.868f, 18.813f, 26.188f)
                            curveTo(19.132f, 26.507f, 19.528f, 26.667f, 20.0f, 26.667f)
                            close()

                            // Center vertical line
                            moveTo(18.333f, 20.0f)
                            // A rectangle 3.333 wide runs from y 20 up to 11.667, also
                            // counterclockwise. Its bottom sits 3.333 above the dot's top at
                            // 23.333.
                            horizontalLineTo(21.667f)
                            verticalLineTo(11.667f)
                            horizontalLineTo(18.333f)
                            verticalLineTo(20.0f)
                            close()

                            // Shield outline
                            moveTo(20.0f, 36.667f)
                            // The outer edge runs clockwise from the bottom point (20, 36.667),
                            // past the left side and the top point (20, 3.333), then down the
                            // right side.
                            curveTo(16.139f, 35.694f, 12.951f, 33.479f, 10.438f, 30.021f)
                            curveTo(7.924f, 26.563f, 6.667f, 22.722f, 6.667f, 18.5f)
                            verticalLineTo(8.333f)
                            lineTo(20.0f, 3.333f)
                            lineTo(33.333f, 8.333f)
                            verticalLineTo(18.5f)
                            curveTo(33.333f, 22.722f, 32.076f, 26.563f, 29.563f, 30.021f)
                            curveTo(27.049f, 33.479f, 23.861f, 35.694f, 20.0f, 36.667f)
                            close()
                            // The inner edge runs the other way, so under the default non-zero
                            // rule the windings cancel inside it. The shield therefore shows as a
                            // band 3.333 wide at the sides (6.667 to 10 on the left). The bar and
                            // dot lie in that hollow, where only their own winding counts, so they
                            // are filled.
                            moveTo(20.0f, 33.167f)
                            curveTo(22.889f, 32.25f, 25.278f, 30.417f, 27.167f, 27.667f)
                            curveTo(29.056f, 24.917f, 30.0f, 21.861f, 30.0f, 18.5f)
                            verticalLineTo(10.625f)
                            lineTo(20.0f, 6.875f)
                            lineTo(10.0f, 10.625f)
                            verticalLineTo(18.5f)
                            curveTo(10.0f, 21.861f, 10.944f, 24.917f, 12.833f, 27.667f)
                            curveTo(14.722f, 30.417f, 17.111f, 32.25f, 20.0f, 33.167f)
                            close()
                        }
                    }
                }
                .build()

        _ShieldProtectApps = icon
        return icon
    }
