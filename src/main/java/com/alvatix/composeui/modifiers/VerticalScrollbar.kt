package com.alvatix.composeui.modifiers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A custom modifier that displays a vertical scrollbar alongside the content.
 * The scrollbar indicates the current scroll position and the amount of content.
 *
 * @param state The [ScrollState] object controlling the scroll position, used to calculate the
 *   scrollbar thumb size and position.
 * @param width The width of the scrollbar thumb.
 * @param color The color of the scrollbar thumb.
 * @param forceInitialVisibility Whether to show the scrollbar for a while after the content
 *   becomes scrollable.
 * @param initialVisibilityDuration The duration in milliseconds to keep the scrollbar visible after
 *   the view is first composed. This only has an effect if `forceInitialVisibility` is true.
 */
@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 6.dp,
    color: Color = Color.LightGray,
    forceInitialVisibility: Boolean = true,
    initialVisibilityDuration: Long = 4000L,
): Modifier {
    // Opacity used while the thumb is shown; the fade animates between 0 and this value.
    val thumbAlpha = 1f

    // Internal state to manage the visibility of the scrollbar.
    var isScrollbarVisible by remember { mutableStateOf(false) }

    // Check if the content is actually scrollable.
    val contentIsScrollable = state.maxValue > 0

    // The main logic for initial visibility.
    // This will run only when the scrollability of the content changes.
    LaunchedEffect(contentIsScrollable) {
        // Forced visibility applies only when there is something to scroll. The effect restarts
        // whenever scrollability changes.
        if (contentIsScrollable && forceInitialVisibility) {
            // If the content is scrollable, show the scrollbar.
            isScrollbarVisible = true

            // Hide the scrollbar after the specified duration.
            delay(initialVisibilityDuration)
            isScrollbarVisible = false
        }
    }

    // Animate the alpha value for a smooth fade in/out.
    val alpha by animateFloatAsState(
        targetValue =
            if (!state.isScrollInProgress && !isScrollbarVisible) 0f else thumbAlpha, // Fade out if not scrolling and not force-visible.
        animationSpec =
            tween(
                durationMillis = 400,
                // Start the fade-out animation shortly after the visibility duration or scrolling stops.
                delayMillis =
                    if (!state.isScrollInProgress && !isScrollbarVisible) 700 else 0,
            ),
    )

    return this.then(
        Modifier.drawWithContent {
            // Content is drawn first so the thumb paints on top of it.
            drawContent()

            val thumbThicknessPx = width.toPx()
            val thumbMinHeightPx = 10.dp.toPx()

            val viewportHeight = state.viewportSize.toFloat()
            // Full content height. For example, a 1000px viewport with maxValue 3000 gives 4000.
            val scrollHeight = state.maxValue + viewportHeight

            // This is true exactly when maxValue is 0, so the division by scrollRange below never
            // sees zero.
            if (scrollHeight <= viewportHeight) {
                // Content is not scrollable, so we don't draw the scrollbar.
                return@drawWithContent
            }

            // The thumb is sized by the visible fraction, e.g. 1000 * (1000 / 4000) = 250px. It is
            // clamped to at least 10dp where the viewport allows, and never taller than the viewport.
            val thumbHeight =
                (viewportHeight * (viewportHeight / scrollHeight)).coerceIn(thumbMinHeightPx.coerceAtMost(viewportHeight), viewportHeight)

            val scrollRange = state.maxValue.toFloat()
            // Progress runs from 0 to 1. The thumb travels only the free track: value 1500 gives
            // 0.5, so the top is (1000 - 250) * 0.5 = 375px.
            val scrollProgress = state.value / scrollRange

            // Calculate the vertical position of the scrollbar
            val thumbTop = (viewportHeight - thumbHeight) * scrollProgress

            // The thumb is flush with the right edge, and a radius of half the thickness gives
            // fully rounded ends.
            drawRoundRect(
                color = color,
                topLeft = Offset(this.size.width - thumbThicknessPx, thumbTop),
                size = Size(thumbThicknessPx, thumbHeight),
                cornerRadius = CornerRadius(thumbThicknessPx / 2f, thumbThicknessPx / 2f),
                alpha = alpha,
            )
        },
    )
}
