/*
 * Holds the elevation used at rest and when pressed, in Dp.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.unit.Dp

data class CustomElevation(
    val default: Dp,
    val pressed: Dp
)
