/*
 * Gives composables typed access to the theme. Each getter reads its composition local, so a call
 * outside the AppTheme composable fails with that local's error.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.runtime.Composable

object AppTheme {
    val colors: CustomColors
        @Composable
        get() = LocalCustomColors.current

    val typography: CustomTypography
        @Composable
        get() = LocalCustomTypography.current

    val shapes: CustomShape
        @Composable
        get() = LocalCustomShapes.current

    val elevation: CustomElevation
        @Composable
        get() = LocalCustomElevation.current
}
