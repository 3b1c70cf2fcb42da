package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.graphics.Color

/**
 * Text and icon colors as the Figma palettes (AppFigmaData) fill them. The UI kits read some of
 * them under their neutral-/brand-/state- names, given below the constructor.
 */
data class TextAndIconColors(
    val primary: Color,
    val primaryInverse: Color,
    val secondary: Color,
    val tertiary: Color,
    val quartenary: Color,
    val disabled: Color,
    val brand: Color,
    val brandSecondary: Color,
    val brandTertiary: Color,
    val critical: Color,
    val criticalSecondary: Color,
    val criticalTertiary: Color,
    val warning: Color,
    val warningSecondary: Color,
    val warningTertiary: Color,
    val success: Color,
    val successSecondary: Color,
    val successTertiary: Color,
    val linkPrimary: Color,
    val linkPrimaryHover: Color,
    val linkPrimaryPressed: Color,
    val linkSecondary: Color,
    val linkSecondaryPressed: Color,
    val linkTertiary: Color,
    val linkTertiaryHover: Color,
    val linkTertiaryPressed: Color,
    val linkInverse: Color,
    val linkInverseHover: Color,
    val linkFooter: Color,
    val linkSecondaryAlt: Color,
    val placeholder: Color,
) {
    val neutralPrimary: Color get() = primary
    val neutralPrimaryOnBrand: Color get() = primaryInverse
    val primaryOnBrand: Color get() = primaryInverse
    val neutralSecondary: Color get() = secondary
    val neutralTertiary: Color get() = tertiary
    val neutralQuaternary: Color get() = quartenary
    val neutralDisabled: Color get() = disabled
    val neutralInverseSecondary: Color get() = linkTertiaryHover
    val brandPrimary: Color get() = brand
    val brandSolid: Color get() = brandTertiary
    val brandInverseSolid: Color get() = linkInverseHover
    val errorPrimary: Color get() = critical
    val warningPrimary: Color get() = warning
    val successPrimary: Color get() = success
}
