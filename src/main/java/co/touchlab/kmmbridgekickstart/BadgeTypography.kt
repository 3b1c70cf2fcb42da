/*
 * Groups sixteen text styles, one for each mix of four sizes and four weights; as a data class it
 * compares by value and supports copy to replace single styles.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.text.TextStyle

data class BadgeTypography(
  val lgBold: TextStyle,
  val lgSemiBold: TextStyle,
  val lgMedium: TextStyle,
  val lgRegular: TextStyle,

  val mdBold: TextStyle,
  val mdSemiBold: TextStyle,
  val mdMedium: TextStyle,
  val mdRegular: TextStyle,

  val smBold: TextStyle,
  val smSemiBold: TextStyle,
  val smMedium: TextStyle,
  val smRegular: TextStyle,

  val xsBold: TextStyle,
  val xsSemiBold: TextStyle,
  val xsMedium: TextStyle,
  val xsRegular: TextStyle,
)
