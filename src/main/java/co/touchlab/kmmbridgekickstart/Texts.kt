/*
 * Wraps Material3 Text in one composable per typography token, so callers pick a style by function
 * name instead of passing a TextStyle. Each wrapper passes its arguments straight to Text and
 * takes the style from AppTheme.typography. Most wrappers default the color to
 * AppTheme.colors.textAndIcon.primary and the alignment to TextAlign.Start. The functions share no
 * state and need no call order; their only common dependency is AppTheme, which is read on each
 * call.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

/**
 * Color comes before modifier in the parameter list, so a second argument passed by position is
 * taken as the color, and modifier should be passed by name. Default arguments are evaluated on
 * every call, so the default color is whatever AppTheme returns at that moment.
 */
@Composable
fun HeadingSMBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.heading.smBold,
    )
}

@Composable
fun HeadingXSBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.heading.xsBold
    )
}

@Composable
fun HeadingMD(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.heading.md
    )
}

@Composable
fun HeadingXSSemiBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.heading.xsSemiBold
    )
}

@Composable
fun BadgeXSBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.badge.xsBold,
    )
}
@Composable
fun BadgeSMBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.badge.smBold,
    )
}

@Composable
fun ParagraphMDSemiBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.paragraph.mdSemiBold,
    )
}

@Composable
fun ParagraphSMRegular(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.paragraph.smRegular
    )
}

@Composable
fun ParagraphSMSemiBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.paragraph.smSemiBold,
    )
}

@Composable
fun ParagraphMDMedium(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.paragraph.mdMedium,
    )
}

/**
 * onTextLayout is forwarded to Text so a caller can inspect the laid-out result, such as the line
 * count or whether the text overflowed. The default null passes no callback.
 */
@Composable
fun LabelMDSemiBold(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        onTextLayout = onTextLayout,
        style = AppTheme.typography.label.mdSemiBold,
    )
}

/**
 * Has the same layout hook as LabelMDSemiBold but uses the medium label style.
 */
@Composable
fun LabelMDMedium(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        onTextLayout = onTextLayout,
        style = AppTheme.typography.label.mdMedium,
    )
}

@Composable
fun ParagraphXSRegular(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.paragraph.xsRegular,
    )
}

/**
 * Takes no color parameter, so the text is always drawn in AppTheme.colors.textAndIcon.primary. A
 * caller that needs another color has to use a different wrapper or Text directly.
 */
@Composable
fun LabelSMSemiBold(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textAndIcon.primary,
        textAlign = textAlign,
        style = AppTheme.typography.label.smSemiBold
    )
}

/**
 * Has no textAlign parameter, so Text's own default alignment applies.
 */
@Composable
fun ButtonMD(
    text: String,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = AppTheme.typography.button.md
    )
}

/**
 * This overload accepts an AnnotatedString so one label can mix styled spans. A span that sets its
 * own color overrides the color given here for that range.
 */
@Composable
fun ButtonMD(
    text: AnnotatedString,
    color: Color = AppTheme.colors.textAndIcon.primary,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = AppTheme.typography.button.md
    )
}

/**
 * The color is fixed and there is no modifier or alignment, so this text cannot be padded, sized
 * or positioned through this call.
 */
@Composable
fun BodySMMedium(text: String) {
    Text(text = text, color = AppTheme.colors.textAndIcon.primary, style = AppTheme.typography.paragraph.smMedium)
}

/**
 * Applies heading.md, the same token HeadingMD uses, so editing that style changes both functions.
 * This variant also takes no modifier or alignment.
 */
@Composable
fun HeadingMDBold(text: String, color: Color = AppTheme.colors.textAndIcon.primary) {
    Text(text = text, color = color, style = AppTheme.typography.heading.md)
}
