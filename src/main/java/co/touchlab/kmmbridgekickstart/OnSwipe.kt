package co.touchlab.kmmbridgekickstart

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [onSwipeRight] or [onSwipeLeft] once per horizontal drag, by the drag's direction.
 */
fun Modifier.onSwipe(onSwipeRight: () -> Unit, onSwipeLeft: () -> Unit): Modifier =
    pointerInput(onSwipeRight, onSwipeLeft) {
        var total = 0f
        detectHorizontalDragGestures(
            onDragStart = { total = 0f },
            onDragEnd = { if (total > 0) onSwipeRight() else if (total < 0) onSwipeLeft() },
        ) { _, dragAmount -> total += dragAmount }
    }
