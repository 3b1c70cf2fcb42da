/*
 * Supplies theme values to a Compose tree. AppTheme resolves dark mode from a ThemeBrightness
 * choice and builds a PlatformConfiguration. It then provides colors, typography, shapes,
 * elevation, that configuration and haptic feedback to its content through composition locals. The
 * four static locals throw when read outside AppTheme, while the platform configuration local
 * defaults to null.
 */
@file:JvmName("AppThemeKt")

package co.touchlab.kmmbridgekickstart

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * With staticCompositionLocalOf, a change to the provided value recomposes the whole subtree
 * rather than tracking readers, which suits values that rarely change.
 */
val LocalCustomColors = staticCompositionLocalOf<CustomColors> { error("No CustomColors: call inside AppTheme") }
val LocalCustomTypography = staticCompositionLocalOf<CustomTypography> { error("No CustomTypography: call inside AppTheme") }
val LocalCustomShapes = staticCompositionLocalOf<CustomShape> { error("No CustomShape: call inside AppTheme") }
val LocalCustomElevation = staticCompositionLocalOf<CustomElevation> { error("No CustomElevation: call inside AppTheme") }
/**
 * A dynamic local with a null default, so readers outside AppTheme get null instead of an error.
 */
val LocalPlatformConfiguration = compositionLocalOf<PlatformConfiguration?> { null }

@Composable
fun AppTheme(
    customColors: CustomColors,
    customTypography: CustomTypography,
    customElevation: CustomElevation,
    customShape: CustomShape,
    haptic: HapticFeedback,
    brightness: ThemeBrightness = ThemeBrightness.System,
    platformSetting: Boolean = true,
    content: @Composable () -> Unit
) {

    val isDarkTheme = useDarkTheme(brightness)
    // remember is keyed on both inputs, so a new PlatformConfiguration is built only when dark
    // mode or platformSetting changes.
    val platformConfiguration = remember(isDarkTheme, platformSetting) { PlatformConfiguration(platformSetting, isDarkTheme) }

    CompositionLocalProvider(
        LocalCustomColors provides customColors,
        LocalCustomTypography provides customTypography,
        LocalCustomElevation provides customElevation,
        LocalCustomShapes provides customShape,
        LocalPlatformConfiguration provides platformConfiguration,
        LocalHapticFeedback provides haptic,
        content = content
    )
}

@Composable
fun useDarkTheme(themeBrightness: ThemeBrightness): Boolean {
    return when (themeBrightness) {
        ThemeBrightness.Light -> false
        ThemeBrightness.Dark -> true
        // System follows the device setting and reads it during composition.
        ThemeBrightness.System -> isSystemInDarkTheme()
    }
}
