/*
 * Groups heading, paragraph, button, badge and label text styles into one value.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.text.TextStyle

/**
 * content1_100 is derived, so equals and copy ignore it.
 */
data class CustomTypography(
    val heading: HeadingTypography,
    val paragraph: ParagraphTypography,
    val button: ButtonTypography,
    val badge: BadgeTypography,
    val label: LabelTypography
) {
    /** The toasts' text style (co.touchlab.kmmbridgekickstart.toasts). */
    val content1_100: TextStyle get() = paragraph.smRegular
}
