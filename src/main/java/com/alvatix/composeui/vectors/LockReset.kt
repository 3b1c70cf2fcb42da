/*
 * Builds the LockReset image vector on first read and caches it in a private file-level field, so
 * later reads reuse that instance instead of rebuilding the paths. The getter checks the field
 * first. Otherwise it runs the Builder with a clip group the size of the viewport, which holds one
 * filled path of three subpaths. It then stores the result and returns it. The field is written
 * only here, after build() returns.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LockReset: ImageVector
  get() {
    // A non-null field means an earlier read already built the vector, so it is returned without
    // rebuilding.
    if (_LockReset != null) {
      return _LockReset!!
    }
    // The default size equals the viewport, so one viewport unit maps to one dp. Drawn at 48.dp,
    // each unit becomes 1.5dp and every coordinate below scales by that same factor.
    _LockReset = Builder(name = "LockReset", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
        viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
      // The clip rectangle starts at (0,0) and runs 32 across and 32 down, exactly the viewport,
      // so it only cuts off geometry that falls outside 0..32 on either axis.
      group(clipPathData = PathData {
        moveTo(0.0f, 0.0f)
        horizontalLineToRelative(32.0f)
        verticalLineToRelative(32.0f)
        horizontalLineToRelative(-32.0f)
        close()
      }) {
        // Only the fill is drawn, since stroke is null. No pathFillType is passed, so the default
        // non-zero rule decides which overlapping subpaths become holes.
        path(fill = SolidColor(Color(0xFFFDFDFD)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineMiter = 4.0f) {
          // The first subpath is one closed contour. It has an outer arc of radius about 13.33
          // around (16,16), an inner arc of radius about 10.67, and an angled corner at the upper
          // left spanning x 2.666 to 10.666 and y 5.335 to 13.335, so the band needs no separate
          // hole.
          moveTo(15.999f, 29.335f)
          curveTo(14.155f, 29.335f, 12.422f, 28.985f, 10.799f, 28.285f)
          curveTo(9.177f, 27.585f, 7.766f, 26.635f, 6.566f, 25.435f)
          curveTo(5.366f, 24.235f, 4.416f, 22.823f, 3.716f, 21.201f)
          curveTo(3.016f, 19.579f, 2.666f, 17.846f, 2.666f, 16.001f)
          horizontalLineTo(5.333f)
          curveTo(5.333f, 17.468f, 5.61f, 18.851f, 6.166f, 20.151f)
          curveTo(6.722f, 21.451f, 7.483f, 22.585f, 8.449f, 23.551f)
          curveTo(9.416f, 24.518f, 10.549f, 25.285f, 11.849f, 25.851f)
          curveTo(13.149f, 26.418f, 14.533f, 26.701f, 15.999f, 26.701f)
          curveTo(18.977f, 26.701f, 21.499f, 25.668f, 23.566f, 23.601f)
          curveTo(25.633f, 21.535f, 26.666f, 19.012f, 26.666f, 16.035f)
          curveTo(26.666f, 13.057f, 25.633f, 10.535f, 23.566f, 8.468f)
          curveTo(21.499f, 6.401f, 18.977f, 5.368f, 15.999f, 5.368f)
          curveTo(14.022f, 5.368f, 12.227f, 5.851f, 10.616f, 6.818f)
          curveTo(9.005f, 7.785f, 7.733f, 9.068f, 6.799f, 10.668f)
          horizontalLineTo(10.666f)
          verticalLineTo(13.335f)
          horizontalLineTo(2.666f)
          verticalLineTo(5.335f)
          horizontalLineTo(5.333f)
          verticalLineTo(8.001f)
          curveTo(6.555f, 6.379f, 8.088f, 5.085f, 9.933f, 4.118f)
          curveTo(11.777f, 3.151f, 13.799f, 2.668f, 15.999f, 2.668f)
          curveTo(17.844f, 2.668f, 19.577f, 3.018f, 21.199f, 3.718f)
          curveTo(22.822f, 4.418f, 24.233f, 5.368f, 25.433f, 6.568f)
          curveTo(26.633f, 7.768f, 27.583f, 9.179f, 28.283f, 10.801f)
          curveTo(28.983f, 12.424f, 29.333f, 14.157f, 29.333f, 16.001f)
          curveTo(29.333f, 17.846f, 28.983f, 19.579f, 28.283f, 21.201f)
          curveTo(27.583f, 22.823f, 26.633f, 24.235f, 25.433f, 25.435f)
          curveTo(24.233f, 26.635f, 22.822f, 27.585f, 21.199f, 28.285f)
          curveTo(19.577f, 28.985f, 17.844f, 29.335f, 15.999f, 29.335f)
          close()
          // The second subpath outlines a rounded block from x 11.999 to 19.999 and y 14.668 to
          // 21.335, with an arched top reaching y 10.668. It runs clockwise on screen, starting at
          // the bottom left and going up the left side.
          moveTo(13.333f, 21.335f)
          curveTo(12.955f, 21.335f, 12.638f, 21.207f, 12.383f, 20.951f)
          curveTo(12.127f, 20.696f, 11.999f, 20.379f, 11.999f, 20.001f)
          verticalLineTo(16.001f)
          curveTo(11.999f, 15.623f, 12.127f, 15.307f, 12.383f, 15.051f)
          curveTo(12.638f, 14.796f, 12.955f, 14.668f, 13.333f, 14.668f)
          verticalLineTo(13.335f)
          curveTo(13.333f, 12.601f, 13.594f, 11.974f, 14.116f, 11.451f)
          curveTo(14.638f, 10.929f, 15.266f, 10.668f, 15.999f, 10.668f)
          curveTo(16.733f, 10.668f, 17.361f, 10.929f, 17.883f, 11.451f)
          curveTo(18.405f, 11.974f, 18.666f, 12.601f, 18.666f, 13.335f)
          verticalLineTo(14.668f)
          curveTo(19.044f, 14.668f, 19.361f, 14.796f, 19.616f, 15.051f)
          curveTo(19.872f, 15.307f, 19.999f, 15.623f, 19.999f, 16.001f)
          verticalLineTo(20.001f)
          curveTo(19.999f, 20.379f, 19.872f, 20.696f, 19.616f, 20.951f)
          curveTo(19.361f, 21.207f, 19.044f, 21.335f, 18.666f, 21.335f)
          horizontalLineTo(13.333f)
          close()
          // The third subpath traces x 14.666 to 17.333 and y 12.001 to 14.668 counter-clockwise,
          // opposite to the block. Under the non-zero rule its winding cancels the block's, so
          // this area stays unfilled.
          moveTo(14.666f, 14.668f)
          horizontalLineTo(17.333f)
          verticalLineTo(13.335f)
          curveTo(17.333f, 12.957f, 17.205f, 12.64f, 16.949f, 12.385f)
          curveTo(16.694f, 12.129f, 16.377f, 12.001f, 15.999f, 12.001f)
          curveTo(15.622f, 12.001f, 15.305f, 12.129f, 15.049f, 12.385f)
          curveTo(14.794f, 12.64f, 14.666f, 12.957f, 14.666f, 13.335f)
          verticalLineTo(14.668f)
          close()
        }
      }
    }.build()
    // Returns the value just stored. The non-null assertion is needed because the field is a
    // mutable nullable property, which Kotlin does not smart-cast.
    return _LockReset!!
  }

/**
 * Cache slot for the built vector; it stays null until LockReset is first read.
 */
private var _LockReset: ImageVector? = null
