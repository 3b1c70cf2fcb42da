package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.graphics.Color

/**
 * Border colors as the Figma palettes (AppFigmaData) fill them. The UI kits read some of them
 * under their primary/neutral/state names, given below the constructor.
 */
data class BorderColors(
    val default: Color,
    val active: Color,
    val critical: Color,
    val criticalSecondary: Color,
    val success: Color,
    val success2: Color,
    val successTertiary: Color,
    val alwaysLight: Color,
    val alwaysDark: Color,
    val alwaysDarkSubtle: Color,
    val inverse: Color,
    val overlayInverse: Color,
    val overlay: Color,
    val overlayTertiary: Color,
) {
    val primary: Color get() = default
    val secondary: Color get() = alwaysDark
    val neutralPrimary: Color get() = success2
    val neutralSecondary: Color get() = alwaysDark
    val neutralOnBrand: Color get() = inverse
    val errorSolid: Color get() = critical
    val successSecondary: Color get() = success
}
