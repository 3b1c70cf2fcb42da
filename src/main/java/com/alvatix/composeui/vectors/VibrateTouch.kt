/*
 * Defines a 16 by 18 vector icon and builds it lazily on first read, caching it in a private
 * nullable field so later reads reuse the same ImageVector. The icon is one filled path made of
 * several closed subpaths: two short side bars and a rounded-corner body spanning x 4 to 12 and y
 * 3.33 to 16.67. Three inner rectangles drawn in the opposite direction leave openings inside the
 * body under the nonzero fill rule.
 */
package com.alvatix.composeui.vectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Returns the cached vector if one exists; otherwise it builds the vector, stores it in the
 * backing field and returns it.
 */
public val VibrateTouch: ImageVector
  get() {
    if (_VibrateTouch != null) {
      return _VibrateTouch!!
    }
    // The dp size equals the viewport size, so one path unit maps to one dp at default size.
    _VibrateTouch = ImageVector.Builder(
      name = "VibrateTouch",
      defaultWidth = 16.0.dp,
      defaultHeight = 18.0.dp,
      viewportWidth = 16.0f,
      viewportHeight = 18.0f
    ).apply {
      // An EmptyPath clip leaves the group unclipped.
      group(clipPathData = EmptyPath) {
        // The path has one solid fill and no stroke, so the stroke settings have no visible
        // effect.
        path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 1.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
            pathFillType = NonZero) {
          // Left bar from x 1.33 to 2.67, y 6.67 to 11.33; the right bar below sits 2 units lower,
          // at y 8.67 to 13.33.
          moveTo(1.33301f, 11.3335f)
          verticalLineTo(6.66683f)
          horizontalLineTo(2.66634f)
          verticalLineTo(11.3335f)
          horizontalLineTo(1.33301f)
          close()
          moveTo(13.333f, 13.3335f)
          verticalLineTo(8.66683f)
          horizontalLineTo(14.6663f)
          verticalLineTo(13.3335f)
          horizontalLineTo(13.333f)
          close()
          // Each corner pair of cubic curves rounds the body by about 1.33 units, for example from
          // (5.33, 16.67) to (4, 15.33).
          moveTo(5.33301f, 16.6668f)
          curveTo(4.9663f, 16.6668f, 4.6524f, 16.5363f, 4.3913f, 16.2752f)
          curveTo(4.1302f, 16.0141f, 3.9997f, 15.7002f, 3.9997f, 15.3335f)
          verticalLineTo(4.66683f)
          curveTo(3.9997f, 4.3002f, 4.1302f, 3.9863f, 4.3913f, 3.7252f)
          curveTo(4.6524f, 3.464f, 4.9663f, 3.3335f, 5.333f, 3.3335f)
          horizontalLineTo(10.6663f)
          curveTo(11.033f, 3.3335f, 11.3469f, 3.464f, 11.608f, 3.7252f)
          curveTo(11.8691f, 3.9863f, 11.9997f, 4.3002f, 11.9997f, 4.6668f)
          verticalLineTo(15.3335f)
          curveTo(11.9997f, 15.7002f, 11.8691f, 16.0141f, 11.608f, 16.2752f)
          curveTo(11.3469f, 16.5363f, 11.033f, 16.6668f, 10.6663f, 16.6668f)
          horizontalLineTo(5.33301f)
          close()
          // These three rectangles run counterclockwise on screen, opposite to the body, so
          // nonzero winding cancels to zero and leaves them unfilled.
          moveTo(10.6663f, 14.6668f)
          horizontalLineTo(5.33301f)
          verticalLineTo(15.3335f)
          horizontalLineTo(10.6663f)
          verticalLineTo(14.6668f)
          close()
          moveTo(5.33301f, 5.3335f)
          horizontalLineTo(10.6663f)
          verticalLineTo(4.66683f)
          horizontalLineTo(5.33301f)
          verticalLineTo(5.3335f)
          close()
          moveTo(5.33301f, 13.3335f)
          horizontalLineTo(10.6663f)
          verticalLineTo(6.66683f)
          horizontalLineTo(5.33301f)
          verticalLineTo(13.3335f)
          close()
        }
      }
    }.build()

    return _VibrateTouch!!
  }

/**
 * Stays null until the getter first builds the vector.
 */
private var _VibrateTouch: ImageVector? = null
