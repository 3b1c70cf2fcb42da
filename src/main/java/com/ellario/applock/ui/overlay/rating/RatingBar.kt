/*
 * Draws a row of star images whose filled layer is clipped to show a fractional rating, and turns
 * horizontal drags and taps on the stars into rating callbacks. RatingBar stores each star's
 * layout bounds in a shared map. The drag handler searches that map to find the star under the
 * pointer and how far across it the pointer is. The stars show only the rating parameter, so
 * callers hold the value and pass it back in through onRatingChanged, as the preview does.
 * RatingBarWithArrow wraps the bar, measures its width, then adds a tinted arrow near the last
 * star and a helper text below.
 */
package com.ellario.applock.ui.overlay.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput
import org.jetbrains.compose.resources.stringResource
import kotlin.math.round

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.uikit.theme.brandTertiary
import com.alvatix.utils.sdk.logger.logInfoPretty
import com.ellario.applock.R
import com.ellario.resources.Res
import com.ellario.resources.overlay_rating_helper

/**
 * Star indices run from 1 to count. ratingStep 1 snaps drags to whole stars, 0 leaves them
 * unsnapped, and any other value rounds the fraction within a star to that step.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    onRatingChanged: ((Float) -> Unit)? = null,
    onRatingReleased: ((Float) -> Unit)? = null,
    ratingStep: Float = 0.5f,
    count: Int = 5,
    starSize: Dp = 32.dp,
    spacing: Dp = 0.dp,
    emptyStar: @Composable BoxScope.(index: Int) -> Unit = {
        Image(
            painter = painterResource(R.drawable.star_empty),
            contentDescription = null,
        )
    },
    filledStar: @Composable BoxScope.(index: Int) -> Unit = {
        Image(
            painter = painterResource(R.drawable.star_filled),
            contentDescription = null,
        )
    },
    isDraggable: Boolean = true,
    isTappable: Boolean = true,
    boundsReceiver: ((Map<Int, Rect>) -> Unit)? = null,
) {
    // This is a plain map, not Compose state, so layout writes cause no recomposition and drag
    // lookups read whatever bounds the latest layout stored.
    val bounds = remember { mutableMapOf<Int, Rect>() }
    // Seeded from rating on first composition only, and changed only by drags; it is the value
    // onDragEnd reports.
    var ratingState by remember { mutableFloatStateOf(rating) }

    Row(
        modifier = modifier.then(
            if (isDraggable) Modifier.pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = {},
                    onDragEnd = {
                        onRatingReleased?.invoke(ratingState)
                        logInfoPretty("Rating on released $ratingState")
                    },
                    onDragCancel = {},
                    onHorizontalDrag = { change, _ ->
                        val index = bounds.entries.find {
                            // Only x is tested, with y fixed at 0. Rect.contains includes left and
                            // excludes right, so a pointer in a spacing gap or outside the row
                            // matches no star and that drag step changes nothing.
                            it.value.contains(Offset(change.position.x, 0f))
                        }
                        if (index != null) {
                            // Example: a star spanning 100..150 with the pointer at 130 gives 0.6.
                            // With step 0.5, roundToStep makes it 0.5, so star 3 yields 2.5.
                            var fraction = (change.position.x - index.value.left) / (index.value.right - index.value.left)
                            fraction = fraction.coerceIn(0f, 1f)
                            if (ratingStep == 1f) {
                                // round breaks ties toward even, so exactly halfway (0.5) becomes
                                // 0 and the star counts as empty.
                                fraction = round(fraction)
                            } else if (ratingStep != 0f) {
                                fraction = roundToStep(fraction, ratingStep)
                            }
                            // Stars are 1-based, so star 3 gives 2 at fraction 0 and 3 at fraction
                            // 1.
                            ratingState = index.key - 1 + fraction
                            onRatingChanged?.invoke(ratingState)
                        }
                    },
                )
            } else {
                Modifier
            }
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (1..count).forEach { index ->
            Box(
                modifier = Modifier
                    .size(starSize)
                    .onGloballyPositioned {
                        // Bounds are relative to the Row, the same space as the pointer positions
                        // the Row's drag handler receives.
                        bounds[index] = it.boundsInParent()
                    }
                    .then(
                        if (isTappable) Modifier.pointerInput(Unit) {
                            detectTapGestures {
                                // A tap reports the star's whole index to both callbacks, ignores
                                // ratingStep and leaves ratingState unchanged.
                                onRatingChanged?.invoke(index.toFloat())
                                onRatingReleased?.invoke(index.toFloat())
                                logInfoPretty("Rating on tap ${index.toFloat()}")
                            }
                        } else {
                            Modifier
                        }
                    )
                ,
                contentAlignment = Alignment.Center,
            ) {
                emptyStar(index)
                // Fill comes from the rating parameter, not ratingState. With rating 2.5, star 2
                // gets 1, star 3 gets 0.5 and star 4 gets 0.
                val fraction = if (rating >= index) 1f else if (rating > index - 1 && rating <= index) rating - (index - 1) else 0f
                // The filled image lies over the empty one in the same bounds, and the clip built
                // from fraction sets how much of it shows.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(ClippingRectShape(fraction)),
                    contentAlignment = Alignment.Center,
                ) {
                    filledStar(index)
                }
                // The key is the same map instance for the bar's lifetime, so each star's effect
                // runs once on entering composition and passes on the shared map, whose contents
                // keep changing with later layouts.
                LaunchedEffect(bounds) {
                    boundsReceiver?.invoke(bounds)
                }
            }
        }
    }
}

/**
 * Snaps a 0..1 fraction to the nearest multiple of step, with ties to even: 0.8 with step 0.25
 * gives round(3.2) * 0.25 = 0.75.
 */
