/*
 * Bundles the Compose Color values for each surface role into one immutable value object that
 * holds no logic of its own.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.ui.graphics.Color

/**
 * Every property is required and has no default, so two instances with the same colors compare
 * equal, and copy() can change one role while keeping the rest.
 */
data class SurfaceColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val brandSolid: Color,
    val brandPrimary: Color,
    val brandTertiary: Color,
    val errorSolid: Color,
    val successPrimary: Color,
    val quaternary: Color,
    val brandSecondary: Color,
    val brandSolidSubtle: Color,
    val errorPrimary: Color,
    val neutralPrimary: Color,
    val neutralSecondary: Color,
    val neutralTertiary: Color,
    val neutralQuaternary: Color,
    val neutralOverlay: Color,
    val neutralOnBrand: Color,
    val neutralOnBrandSubtle: Color,
    val neutralInversePrimary: Color,
    val neutralInverseSecondary: Color,
    val neutralInverseTertiary: Color,
)
