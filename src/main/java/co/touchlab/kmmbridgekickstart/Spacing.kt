package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.unit.Dp

data class Spacing(
    val none: Dp,
    val xxs: Dp,
    val xs: Dp,
    val sm: Dp,
    val md: Dp,
    val lg: Dp,
    val xl: Dp,
    val xxl: Dp,
    val xxxl: Dp,
    val xxxxl: Dp,
    val xxxxxl: Dp,
    val xxxxxxl: Dp,
)
