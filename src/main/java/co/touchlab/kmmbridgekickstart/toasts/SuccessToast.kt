/*
 * Shows a success banner that slides and fades in from above while showSavedSuccess is true, and
 * reverses when it turns false. A bar in the border colour, behind the icon and message, jumps to
 * the banner's full inner width and then shrinks to zero over four seconds. That two-step motion
 * comes from one width state whose animation spec depends on its target. A one-shot effect sets
 * full width, waits frame by frame until the animated value has snapped there, then sets zero.
 * Tapping the icon calls hide.
 */
package co.touchlab.kmmbridgekickstart.toasts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.R

@Composable
fun SuccessToast(showSavedSuccess: Boolean, text: String, hide: () -> Unit) {
    AnimatedVisibility(
        visible = showSavedSuccess,
        enter = fadeIn() +
                slideInVertically(
                    initialOffsetY = { -it })
        ,
        exit = fadeOut() + slideOutVertically(
            targetOffsetY = { -it },
        )
    )
    {
        val height = 52.dp
        // The border colour also colours the bar, and beige tints both the icon and the text.
        val borderColor = AppTheme.colors.border.successSecondary
        val beige = AppTheme.colors.textAndIcon.successPrimary
        val background = AppTheme.colors.surface.successPrimary
        // Target width of the progress bar; animated from full width down to zero
        var width by remember { mutableStateOf(0.dp) }
        // Snaps the bar to full width, then animates it down to 0.dp over 4000 ms.
        val linearWidth: Dp by animateDpAsState(
            targetValue = width,
            animationSpec = if (width == 0.dp) tween(
                durationMillis = 4_000,
            ) else snap(), label = "animatedWidth"
        )
        // Padding comes before background and border, leaving a 16 dp uncoloured top gap and 16 dp
        // side margins. maxWidth is measured inside them, so a 400 dp slot gives 368 dp.
        BoxWithConstraints(modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = height)
            .padding(top = 8.dp + 8.dp)
            .padding(horizontal = 16.dp)
            .background(color = background, shape = RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
        ) {
            // The effect runs once per entry into composition: it targets full width, waits for the
            // bar to reach it and then targets zero, so the bar animates toward 0 over 4 s.
            if (showSavedSuccess) {
                // This value is read from the BoxWithConstraints scope so that the effect's
                // coroutine can capture it and compare the animated width against it.
                val fullWidth = this.maxWidth
                LaunchedEffect(Unit) {
                    width = fullWidth
                    // Trace with fullWidth 368 dp: the 368 dp target selects snap, so linearWidth
                    // jumps from 0 to 368 and this loop ends. Setting 0 dp then selects tween,
                    // which gives the four-second shrink. Without this wait, both writes would
                    // land before any recomposition, the animation would only ever see a 0 dp
                    // target, and the bar would never appear.
                    while (linearWidth != fullWidth) withFrameNanos { }
                    width = 0.dp
                }
            }
            // The bar's width is the animated value itself. As the Row's sibling in the Box, it
            // lies behind the icon and text at a fixed 52 dp height.
            Box(modifier = Modifier.size(linearWidth, height).background(borderColor))
            Row(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = height), verticalAlignment = Alignment.CenterVertically) {
                // hide is passed straight through, so every tap calls it with no local state
                // change.
                IconButton(
                    onClick = hide
                ) {
                    Icon(
                        modifier = Modifier.padding(end = 8.dp),
                        painter = painterResource(R.drawable.success_icon_with_background),
                        contentDescription = null,
                        tint = beige,
                    )
                }
                // Capped at three lines with an ellipsis. It has no weight, so it takes its own
                // measured width within the Row.
                Text(
                    text,
                    style = AppTheme.typography.content1_100,
                    color = beige,
                    fontWeight = FontWeight.Normal,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier,
                )
            }
        }
    }
}
