/*
 * Defines a 16 by 16 vector icon that is built on first read and cached in a private nullable
 * field, which later reads return unchanged. The getter runs ImageVector.Builder with one group
 * clipped to the full viewport, holding one filled path. The path draws a bracket with a rounded
 * corner in each corner of the icon, four arc segments forming a broken ring around the center (8,
 * 8), and a filled dot at that center. All of these shapes are placed symmetrically about (8, 8),
 * so moving one means shifting its coordinates to match the others.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Intruder_selfie_gallery: ImageVector
    get() {
        // A built icon is returned at once; the !! is needed because a mutable top-level var is
        // not smart-cast after the check.
        if (_Intruder_selfie_gallery != null) {
            return _Intruder_selfie_gallery!!
        }
        // A square 16 by 16 viewport at 16.dp each way, so one unit is one dp at the default size.
        _Intruder_selfie_gallery = ImageVector.Builder(
            name = "Intruder_selfie_gallery",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            group(
                // Clip to the full 16x16 viewport
                clipPathData = PathBuilder().apply {
                    // The clip rectangle runs from (0, 0) to (16, 16), while every subpath below
                    // lies between 1.334 and 14.667 on both axes, so the clip trims nothing.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(16f)
                    horizontalLineToRelative(-16f)
                    close()
                }.nodes,
            ) {
                // The stroke is null, so the zero width and the cap, join and miter defaults do
                // not show; only the opaque fill paints, using the default fill type.
                path(
                    fill = SolidColor(Color(0xFFF7F7F7)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Bottom-left bracket: two arms 1.333 thick reaching from the rounded corner
                    // at (1.334, 14.667) up to y 10.667 and across to x 5.334, 4 units each way.
                    moveTo(2.667f, 14.667f)
                    curveTo(2.301f, 14.667f, 1.987f, 14.537f, 1.726f, 14.276f)
                    curveTo(1.465f, 14.014f, 1.334f, 13.701f, 1.334f, 13.334f)
                    verticalLineTo(10.667f)
                    horizontalLineTo(2.667f)
                    verticalLineTo(13.334f)
                    horizontalLineTo(5.334f)
                    verticalLineTo(14.667f)
                    horizontalLineTo(2.667f)
                    close()
                    // Top-left bracket, the same shape mirrored vertically, with its arms ending
                    // at y 5.334 and x 5.334.
                    moveTo(1.334f, 5.334f)
                    verticalLineTo(2.667f)
                    curveTo(1.334f, 2.301f, 1.465f, 1.987f, 1.726f, 1.726f)
                    curveTo(1.987f, 1.465f, 2.301f, 1.334f, 2.667f, 1.334f)
                    horizontalLineTo(5.334f)
                    verticalLineTo(2.667f)
                    horizontalLineTo(2.667f)
                    verticalLineTo(5.334f)
                    horizontalLineTo(1.334f)
                    close()
                    // Ring segment between the bottom and the left side: outer radius 4.601
                    // (12.601 - 8) and inner radius about 3.267 (11.267 - 8) about (8, 8).
                    moveTo(7.334f, 12.601f)
                    curveTo(6.312f, 12.445f, 5.44f, 12.006f, 4.717f, 11.284f)
                    curveTo(3.995f, 10.562f, 3.556f, 9.69f, 3.401f, 8.667f)
                    horizontalLineTo(4.734f)
                    curveTo(4.867f, 9.323f, 5.17f, 9.887f, 5.642f, 10.359f)
                    curveTo(6.115f, 10.831f, 6.678f, 11.134f, 7.334f, 11.267f)
                    verticalLineTo(12.601f)
                    close()
                    // Segment between the left side and the top; neighbouring segments end at
                    // 7.334 and 8.667, which leaves a gap 1.333 wide on each axis.
                    moveTo(3.401f, 7.334f)
                    curveTo(3.556f, 6.312f, 3.995f, 5.437f, 4.717f, 4.709f)
                    curveTo(5.44f, 3.981f, 6.312f, 3.545f, 7.334f, 3.401f)
                    verticalLineTo(4.734f)
                    curveTo(6.678f, 4.867f, 6.115f, 5.17f, 5.642f, 5.642f)
                    curveTo(5.17f, 6.115f, 4.867f, 6.678f, 4.734f, 7.334f)
                    horizontalLineTo(3.401f)
                    close()
                    // Center dot: a closed curve of radius 1.333 around (8, 8), spanning 6.667 to
                    // 9.334 on each axis.
                    moveTo(8.001f, 9.334f)
                    curveTo(7.634f, 9.334f, 7.32f, 9.203f, 7.059f, 8.942f)
                    curveTo(6.798f, 8.681f, 6.667f, 8.367f, 6.667f, 8.001f)
                    curveTo(6.667f, 7.623f, 6.798f, 7.306f, 7.059f, 7.051f)
                    curveTo(7.32f, 6.795f, 7.634f, 6.667f, 8.001f, 6.667f)
                    curveTo(8.378f, 6.667f, 8.695f, 6.795f, 8.951f, 7.051f)
                    curveTo(9.206f, 7.306f, 9.334f, 7.623f, 9.334f, 8.001f)
                    curveTo(9.334f, 8.367f, 9.206f, 8.681f, 8.951f, 8.942f)
                    curveTo(8.695f, 9.203f, 8.378f, 9.334f, 8.001f, 9.334f)
                    close()
                    // Segment between the bottom and the right side, mirroring the bottom-left
                    // segment across x = 8.
                    moveTo(8.667f, 12.601f)
                    verticalLineTo(11.267f)
                    curveTo(9.323f, 11.134f, 9.887f, 10.831f, 10.359f, 10.359f)
                    curveTo(10.831f, 9.887f, 11.134f, 9.323f, 11.267f, 8.667f)
                    horizontalLineTo(12.601f)
                    curveTo(12.456f, 9.69f, 12.02f, 10.562f, 11.292f, 11.284f)
                    curveTo(10.564f, 12.006f, 9.69f, 12.445f, 8.667f, 12.601f)
                    close()
                    // Segment between the right side and the top, completing the four-part ring.
                    moveTo(11.267f, 7.334f)
                    curveTo(11.134f, 6.678f, 10.831f, 6.115f, 10.359f, 5.642f)
                    curveTo(9.887f, 5.17f, 9.323f, 4.867f, 8.667f, 4.734f)
                    verticalLineTo(3.401f)
                    curveTo(9.69f, 3.556f, 10.564f, 3.995f, 11.292f, 4.717f)
                    curveTo(12.02f, 5.44f, 12.456f, 6.312f, 12.601f, 7.334f)
                    horizontalLineTo(11.267f)
                    close()
                    // Bottom-right bracket: arms from the rounded corner at (14.667, 14.667) back
                    // to x 10.667 and up to y 10.667.
                    moveTo(10.667f, 14.667f)
                    verticalLineTo(13.334f)
                    horizontalLineTo(13.334f)
                    verticalLineTo(10.667f)
                    horizontalLineTo(14.667f)
                    verticalLineTo(13.334f)
                    curveTo(14.667f, 13.701f, 14.537f, 14.014f, 14.276f, 14.276f)
                    curveTo(14.014f, 14.537f, 13.701f, 14.667f, 13.334f, 14.667f)
                    horizontalLineTo(10.667f)
                    close()
                    // Top-right bracket, the last of the four corner shapes.
                    moveTo(13.334f, 5.334f)
                    verticalLineTo(2.667f)
                    horizontalLineTo(10.667f)
                    verticalLineTo(1.334f)
                    horizontalLineTo(13.334f)
                    curveTo(13.701f, 1.334f, 14.014f, 1.465f, 14.276f, 1.726f)
                    curveTo(14.537f, 1.987f, 14.667f, 2.301f, 14.667f, 2.667f)
                    verticalLineTo(5.334f)
                    horizontalLineTo(13.334f)
                    close()
                }
            }
        }.build()

        // Returns the icon that was just stored in the field.
        return _Intruder_selfie_gallery!!
    }

/**
 * Backing cache, null until the first read; the suppression silences the naming-convention
 * inspection that the leading underscore would trigger.
 */
@Suppress("ObjectPropertyName")
private var _Intruder_selfie_gallery: ImageVector? = null
