/*
 * Builds the Overlay image vector on first read and caches it in a private field for reuse. Its
 * single filled path sits inside a 20 by 20 clip that starts at y 0.5.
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

public val Overlay: ImageVector
  get() {
    if (_Overlay != null) {
      return _Overlay!!
    }
    _Overlay = Builder(name = "Overlay", defaultWidth = 20.0.dp, defaultHeight = 21.0.dp,
        viewportWidth = 20.0f, viewportHeight = 21.0f).apply {
      // The clip covers y 0.5 to 20.5 inside a viewport 21 units tall, trimming half a unit at the
      // top and bottom. All subpaths lie between y 2.167 and 18.042, so none are cut.
      group(clipPathData = PathData {
        moveTo(0.0f, 0.5f)
        horizontalLineToRelative(20.0f)
        verticalLineToRelative(20.0f)
        horizontalLineToRelative(-20.0f)
        close()
      }) {
        path(fill = SolidColor(Color(0xFF181D27)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineMiter = 4.0f) {
          // This is the lower chevron band. Its outer edge meets at (10, 18.042) and its inner
          // edge at (10, 15.917), so the band is 2.125 units thick at the center.
          moveTo(10.0f, 18.042f)
          lineTo(2.5f, 12.208f)
          lineTo(3.875f, 11.167f)
          lineTo(10.0f, 15.917f)
          lineTo(16.125f, 11.167f)
          lineTo(17.5f, 12.208f)
          lineTo(10.0f, 18.042f)
          close()
          // The outer diamond runs clockwise on screen and the diamond after it runs
          // counter-clockwise, so the default non-zero fill leaves the inner diamond's area empty.
          moveTo(10.0f, 13.833f)
          lineTo(2.5f, 8.0f)
          lineTo(10.0f, 2.167f)
          lineTo(17.5f, 8.0f)
          lineTo(10.0f, 13.833f)
          close()
          moveTo(10.0f, 11.708f)
          lineTo(14.792f, 8.0f)
          lineTo(10.0f, 4.292f)
          lineTo(5.208f, 8.0f)
          lineTo(10.0f, 11.708f)
          close()
        }
      }
    }.build()
    return _Overlay!!
  }

/**
 * Null until Overlay is first read.
 */
private var _Overlay: ImageVector? = null
