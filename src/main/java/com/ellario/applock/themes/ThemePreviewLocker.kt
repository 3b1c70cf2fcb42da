/*
 * Draws small lock-screen previews of themes in Compose. Two dispatchers map a ThemeCategory to
 * the matching ThemeData subtype by cast and hand it to ThemePreviewLocker. ThemePreviewLocker
 * paints a solid colour, a two-colour gradient or a cropped image as the background. For Big
 * previews it lays a title, a four-dot step indicator and a pin pad on top, each tagged with a
 * shared-bounds key built from the theme id, so the same elements can animate between previews
 * inside one SharedTransitionScope. ThemePreviewLockerFactory supplies click handling and
 * selection, ThemePreviewLockerContent supplies a pin-pad scale, and image themes need a non-null
 * ImageLoader in both.
 */
package com.ellario.applock.themes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.bounceClick
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

import coil3.ImageLoader
import coil3.compose.AsyncImage

import com.ellario.resources.Inter_Bold
import com.ellario.resources.Inter_SemiBold
import com.ellario.resources.Res
import com.ellario.resources.enter_your_pin

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

/**
 * Interactive dispatcher for pickable previews: it forwards onClick and selected and leaves scale
 * at its default 1f. The default preview is a new ThemePreview.Small(), which ThemePreviewLocker
 * compares with == to decide whether to draw the selection border.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ThemePreviewLockerFactory(
    themeCategory: ThemeCategory,
    themeData: ThemeData,
    modifier: Modifier = Modifier,
    preview: ThemePreview = ThemePreview.Small(),
    onClick : () -> Unit,
    imageLoader: ImageLoader,
    selected: Boolean,
    animatedVisibilityScope: AnimatedVisibilityScope
){
    // Each branch casts themeData to the subtype its category implies, so a category paired with
    // the wrong ThemeData subtype fails with a ClassCastException at this point rather than
    // drawing the wrong background.
    when(themeCategory){
        ThemeCategory.Colors -> {
            ThemePreviewLocker(
                themeData = themeData as ThemeData.Color,
                modifier = modifier,
                themePreview = preview,
                onClick = onClick,
                selected = selected,
                animatedVisibilityScope = animatedVisibilityScope
            )
        }
        ThemeCategory.Gradient -> {
            ThemePreviewLocker(
                themeData = themeData as ThemeData.Gradient,
                modifier = modifier,
                themePreview = preview,
                onClick = onClick,
                selected = selected,
                animatedVisibilityScope = animatedVisibilityScope
            )
        }
        // The four image categories share one branch and are the only ones here that pass
        // imageLoader on, because only the image background reads it.
        ThemeCategory.CuteAndPets,
        ThemeCategory.MovieAndSeries,
        ThemeCategory.Gaming,
        ThemeCategory.AnimeAndMangas -> {
            ThemePreviewLocker(
                themeData = themeData as ThemeData.Image,
                modifier = modifier,
                themePreview = preview,
                loader = imageLoader,
                onClick = onClick,
                selected = selected,
                animatedVisibilityScope = animatedVisibilityScope
            )
        }
    }
}

/**
 * Non-interactive dispatcher: with no onClick and selected left false, the result is neither
 * clickable nor highlighted, and only the scale differs from the defaults. When a category is
 * added, this mapping and the one in ThemePreviewLockerFactory must change together.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ThemePreviewLockerContent(
    themeCategory: ThemeCategory,
    item: ThemeData,
    modifier: Modifier = Modifier,
    themePreview: ThemePreview,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scale: Float,
    imageLoader: ImageLoader
){
    when(themeCategory){
        ThemeCategory.Colors -> {
            // Every branch forwards scale to the pin pad. This variant also passes no onClick or selected, so
            // the preview is neither clickable nor bordered.
            ThemePreviewLocker(
                themeData = item as ThemeData.Color,
                modifier = modifier,
                themePreview = themePreview,
                animatedVisibilityScope = animatedVisibilityScope,
                scale = scale
            )
        }
        ThemeCategory.Gradient -> {
            // The pin pad is drawn at the given scale.
            ThemePreviewLocker(
                themeData = item as ThemeData.Gradient,
                modifier = modifier,
                themePreview = themePreview,
                animatedVisibilityScope = animatedVisibilityScope,
                scale = scale
            )
        }
        ThemeCategory.CuteAndPets,
        ThemeCategory.MovieAndSeries,
        ThemeCategory.Gaming,
        ThemeCategory.AnimeAndMangas -> {
            // As in the factory, the Color and Gradient branches leave loader null because their
            // backgrounds never use it.
            ThemePreviewLocker(
                themeData = item as ThemeData.Image,
                modifier = modifier,
                themePreview = themePreview,
                animatedVisibilityScope = animatedVisibilityScope,
                loader = imageLoader,
                scale = scale
            )
        }
    }
}


/**
 * Builds one preview: a clipped, sized frame with an optional click handler and selection border,
 * a background chosen by the ThemeData subtype and, for Big previews only, the pin-entry overlay.
 * Image themes need loader to be set.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ThemePreviewLocker(
    themeData: ThemeData,
    modifier: Modifier = Modifier,
    themePreview: ThemePreview,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onClick : (() -> Unit)? = null,
    loader: ImageLoader? = null,
    scale: Float = 1f,
    selected: Boolean = false
) {

    // The frame takes its width and height from themePreview.size and is clipped to 12dp corners
    // before the click and border modifiers. The click modifier is added only when onClick is
    // non-null, so previews without a handler do not react to touches.
    Box(
        modifier = modifier
            .width(
                themePreview.size.width
            )
            .height(
                themePreview.size.height
            )
            .clip(RoundedCornerShape(12.dp))
            .then(onClick?.let {
                // A border is drawn only on previews equal to ThemePreview.Small(). Unselected
                // ones get a transparent border, so nothing shows, and the border is clipped by
                // the 12dp corners set earlier in the chain.
                Modifier.bounceClick(
                    onClick = it
                )
            } ?: Modifier)
            .then(
                if(
                    themePreview == ThemePreview.Small()
                ) Modifier.border(
                    2.dp,
                    if(selected) AppTheme.colors.border.brandSolidSubtle else Color.Transparent,
                    RoundedCornerShape(4.dp)
                ) else Modifier
            )
        ,
        contentAlignment = Alignment.TopStart
    ){
        // The background is emitted first, so the Big overlay below draws on top of it.
        when(themeData){
            is ThemeData.Color -> {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            themeData.color,
                            RoundedCornerShape(12.dp)
                        )
                )
            }
            is ThemeData.Gradient -> {
                // Running from Offset.Zero to Offset.Infinite stretches the gradient across the
                // drawn area, from its top-left corner to its bottom-right corner, matching the
                // two colour fields.
                val gradient = Brush.linearGradient(
                    listOf(
                        themeData.topLeftColor,
                        themeData.bottomRightColor
                    ),
                    Offset.Zero,
                    Offset.Infinite
                )
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(gradient, RoundedCornerShape(12.dp))
                )
            }
            is ThemeData.Image -> {
                // loader!! throws if an image theme is drawn without an ImageLoader. The image is
                // clipped to 4dp corners, but the outer 12dp clip still decides how the frame's
                // corners look.
                AsyncImage(
                    model = Res.getCompatibleImageUri(themeData.filePath),
                    imageLoader = loader!!,
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .clip(
                            RoundedCornerShape(
                                4.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // The smart cast to Big exposes verticalArrangement. Small previews stop after the
        // background.
        if(themePreview is ThemePreview.Big){
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = themePreview.verticalArrangement,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val interBold = rememberInterBold()
                // The key "<id>-text" must match the key used on the other side of a transition
                // for the title to animate between the two, and the same applies to the
                // step-indicator and pin-pad keys below.
                Text(
                    text = stringResource(Res.string.enter_your_pin),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .sharedBounds(
                            rememberSharedContentState(key = "${themeData.id}-text"),
                            animatedVisibilityScope = animatedVisibilityScope,
                        ),
                    color = themeData.enterPinTextColor,
                    fontSize = themePreview.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = interBold,
                    textAlign = TextAlign.Center,
                    lineHeight = themePreview.lineHeight
                )

                // The dot outlines use the theme's pin-pad text colour; the theme has no separate
                // indicator colour.
                StepIndicatorThemePreviewLocker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .sharedBounds(
                            rememberSharedContentState(key = "${themeData.id}-step-indicator"),
                            animatedVisibilityScope = animatedVisibilityScope,
                        ),
                    themePreview = themePreview,
                    borderColor = themeData.pinPadTextColor
                )

                // The pin pad is the only overlay element that is scaled.
                PinPadThemePreviewLocker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .graphicsLayer {
                            // graphicsLayer multiplies the existing layer scale and changes only
                            // drawing, not measured size, and the default transform origin is the
                            // centre. For example, scale 0.8 draws the pad at 80% around its
                            // centre while it keeps its full layout slot.
                            this.scaleX *= scale
                            this.scaleY *= scale
                        }
                        .sharedBounds(
                            rememberSharedContentState(key = "${themeData.id}-pinpad"),
                            animatedVisibilityScope = animatedVisibilityScope,
                        ),
                    themePreview = themePreview,
                    textColor = themeData.pinPadTextColor,
                    backgroundColor = themeData.pinPadBackgroundColor
                )
            }
        }

    }
}

/**
 * Draws a fixed 4×3 keypad of circular cells whose sizes, spacing and font come from themePreview.
 * It is decorative only: no cell reacts to input.
 */
