/*
 * Shows a dismissible toast that slides in from the top, fills a progress bar across its width
 * over a set duration and then calls onDismiss. AppToast holds the logic, and the two deprecated
 * wrappers only forward their arguments with a different default ToastType. A remembered
 * Animatable drives both the timed countdown and the width of the bar, and the close button stops
 * it early. The caller owns visibility: onDismiss reports the end, and only the visible flag hides
 * the toast.
 */
package com.alvatix.composeui.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.alvatix.composeui.uikit.atoms.SimpleIconButton
import kotlinx.coroutines.launch

/**
 * Default countdown length in milliseconds, handed to tween, so the bar fills in four seconds
 * unless a caller passes another duration.
 */
private const val TOAST_SHOW_DELAY = 4000L

@Composable
@Deprecated("Do not use it anymore", ReplaceWith("AppToast"))
fun SuccessToast(
    visible: Boolean,
    text: String,
    type: ToastType = ToastType.Success,
    durationMillis: Long = TOAST_SHOW_DELAY,
    onDismiss: () -> Unit
) {
    AppToast(
        visible = visible,
        text = text,
        type = type,
        durationMillis = durationMillis,
        onDismiss = onDismiss
    )
}

/**
 * Same forwarding as SuccessToast; only the default type differs, here ToastType.Error.
 */
@Composable
@Deprecated("Do not use it anymore", ReplaceWith("AppToast"))
fun ErrorToast(
    visible: Boolean,
    text: String,
    type: ToastType = ToastType.Error,
    durationMillis: Long = TOAST_SHOW_DELAY,
    onDismiss: () -> Unit
) {
    AppToast(
        visible = visible,
        text = text,
        type = type,
        durationMillis = durationMillis,
        onDismiss = onDismiss
    )
}

@Composable
fun AppToast(
    visible: Boolean,
    text: String,
    type: ToastType = ToastType.Success,
    durationMillis: Long = TOAST_SHOW_DELAY,
    onDismiss: () -> Unit
) {
    // One radius is shared by clip and border so the outline follows the clipped background
    // exactly.
    val commonCorner = 8.dp
    val style = toastStyleFor(type)
    val scope = rememberCoroutineScope()
    // Remembered outside AnimatedVisibility, so its value survives hiding and showing; it runs
    // from 0 to 1 and feeds scaleX of the fill layer.
    var progress = remember { Animatable(0f) }
    // Reading through the updated state gives the latest text, so a new message arriving while the
    // toast is shown rekeys the effect below.
    val currentText by rememberUpdatedState(text)

    // The slide offset is minus the full height, so the toast enters from above the top edge and
    // leaves upward.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically { -it },
        exit = fadeOut() + slideOutVertically { -it }
    ) {
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(commonCorner))
                .background(style.backgroundColor)
                .border(1.dp, style.progressColor, RoundedCornerShape(commonCorner))
        ) {
            // Restart the countdown whenever the text changes, then dismiss
            LaunchedEffect(currentText) {
                // Stop any run still in flight and reset to 0, so a new message starts with an
                // empty bar even if the previous one was half full.
                progress.stop()
                progress.snapTo(0f)
                // With 4000 ms the value reaches 1 after four seconds on the default tween easing;
                // onDismiss follows only if this completes, since leaving composition cancels the
                // effect.
                progress.animateTo(1f, tween(durationMillis.toInt()))
                onDismiss()
            }

            // Progression colorée derrière
            Box(
                modifier =
                Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        // Scaling from 0 to 1 with origin x at 0 anchors the fill at the left
                        // edge, so a value of 0.5 covers the left half.
                        scaleX = progress.value
                        transformOrigin = TransformOrigin(0f, 0.5f)
                    }
                    .background(style.progressColor)
            )

            // Declared after the fill box, so the icon, text and button draw on top of the
            // progress layer.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                SimpleIcon(
                    imageVector = style.icon,
                    tint = style.textColor
                )

                Spacer(Modifier.width(8.dp))

                // weight(1f) takes all leftover width, which keeps the close button pinned at the
                // end of the row.
                ParagraphSMSemiBold(
                    text = text,
                    color = style.textColor,
                    modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            vertical = 12.dp
                        )
                )

                Spacer(Modifier.width(8.dp))

                SimpleIconButton(
                    imageVector = Icons.Rounded.Close,
                    tintColor = style.textColor,
                    onClick = {
                        scope.launch {
                            progress.stop()
                            onDismiss()
                        }
                    }
                )
            }
        }
    }
}
