package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.text.TextStyle

data class ButtonTypography(
    val md: TextStyle,
    val sm: TextStyle,
)
