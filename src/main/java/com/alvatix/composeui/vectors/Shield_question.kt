/*
 * Builds a 32x32 dp shield icon holding a question mark and exposes it through a read-only
 * property. The property's getter builds the vector on its first read and afterwards returns the
 * instance cached in a private nullable variable. Inside one group, a path first traces the whole
 * viewport, then a single filled path draws the shield ring, the dot and the question-mark hook.
 * The hollow shield comes from the non-zero fill rule and the opposite winding of its outer and
 * inner edges, so the order of points in each subpath matters.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Shield_question: ImageVector? = null

val Shield_question: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var, so the value is read once into a local
        // val that serves both the check and the return.
        val existing = _Shield_question
        if (existing != null) return existing

        val icon =
            ImageVector.Builder(
                    name = "Shield_question",
                    defaultWidth = 32.0.dp,
                    defaultHeight = 32.0.dp,
                    viewportWidth = 32.0f,
                    viewportHeight = 32.0f,
                )
                .apply {
                    group {
                        // Unfilled full-size background path
                        path(strokeLineWidth = 1.0f) {
                            // The corners run clockwise from (0,0) through (32,0) and (32,32), so
                            // this path's bounds match the viewport exactly.
                            moveTo(0.0f, 0.0f)
                            lineTo(32.0f, 0.0f)
                            lineTo(32.0f, 32.0f)
                            lineTo(0.0f, 32.0f)
                            close()
                        }

                        // This is the icon's only colour. It fills every subpath of the next path,
                        // and stroke stays null, so nothing is outlined.
                        val color = Color(0xFF004EEB)

                        // Shield with question mark, filled
                        path(
                            fill = SolidColor(color),
                            stroke = null,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = DefaultStrokeLineCap,
                            strokeLineJoin = DefaultStrokeLineJoin,
                            strokeLineMiter = 4.0f,
                            pathFillType = DefaultFillType,
                        ) {
                            // Outer outline of shield
                            moveTo(16.001f, 29.333f)
                            // This edge runs clockwise on screen, where y grows downward. It goes
                            // from the bottom point (16.001, 29.333) up the left side to the top
                            // point (16.001, 2.666), then down the right side.
                            curveTo(12.912f, 28.555f, 10.362f, 26.783f, 8.351f, 24.016f)
                            curveTo(6.34f, 21.25f, 5.334f, 18.177f, 5.334f, 14.8f)
                            lineTo(5.334f, 6.666f)
                            lineTo(16.001f, 2.666f)
                            lineTo(26.667f, 6.666f)
                            lineTo(26.667f, 14.8f)
                            curveTo(26.667f, 18.177f, 25.662f, 21.25f, 23.651f, 24.016f)
                            curveTo(21.64f, 26.783f, 19.09f, 28.555f, 16.001f, 29.333f)
                            close()
                            // Inner small outline of shield (cut out part)
                            moveTo(16.001f, 26.533f)
                            // This edge runs counterclockwise, so under the default non-zero rule
                            // the windings cancel inside it. That leaves a ring about 2.667 wide
                            // at the sides, from 5.334 to 8.001.
                            curveTo(18.312f, 25.8f, 20.223f, 24.333f, 21.734f, 22.133f)
                            curveTo(23.245f, 19.933f, 24.001f, 17.488f, 24.001f, 14.8f)
                            lineTo(24.001f, 8.5f)
                            lineTo(16.001f, 5.5f)
                            lineTo(8.001f, 8.5f)
                            lineTo(8.001f, 14.8f)
                            curveTo(8.001f, 17.488f, 8.756f, 19.933f, 10.267f, 22.133f)
                            curveTo(11.778f, 24.333f, 13.69f, 25.8f, 16.001f, 26.533f)
                            close()
                            // Center dot
                            moveTo(16.001f, 22.666f)
                            // These curves form a circle of radius 1.4 centred at (16.001,
                            // 21.266), two cubic segments per quarter, running counterclockwise.
                            // The circle sits in the shield's hollow, so its own winding fills it.
                            curveTo(16.378f, 22.666f, 16.706f, 22.527f, 16.984f, 22.25f)
                            curveTo(17.262f, 21.972f, 17.401f, 21.644f, 17.401f, 21.266f)
                            curveTo(17.401f, 20.889f, 17.262f, 20.561f, 16.984f, 20.283f)
                            curveTo(16.706f, 20.005f, 16.378f, 19.866f, 16.001f, 19.866f)
                            curveTo(15.623f, 19.866f, 15.295f, 20.005f, 15.017f, 20.283f)
                            curveTo(14.739f, 20.561f, 14.601f, 20.889f, 14.601f, 21.266f)
                            curveTo(14.601f, 21.644f, 14.739f, 21.972f, 15.017f, 22.25f)
                            curveTo(15.295f, 22.527f, 15.623f, 22.666f, 16.001f, 22.666f)
                            close()
                            // Question mark hook
                            moveTo(15.034f, 18.4f)
                            // The stem is 2 units wide (15.034 to 17.034) and reaches down to y
                            // 18.4. That leaves a gap of about 1.47 above the dot's top at 19.866.
                            lineTo(17.034f, 18.4f)
                            lineTo(17.034f, 17.666f)
                            curveTo(17.034f, 17.422f, 17.09f, 17.189f, 17.201f, 16.966f)
                            curveTo(17.334f, 16.655f, 17.512f, 16.394f, 17.734f, 16.183f)
                            curveTo(17.956f, 15.972f, 18.189f, 15.755f, 18.434f, 15.533f)
                            curveTo(18.812f, 15.155f, 19.14f, 14.733f, 19.417f, 14.266f)
                            // The hook's outer edge climbs to its widest point at x 19.834 and
                            // arches over the top at y 9.333. It ends at the hook's left tip
                            // (12.201, 12.133).
                            curveTo(19.695f, 13.8f, 19.834f, 13.289f, 19.834f, 12.733f)
                            curveTo(19.834f, 11.733f, 19.451f, 10.916f, 18.684f, 10.283f)
                            curveTo(17.917f, 9.65f, 17.023f, 9.333f, 16.001f, 9.333f)
                            curveTo(15.112f, 9.333f, 14.317f, 9.588f, 13.617f, 10.1f)
                            curveTo(12.917f, 10.611f, 12.445f, 11.289f, 12.201f, 12.133f)
                            // This short segment forms the flat end of the left tip. From (14.001,
                            // 12.866) the inner edge returns under the arch through y 11.266,
                            // making the hook one closed band about 2 units thick.
                            lineTo(14.001f, 12.866f)
                            curveTo(14.134f, 12.422f, 14.384f, 12.044f, 14.751f, 11.733f)
                            curveTo(15.117f, 11.422f, 15.534f, 11.266f, 16.001f, 11.266f)
                            curveTo(16.489f, 11.266f, 16.917f, 11.411f, 17.284f, 11.7f)
                            curveTo(17.651f, 11.989f, 17.834f, 12.355f, 17.834f, 12.8f)
                            curveTo(17.834f, 13.177f, 17.717f, 13.527f, 17.484f, 13.85f)
                            curveTo(17.251f, 14.172f, 16.989f, 14.466f, 16.701f, 14.733f)
                            curveTo(16.434f, 14.977f, 16.167f, 15.227f, 15.901f, 15.483f)
                            curveTo(15.634f, 15.739f, 15.423f, 16.033f, 15.267f, 16.366f)
                            // The inner edge rejoins the stem's left side. The whole hook runs
                            // counterclockwise without crossing itself, so the fill covers the
                            // full band.
                            curveTo(15.112f, 16.677f, 15.034f, 17.005f, 15.034f, 17.35f)
                            lineTo(15.034f, 18.4f)
                            close()
                        }
                    }
                }
                .build()

        _Shield_question = icon
        return icon
    }
