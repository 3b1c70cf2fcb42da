/*
 * Groups the eight heading text styles, from xl2 down to the extra-small bold and semibold
 * weights.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.text.TextStyle

data class HeadingTypography(
    val xl2: TextStyle,
    val xl: TextStyle,
    val lg: TextStyle,
    val md: TextStyle,
    val smBold: TextStyle,
    val smSemiBold: TextStyle,
    val xsBold: TextStyle,
    val xsSemiBold: TextStyle,
)
