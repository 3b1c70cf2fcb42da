/*
 * Provides a composable pattern lock that records which grid dots a finger passes through and
 * reports the result as a PatternUiState. Selection data lives in Compose state lists that
 * PatternCanvas draws; the canvas sends touches back through a TouchHandler and reports its size,
 * which creates the PatternGrid. A DOWN touch starts a selection only when it lands near a dot. A
 * MOVE then adds dots that are touched directly or crossed by the segment from the last selected
 * center to the finger, and UP chooses between reset, a MinDots error or Completed. An external
 * effect flow can reset the lock or shake it.
 */
package com.alvatix.composeui.passcode

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.alvatix.composeui.utils.animation.shake
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Concatenates the selected indices in drawing order with no separator, so a pattern of [1, 5, 9]
 * becomes "159".
 */
fun PatternUiState.Completed.toPasscode(): String {
    return pattern.joinToString(separator = "")
}

/**
 * Hosts all gesture state and owns the touch logic. detectionThreshold and detectionMargin drive
 * the crossed-dot test and are also passed to the canvas as spare and spareCount. minDotsToSelect
 * is the smallest selection that counts as Completed, and clearPatternOnComplete wipes the drawn
 * pattern right after completion.
 */
@Composable
fun PatternLock(
    modifier: Modifier = Modifier,
    gridSize: Int = 3,
    dotColor: Color = Color.Black,
    dotRadius: Float = 35f,
    lineColor: Color = Color.LightGray,
    lineWidth: Float = 30f,
    selectedColor: Color = Color.DarkGray,
    selectedRadius: Float = 40f,
    strokeWidth: Float = 0f,
    detectionThreshold: Float = 50f,
    detectionMargin: Int = 50,
    minDotsToSelect: Int = 4,
    clearPatternOnComplete: Boolean = false,
    onPatternStateChanged: (PatternUiState) -> Unit,
    effectFlow: Flow<PatternEffect>,
    onPatternError: (PatternErrorType, List<Int>) -> Unit = { _, _ -> }
) {
    // Animation state for shake effect
    val offsetX = remember { Animatable(0f) }

    // Pattern UI state
    var patternState by remember { mutableStateOf<PatternUiState>(PatternUiState.Idle) }

    // Pattern tracking data
    val fingerPositions = remember { mutableStateListOf<Offset>() }
    // Selected indices in the order they were reached; the contains checks in MOVE keep an index
    // from being added twice in one gesture.
    val selectedCellsIndexList = remember { mutableStateListOf<Int>() }
    // Parallel to selectedCellsIndexList: every add and clear touches both lists together, so
    // position n in each refers to the same dot.
    val selectedCellCenterList = remember { mutableStateListOf<Offset>() }
    // Null whenever no finger is down; the canvas receives it as endOffset.
    val currentFingerPosition = remember { mutableStateOf<Offset?>(null) }
    // Non-null only while a gesture that began on a dot is active, which is what lets MOVE events
    // do anything; the canvas receives it as startOffset.
    val lastSelectedCenter = remember { mutableStateOf<Offset?>(null) }
    // Width and height stay 0 until onSizeChanged reports the first layout.
    val canvasWidth = remember { mutableStateOf(0f) }
    val canvasHeight = remember { mutableStateOf(0f) }

    // Grid helper, created lazily once canvas size is known
    val grid = remember(canvasWidth.value, canvasHeight.value, gridSize) {
        if (canvasWidth.value > 0 && canvasHeight.value > 0)
            PatternGrid(gridSize, canvasWidth.value, canvasHeight.value)
        else
            null
    }

    // Reset pattern helper function
    val clearSelection = remember {
        {
            // Clears only the drawing data and leaves patternState untouched, so the Completed
            // path can wipe the visuals while keeping its state.
            fingerPositions.clear()
            selectedCellsIndexList.clear()
            selectedCellCenterList.clear()
            currentFingerPosition.value = null
            lastSelectedCenter.value = null
        }
    }

    // Unlike clearSelection, this also returns the state to Idle; it runs on a Reset effect and on
    // an UP with at most one dot.
    val resetPattern = remember {
        {
            clearSelection()
            patternState = PatternUiState.Idle
        }
    }

    // collectLatest cancels the handling of an effect that is still suspended when a newer effect
    // arrives. The collector restarts only if a different flow instance is passed in.
    LaunchedEffect(effectFlow) {
        effectFlow.collectLatest { effect ->
            when (effect) {
                is PatternEffect.Reset -> {
                    resetPattern()
                }

                is PatternEffect.Shake -> {
                    offsetX.shake()
                }
            }
        }
    }

    // Reports the state after composition rather than from inside the touch handler. Reassigning
    // an equal value, such as Dragging on every MOVE, keeps the key equal and does not call the
    // callback again.
    LaunchedEffect(patternState) {
        onPatternStateChanged(patternState)
    }

    // Touch handler interface for communication with the canvas
    val touchHandler = remember(canvasWidth.value, canvasHeight.value, grid) {
        // Recreated when the size or grid changes so the closure reads the current grid; the lists
        // and state objects it mutates come from remember and are shared with the canvas.
        object : TouchHandler {
            override fun onTouch(
                x: Float,
                y: Float,
                action: Int
            ): Boolean {
                when (action) {
                    // Starts a fresh gesture by clearing the previous selection without touching
                    // patternState. The hit radius is a fifteenth of the canvas width, so a 300 px
                    // canvas gives 20 px.
                    TouchAction.DOWN -> {
                        // Reset state at start of new touch
                        fingerPositions.clear()
                        selectedCellsIndexList.clear()
                        selectedCellCenterList.clear()

                        currentFingerPosition.value = Offset(x, y)

                        grid?.let {
                            val touchThreshold = canvasWidth.value / 15
                            val (isNearDot, dotIndex) = it.isNearDot(x, y, touchThreshold)

                            // A hit selects the dot at once and sets FirstDrag.
                            if (isNearDot && dotIndex != null) {
                                selectedCellsIndexList.add(dotIndex)
                                val center = it.getCellCenterByIndex(dotIndex)
                                selectedCellCenterList.add(center)
                                lastSelectedCenter.value = center
                                patternState = PatternUiState.FirstDrag
                            } else {
                                // Touch outside a dot
                                patternState = PatternUiState.StartedOutsideDot
                                // Leaving the center null makes every MOVE of this gesture a
                                // no-op, so a gesture that starts off a dot draws nothing.
                                lastSelectedCenter.value = null
                            }
                        }
                    }

                    TouchAction.MOVE -> {
                        // Only process if we started on a dot
                        if (lastSelectedCenter.value != null) {
                            patternState = PatternUiState.Dragging
                            currentFingerPosition.value = Offset(x, y)
                            fingerPositions.add(currentFingerPosition.value!!)

                            grid?.let {
                                // First check if we're near any dot
                                val touchThreshold =
                                    canvasWidth.value / 15
                                val (isNearDot, dotIndex) = it.isNearDot(x, y, touchThreshold)

                                // A direct hit on an unselected dot wins. Being near an already
                                // selected dot falls through to the crossing search instead.
                                if (isNearDot && dotIndex != null &&
                                    !selectedCellsIndexList.contains(dotIndex)
                                ) {
                                    // Only select dots we're directly touching
                                    selectedCellsIndexList.add(dotIndex)
                                    val center = it.getCellCenterByIndex(dotIndex)
                                    selectedCellCenterList.add(center)
                                    lastSelectedCenter.value = center
                                } else if (lastSelectedCenter.value != null && currentFingerPosition.value != null) {
                                    // Only look for dots crossed if we're not directly on a dot
                                    for (i in 1..(gridSize * gridSize)) {
                                        if (selectedCellsIndexList.contains(i)) continue

                                        val dotCenter = it.getCellCenterByIndex(i)

                                        // Check if finger path crosses this dot
                                        val distanceToLine = MathUtils.distancePointToLine(
                                            dotCenter,
                                            lastSelectedCenter.value!!,
                                            currentFingerPosition.value!!
                                        )

                                        if (distanceToLine < detectionThreshold &&
                                            MathUtils.isPointBetween(
                                                dotCenter,
                                                lastSelectedCenter.value!!,
                                                currentFingerPosition.value!!,
                                                detectionMargin
                                            )
                                        ) {

                                            selectedCellsIndexList.add(i)
                                            selectedCellCenterList.add(dotCenter)
                                            lastSelectedCenter.value = dotCenter

                                            // Only select one dot at a time when crossing a line
                                            return@let
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Three outcomes by count. Zero or one dot resets to Idle. With the default
                    // minimum of 4, two or three dots give an Error and four or more give
                    // Completed.
                    TouchAction.UP -> {
                        if (selectedCellsIndexList.size <= 1) {
                            // Reset if only touched but didn't drag
                            resetPattern()
                        } else if (selectedCellsIndexList.size < minDotsToSelect) {
                            // Show error but don't call completion callback
                            patternState =
                                PatternUiState.Error(
                                    PatternErrorType.MinDots(
                                        minDotsToSelect
                                    )
                                )

                            // The toList copy is taken before the lists are cleared below, so the
                            // callback still receives the indices that fell short.
                            onPatternError(
                                PatternErrorType.MinDots(minDotsToSelect),
                                selectedCellsIndexList.toList()
                            )

                            // Reset visual patterns but keep error state
                            fingerPositions.clear()
                            // Only the drawing data is cleared here; patternState remains the
                            // Error set above until the next gesture or a Reset effect changes it.
                            selectedCellsIndexList.clear()
                            selectedCellCenterList.clear()
                            lastSelectedCenter.value = null
                        } else {
                            // If valid pattern with enough dots, trigger completion
                            patternState = PatternUiState.Completed(selectedCellsIndexList.toList())

                            // Clear the pattern after completion when [clearPatternOnComplete] is set,
                            // so the user can draw a new pattern immediately.
                            if (clearPatternOnComplete) {
                                // Without this the finished pattern stays drawn until the next
                                // DOWN or a Reset effect.
                                clearSelection()
                            }
                        }

                        // Clean up finger position
                        currentFingerPosition.value = null
                    }
                }

                // Every event is reported as consumed, including action codes other than the three TouchAction ones.
                return true
            }
        }
    }

    // Main UI
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Using stateful canvas to get touch coordinates
        PatternCanvas(
            modifier = Modifier
                .graphicsLayer(translationX = offsetX.value)
                .aspectRatio(1f),
            gridSize = gridSize,
            unselectedColor = dotColor,
            unselectedRadius = dotRadius,
            lineColor = lineColor,
            lineWidth = lineWidth,
            selectedColor = selectedColor,
            selectedRadius = selectedRadius,
            ringStrokeWidth = strokeWidth,
            spare = detectionThreshold,
            spareCount = detectionMargin,
            fingerPositions = fingerPositions,
            selectedCellsIndexList = selectedCellsIndexList,
            selectedCellCenterList = selectedCellCenterList,
            endOffset = currentFingerPosition.value,
            startOffset = lastSelectedCenter.value,
            grid = grid,
            touchHandler = touchHandler,
            onSizeChanged = { width, height ->
                canvasWidth.value = width.toFloat()
                canvasHeight.value = height.toFloat()
            }
        )
    }
}
