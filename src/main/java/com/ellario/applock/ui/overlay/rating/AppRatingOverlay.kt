/*
 * Shows a rating prompt inside OverlayContent: an app header, a title and text, then either a star
 * bar with an optional "not now" button or a thanks message. Three remembered states drive the
 * view: the current star value, whether the later button shows, and whether the thanks message has
 * replaced the bar. A release of at least one star records the rating in RatingPromptTracker and
 * logs it on Dispatchers.IO, then notifies the caller on the calling thread. The later button logs
 * a click, tells the tracker on IO and calls later() at once. A preview composes the overlay with
 * a tracker built from Koin-injected preferences.
 */
package com.ellario.applock.ui.overlay.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.BodySMMedium
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold

import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.ellario.applock.ui.overlay.OverlayContent
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.usecases.RatingPromptTracker
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.overlay_rating_btn_not_now
import com.ellario.resources.overlay_rating_content
import com.ellario.resources.overlay_rating_thanks
import com.ellario.resources.overlay_rating_title

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The caller decides what happens after a rating or a later click, through onRatingChanged and
 * later.
 */
@Composable
fun AppRatingOverlay(
    modifier: Modifier = Modifier,
    ratingPromptTracker: RatingPromptTracker,
    onRatingChanged: (Float) -> Unit,
    later: () -> Unit,
) {
    // Resolved from Koin, so a Koin context must be available wherever this composable is used.
    val analytics: ICommonAnalytics = koinInject()
    val coroutineScope = rememberCoroutineScope()
    // 0f means no star is selected yet, so the bar starts empty.
    var currentRating by remember { mutableFloatStateOf(0f) }
    // Starts as true, so the button can show until the LaunchedEffect below sets the tracker's
    // answer.
    var showLaterButton by remember { mutableStateOf(true) }
    var showThanksMessage by remember { mutableStateOf(false) }
    val starSize = 32.dp
    val spacingBetweenStars = 12.dp
    val className = "AppRatingOverlay"

    LogPrettyScreenViewEvent(className)

    // The Unit key runs this once while the composable stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        showLaterButton = ratingPromptTracker.shouldShowLaterButton()
    }

    // Two paddings around the background give 32dp of clear space outside the rounded card and
    // 24dp inside it.
    OverlayContent(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(32.dp)
                .background(AppTheme.colors.surface.neutralPrimary, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(Res.drawable.appicon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop,
                )
                // This label is a literal, not a string resource, so it is not localized.
                ParagraphSMSemiBold(text = "AppLock")
            }
            Spacer(Modifier.height(24.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HeadingXSBold(text = stringResource(Res.string.overlay_rating_title))
                Spacer(Modifier.height(8.dp))
                ParagraphSMRegular(
                    text = stringResource(Res.string.overlay_rating_content),
                    color = AppTheme.colors.textAndIcon.neutralSecondary,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(24.dp))
                // Once set, showThanksMessage stays true for this composition, so the bar and the
                // later button do not come back.
                if (showThanksMessage) {
                    HeadingXSBold(text = stringResource(Res.string.overlay_rating_thanks))
                    Spacer(Modifier.height(24.dp))
                } else {
                    // onRatingChanged only updates the local rating while the user picks.
                    // onRatingReleased commits the choice: it persists that the user rated, logs
                    // the star count, picks the thanks or rating view, and notifies the caller.
                    RatingBarWithArrow(
                        rating = currentRating,
                        onRatingChanged = { newRating ->
                            currentRating = newRating
                        },
                        onRatingReleased = released@{ newRating ->
                            currentRating = newRating
                            // A release below one star, such as dragging back to 0f, only updates
                            // the shown rating. Nothing is persisted or logged, and the caller is
                            // not notified.
                            if (newRating < 1f) return@released
                            // Persisting and logging run off the main thread. The view change and
                            // the callback below do not wait for them to finish.
                            coroutineScope.launch(Dispatchers.IO) {
                                ratingPromptTracker.markUserHasRated()
                                // toInt() drops any fraction. With ratingStep 1f the rating is
                                // always whole, so 4f is logged as 4.
                                analytics.logPrettyClickEvent(
                                    className, "Rating",
                                    mapOf("star" to currentRating.toInt())
                                )
                            }
                            // Low ratings (1 to 3 stars) show the thanks message instead of the rating bar
                            showThanksMessage = currentRating in 1f..3f
                            // Called for every release of one star or more, including 4 and 5
                            // stars, where the bar stays visible.
                            onRatingChanged(currentRating)
                        },
                        ratingStep = 1f,
                        starSize = starSize,
                        spacing = spacingBetweenStars
                    )
                    Spacer(Modifier.height(12.dp))
                    // Hidden when the tracker says the later option should no longer be offered.
                    if (showLaterButton) {
                        TextButton(
                            onClick = {
                                analytics.logPrettyClickEvent(className, "Later", coroutineScope)
                                coroutineScope.launch(Dispatchers.IO) {
                                    // The tracker update is launched in the background, and
                                    // later() runs right away without waiting for it.
                                    ratingPromptTracker.onLaterClicked()
                                }
                                later()
                            },
                            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
                        ) {
                            BodySMMedium(
                                text = stringResource(
                                    Res.string.overlay_rating_btn_not_now
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview resolves IPreferenceLocalDataSource through Koin, so it needs Koin set up in the
 * preview environment.
 */
@Preview
@Composable
fun AppRatingOverlayPreview(
    modifier: Modifier = Modifier
) {
    val preference: IPreferenceLocalDataSource = koinInject()
    // This builds a real tracker, so releases and later clicks in the preview go to the injected
    // preference source.
    val preferencesTracker = RatingPromptTracker(preference)

    AppRatingOverlay(
        modifier = Modifier,
        ratingPromptTracker = preferencesTracker,
        onRatingChanged = {},
        later = {}
    )
}