private fun roundToStep(value: Float, step: Float): Float = round(value / step) * step

@Composable
fun DraggableRatingBarPreview(
    modifier: Modifier = Modifier,
) {
    // Holds the rating outside the bar. onRatingChanged writes it back, so the stars redraw on
    // drag and tap.
    var rating by remember { mutableFloatStateOf(0f) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        RatingBar(
            modifier
                .systemBarsPadding()
                .align(Alignment.Center),
            rating = rating,
            onRatingChanged = { rating = it },
            ratingStep = 1f,
            starSize = 50.dp,
        )
    }
}

/**
 * Passes its parameters through to RatingBar with drag and tap enabled. Here ratingStep defaults
 * to 1, starSize defaults to 50 dp, and the filled image is ic_star_filled.
 */
@Composable
fun RatingBarWithArrow(
    modifier: Modifier = Modifier,
    rating: Float,
    onRatingChanged: ((Float) -> Unit)? = null,
    onRatingReleased: ((Float) -> Unit)? = null,
    ratingStep: Float = 1f,
    count: Int = 5,
    starSize: Dp = 50.dp,
    spacing: Dp = 0.dp,
) {
    val density = LocalDensity.current

    // Zero until the first layout, so the arrow appears only after the bar has been measured.
    var ratingBarWidth by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .onGloballyPositioned {
                    ratingBarWidth = it.size.width
                }, contentAlignment = Alignment.TopStart
        ) {
            RatingBar(
                rating = rating,
                onRatingChanged = onRatingChanged,
                onRatingReleased = onRatingReleased,
                ratingStep = ratingStep,
                count = count,
                starSize = starSize,
                spacing = spacing,
                emptyStar = {
                    Image(
                        painter = painterResource(R.drawable.star_empty),
                        contentDescription = null,
                    )
                },
                filledStar = {
                    Image(
                        painter = painterResource(R.drawable.ic_star_filled),
                        contentDescription = null,
                    )
                },
                isDraggable = true,
                isTappable = true,
            )
        }
        if (ratingBarWidth > 0) {
            // Pixel width converted to dp so the arrow column is exactly as wide as the bar.
            val widthDp = with(density) { ratingBarWidth.toDp() }
            Column (modifier = Modifier.width(widthDp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .width(widthDp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Zero on the first placement, so the arrow's offset only accounts for its own
                    // width once it has been measured.
                    var imageWidth by remember { mutableIntStateOf(0) }
                    Image(painter = painterResource(R.drawable.arrow_rating),
                        contentDescription = null,
                        modifier = Modifier
                            .onGloballyPositioned {
                                imageWidth = it.size.width
                            }
                            // Places the arrow under the last star
                            .absoluteOffset {
                                // x is the bar width computed from count stars plus count - 1
                                // spacings, minus the arrow width, minus starSize / 2.3, all in
                                // pixels; y is a fixed 8 px. Example at density 1 with 5 stars of
                                // 50 and no spacing: 250 - 40 (arrow) - 21 = 189.
                                IntOffset(
                                    ((
                                            ((starSize.toPx() + spacing.toPx()) * (count - 1)) + starSize.toPx()) - imageWidth).toInt() - (starSize.toPx() / 2.3).toInt(),
                                8
                                )
                            },
                        alignment = Alignment.TopStart,
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(AppTheme.colors.textAndIcon.brandTertiary)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Until the bar is measured, the text sits just under the bar, because the arrow block is
        // not yet composed.
        Text(
            text = stringResource(Res.string.overlay_rating_helper),
            color = AppTheme.colors.textAndIcon.brandTertiary,
            style = AppTheme.typography.paragraph.smMedium,
            textAlign = TextAlign.Center
        )
    }
}
