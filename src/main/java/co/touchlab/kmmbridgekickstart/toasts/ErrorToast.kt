/*
 * Shows an error banner that slides down and fades in while showError is true, and reverses when
 * it turns false. A warning-coloured bar behind the message starts at the banner's full inner
 * width and shrinks to nothing over four seconds. A one-shot effect drives the shrink by setting a
 * width state once the content is composed. The toast never hides itself: hide is called only from
 * the icon button, and the caller must turn showError false.
 */
package co.touchlab.kmmbridgekickstart.toasts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.animateDpAsState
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
fun ErrorToast(showError: Boolean, text: String, hide: () -> Unit) {
    // Both offsets use the content's own height, so the banner enters from fully above its slot
    // and leaves the same way. After the exit finishes, the content leaves composition, so the
    // remembered width and icon state start fresh on the next show.
    AnimatedVisibility(
        visible = showError,
        enter = fadeIn() +
                slideInVertically(
                    initialOffsetY = { -it })
        ,
        exit = fadeOut() + slideOutVertically(
            targetOffsetY = { -it },
        )
    ) {
        // Width taken off the progress bar; animated from zero up to full width
        var width by remember { mutableStateOf(0.dp) }
        // linearWidth follows width over 4000 ms. Its first target is 0.dp, so the bar starts at
        // full width.
        val linearWidth: Dp by animateDpAsState(
            targetValue = width,
            animationSpec = tween(
                durationMillis = 4_000,
            ), label = "animatedWidth"
        )

        // Shared by the toast's minimum height, the bar's height and the Row's minimum height.
        val height = 52.dp

        // Padding comes before background and border, so the 40 dp top gap and the 16 dp side
        // margins stay uncoloured. maxWidth is the width left inside them: a 400 dp slot gives 368
        // dp.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = height)
                .padding(top = 32.dp + 8.dp)
                .padding(horizontal = 16.dp)
                .background(color = AppTheme.colors.surface.errorPrimary, shape = RoundedCornerShape(8.dp))
                .border(width = 1.dp, color = AppTheme.colors.border.successSecondary, shape = RoundedCornerShape(8.dp)),
            ) {
            // The Unit-keyed effect runs once each time this content enters composition and sets
            // the target to full width, so the bar animates toward 0 over 4 s.
            if (showError) {
                LaunchedEffect(Unit) {
                    width = maxWidth
                }
            }
            // The bar is maxWidth minus the animated amount: with maxWidth 368 dp it is 368 dp at
            // first, 184 dp when linearWidth reaches 184 dp, and 0 dp at the end. As the Row's
            // sibling in the Box, it is drawn behind the icon and text and stays 52 dp high even
            // when the text makes the Row taller.
            Box(modifier = Modifier.size(this.maxWidth - linearWidth, height).background(AppTheme.colors.textAndIcon.warningPrimary))
            // The Row fills the width and is at least 52 dp high. The weighted Text gets whatever
            // is left after the icon button.
            Row(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = height),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is set back to true on every composition pass while showError is true, so
                // the icon shows whenever the toast is requested. The click's toggle to false
                // lasts only once showError is false.
                var exclamationIcon by remember { mutableStateOf(false) }
                if (showError) {
                    exclamationIcon = true
                }

                IconButton(
                    onClick =
                {
                    exclamationIcon = !exclamationIcon
                        hide()
                }
                ) {
                    if (exclamationIcon) {
                        Icon(
                            painter = painterResource(R.drawable.exclamation_icon_with_background),
                            contentDescription = null,
                            tint = AppTheme.colors.textAndIcon.warningPrimary,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                Text(
                    text,
                    style = AppTheme.typography.content1_100,
                    color = AppTheme.colors.textAndIcon.errorPrimary,
                    fontWeight = FontWeight.Normal,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
