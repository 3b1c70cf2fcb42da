/*
 * Draws a square grid of pattern dots, the polyline through already-selected dot centers and a
 * live drag segment, while forwarding raw touch events to touchHandler and canvas size changes to
 * onSizeChanged. The composable holds no state of its own. What it draws comes only from the lists
 * and offsets passed in, so the caller must update them in response to touches and recompose. When
 * grid is null nothing is drawn, but touches and size changes are still forwarded.
 */
package com.alvatix.composeui.passcode

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PatternCanvas(
    modifier: Modifier,
    gridSize: Int,
    unselectedColor: Color,
    unselectedRadius: Float, // Radius for unselected dots (pixels)
    lineColor: Color,
    lineWidth: Float,
    selectedColor: Color,
    selectedRadius: Float, // Radius for selected dots (pixels)
    ringStrokeWidth: Float, // Width of the ring stroke in pixels
    @Suppress("UNUSED_PARAMETER") spare: Float,
    @Suppress("UNUSED_PARAMETER") spareCount: Int,
    @Suppress("UNUSED_PARAMETER") fingerPositions: List<Offset>,
    selectedCellsIndexList: List<Int>,
    selectedCellCenterList: List<Offset>,
    endOffset: Offset?,
    startOffset: Offset?,
    grid: PatternGrid?,
    touchHandler: TouchHandler,
    onSizeChanged: (Int, Int) -> Unit
) {
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size -> onSizeChanged(size.width, size.height) }
            .pointerInteropFilter { motionEvent ->
                when (motionEvent.action) {
                    // Each event goes to touchHandler as a TouchAction (cancel as UP); its result
                    // decides whether the event is consumed.
                    MotionEvent.ACTION_DOWN -> touchHandler.onTouch(motionEvent.x, motionEvent.y, TouchAction.DOWN)
                    MotionEvent.ACTION_MOVE -> touchHandler.onTouch(motionEvent.x, motionEvent.y, TouchAction.MOVE)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchHandler.onTouch(motionEvent.x, motionEvent.y, TouchAction.UP)
                    else -> false
                }
            }
    ) {
        // Returning here exits only the draw lambda, so the pointer filter and size callback above
        // keep working without a grid.
        if (grid == null) return@Canvas

        // 1. Draw connecting lines between selected points
        if (selectedCellCenterList.size > 1) {
            // The path is built only with two or more centers, because a single point would
            // produce no visible stroke.
            val path = Path()
            selectedCellCenterList.forEachIndexed { index, point ->
                if (index == 0) {
                    // The first center starts the path, and each later center extends it with a
                    // straight segment in selection order.
                    path.moveTo(point.x, point.y)
                } else {
                    path.lineTo(point.x, point.y)
                }
            }
            // Round caps and joins smooth the corners where consecutive segments meet at a dot.
            drawPath(
                path = path,
                color = lineColor,
                style = Stroke(
                    width = lineWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }

        // 2. Draw current dragging line segment
        if (startOffset != null && endOffset != null) {
            // This segment is drawn after the polyline, and the dots are drawn last, so the dots
            // sit on top of both lines.
            drawLine(
                color = lineColor,
                start = startOffset,
                end = endOffset,
                strokeWidth = lineWidth,
                cap = StrokeCap.Round
            )
        }

        // 3. Draw Dots
        for (r in 0 until gridSize) {
            for (c in 0 until gridSize) {
                // Indices are 1-based and row-major, so with gridSize 3, row 1 and column 2 give
                // 1*3+2+1 = 6, which matches PatternGrid.getCellCenterByIndex.
                val cellIndex = r * gridSize + c + 1
                // The contains lookup scans the whole list for each cell, so drawing the dots
                // costs gridSize² times the number of selected cells.
                val isSelected = selectedCellsIndexList.contains(cellIndex)

                val radius = if (isSelected) selectedRadius else unselectedRadius
                val color = if (isSelected) selectedColor else unselectedColor
                // getCellCenter takes the column first, then the row.
                val center = grid.getCellCenter(c, r)

                // A positive ringStrokeWidth draws selected dots as hollow rings centered on
                // selectedRadius, and zero or less falls back to filled circles.
                if (ringStrokeWidth > 0f && isSelected) { // Draw only stroke for selected dots if width > 0
                    drawCircle(
                        color = color,
                        radius = radius,
                        center = center,
                        style = Stroke(width = ringStrokeWidth)
                    )
                } else {
                    drawCircle(
                        color = color,
                        radius = radius,
                        center = center
                    )
                }
            }
        }
    }
}
