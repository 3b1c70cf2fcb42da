/*
 * Holds Compose text styles for paragraph text as one immutable value passed around together.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.text.TextStyle

/**
 * Twelve styles: sizes lg, md, sm, xs, each in three weights.
 */
data class ParagraphTypography(
    val lgSemiBold: TextStyle,
    val lgMedium: TextStyle,
    val lgRegular: TextStyle,
    val mdSemiBold: TextStyle,
    val mdMedium: TextStyle,
    val mdRegular: TextStyle,
    val smSemiBold: TextStyle,
    val smMedium: TextStyle,
    val smRegular: TextStyle,
    val xsSemiBold: TextStyle,
    val xsMedium: TextStyle,
    val xsRegular: TextStyle,
)