@Composable
fun PinPadThemePreviewLocker(
    modifier: Modifier = Modifier,
    themePreview: ThemePreview,
    textColor: Color,
    backgroundColor: Color,
) {
    // An empty label marks the blank bottom-left cell, and "←" marks the backspace cell, which is
    // drawn as an icon instead of text.
    val keys = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("", "0", "←")
    )
    val interSemiBold = rememberInterSemiBold()

    // Rows and columns share pinPadSpacing, so the grid is uniform. Its width is 3·pinPadSize +
    // 2·pinPadSpacing, for example 3·20dp + 2·8dp = 76dp, and wrapContentWidth centres that block
    // in the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(themePreview.pinPadSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        keys.forEach { row ->
            Row(
                horizontalArrangement = Arrangement
                    .spacedBy(themePreview.pinPadSpacing),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { label ->
                    Box(
                        modifier = Modifier
                            .size(themePreview.pinPadSize)
                            .then(
                                if (label.isEmpty() || label == "←") Modifier
                                else Modifier.background(backgroundColor, CircleShape)
                            )
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The empty label falls through to the Text branch and renders as empty
                        // text. It keeps its cell size, so the grid columns stay aligned.
                        if (label == "←") {
                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.Backspace,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(themePreview.pinPadIconSize),
                                tint = textColor
                            )
                        } else {
                            Text(
                                text = label,
                                modifier = Modifier
                                    .align(Alignment.Center),
                                color = textColor,
                                fontSize = themePreview.fontSize,
                                fontWeight = FontWeight(700),
                                fontFamily = interSemiBold,
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = themePreview.lineHeight
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws four outlined, unfilled dots in a row, standing in for the PIN-progress indicator. No dot
 * is ever filled.
 */
@Composable
fun StepIndicatorThemePreviewLocker(
    modifier: Modifier,
    themePreview: ThemePreview,
    borderColor: Color,
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 6dp spacer is added only after the first three dots, so the row is 4·dotSize + 18dp
        // wide, for example 4·10dp + 18dp = 58dp.
        repeat(4) { index ->
            Box(
                modifier = Modifier
                    .size(themePreview.dotSize)
                    .border(1.5.dp, borderColor, CircleShape)
            )
            if (index < 3) Spacer(modifier = Modifier.width(6.dp))
        }
    }
}


/**
 * Wraps the Inter Bold font resource in a FontFamily. Font here is the composable resource loader,
 * so the call must happen during composition.
 */
@Composable
fun rememberInterBold() = FontFamily(
    Font(Res.font.Inter_Bold)
)

/**
 * Builds the Inter SemiBold FontFamily the pin pad uses in the same way, and likewise can only be
 * called from a composable.
 */
@Composable
fun rememberInterSemiBold() = FontFamily(
    Font(Res.font.Inter_SemiBold)
)
