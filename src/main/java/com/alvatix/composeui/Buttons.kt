/*
 * Deprecated Compose helpers that render labels and text buttons. The two click-handling helpers
 * wrap a TextButton that plays a LongPress haptic before calling the caller's lambda.
 * UnderlineTextButtonMD and ButtonMD share one text style: 16sp, weight 600, 24sp line height,
 * zero letter spacing, Inter_SemiBold font. ClickableTabItem shows either a custom-underlined
 * label or a plain tertiary label, based on selection. UnderlineWithCustomColor keeps the latest
 * text layout in remembered state so that its draw pass can measure each line.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.LabelMDMedium
import co.touchlab.kmmbridgekickstart.LabelMDSemiBold

import com.ellario.resources.Inter_SemiBold
import com.ellario.resources.Res

import org.jetbrains.compose.resources.Font

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun UnderlineTextButtonMD(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Font here is the Compose resources composable, so this font family can only be built during
    // composition.
    val interSemiBold = FontFamily(Font(Res.font.Inter_SemiBold))
    // The haptic handle is read during composition because CompositionLocals cannot be read from
    // inside the onClick lambda.
    val hapticFeedback = LocalHapticFeedback.current

    // The whole text sits in one underlined span, and its color comes from Text's color parameter
    // rather than the span, so the underline takes the same color as the text.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(text)
        }
    }

    // The haptic plays before the caller's onClick runs; when enabled is false, TextButton ignores
    // clicks, so neither happens.
    TextButton(
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(
            text = annotatedString,
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = interSemiBold,
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
        )
    }
}

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun ButtonMD(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = AppTheme.colors.textAndIcon.primaryOnBrand,
) {
    // There is no click handling or haptic here: only the styled text is drawn, in primaryOnBrand
    // by default.
    val interSemiBold = FontFamily(Font(Res.font.Inter_SemiBold))
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
        fontFamily = interSemiBold,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
    )
}

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun ClickableTabItem(
    text: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current

    TextButton(
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
        enabled = true,
    ) {
        // When selected, brandSolid colors only the drawn underline, while the text keeps
        // LabelMDSemiBold's own color; the unselected branch passes tertiary to the label itself.
        if (selected) {
            UnderlineWithCustomColor(
                text,
                AppTheme.colors.surface.brandSolid,
            )
        } else {
            LabelMDMedium(
                text,
                AppTheme.colors.textAndIcon.tertiary,
            )
        }
    }
}

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun UnderlineWithCustomColor(
    text: String,
    color: Color,
) {
    // The value stays null until the first layout, so the first frame draws no underline; because
    // the state is read in the draw phase, storing a layout later triggers a redraw.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Box(
        // Draws a custom underline 2.dp below each laid-out line of text.
        modifier = Modifier.drawWithContent {
            drawContent()

            layoutResult.value?.let { layoutResult ->
                for (lineIndex in 0 until layoutResult.lineCount) {
                    val lineBottom = layoutResult.getLineBottom(lineIndex)
                    // Example: with a line bottom at 40px and density 2, the line is drawn at 44px
                    // with a 4px stroke centred on it, covering 42 to 46px, below the text's own
                    // bounds.
                    val underlineY = lineBottom + 2.dp.toPx()

                    // Line left and right give the glyph extent of each wrapped line, not the Box
                    // width; with TopStart alignment, layout coordinates match draw coordinates.
                    val underlineStartX = layoutResult.getLineLeft(lineIndex)
                    val underlineEndX = layoutResult.getLineRight(lineIndex)

                    drawLine(
                        color = color,
                        start = androidx.compose.ui.geometry.Offset(
                            underlineStartX,
                            underlineY,
                        ),
                        end = androidx.compose.ui.geometry.Offset(underlineEndX, underlineY),
                        strokeWidth = 2.dp.toPx(),
                    )
                }
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Each new layout replaces the stored one, so the underline follows rewrapping.
        LabelMDSemiBold(
            text,
            onTextLayout = {
                layoutResult.value = it
            },
        )
    }
}
