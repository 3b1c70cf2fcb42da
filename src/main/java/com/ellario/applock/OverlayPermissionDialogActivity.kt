package com.ellario.applock

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback

import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource

import org.koin.android.ext.android.inject

/**
 * Shows the overlay permission dialog inside the app theme. The Material theme is built from the
 * same colors, so Material widgets match the custom ones.
 */
class OverlayPermissionDialogActivity : ComponentActivity() {
    /**
     * Resolved lazily by Koin on first access, which happens when the dialog content is composed.
     */
    private val preferences: IPreferenceLocalDataSource by inject()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // This is read during composition, so a system theme change reaches the dialog as
            // isBrightnessDark. The dialog decides whether to apply it.
            val isBrightnessSystemInDark = isSystemInDarkTheme()
            // Starts with dark defaults. The dialog replaces them through getColors, which
            // recomposes both themes with the new palette.
            var colors by remember { mutableStateOf(defaultDarkColors)}
            // Starts as Dark whatever the system setting is, until the dialog calls setBrightness.
            var themeBrightness by remember { mutableStateOf(ThemeBrightness.Dark)}

            // One typography value feeds both AppTheme and the Material Typography. Each Material
            // style gets the default font family.
            val typography = defaultTypography()

            AppTheme(
                customColors = colors,
                customTypography = typography,
                customShape = customShape,
                customElevation = customElevation,
                haptic = rememberHapticFeedback(),
                brightness = themeBrightness
            ) {
                // Both branches map the colors the same way, with onBackground taken from
                // backgroundAlt. The only difference is the light/dark flag that darkColors and
                // lightColors set. All three shape sizes share the spaceLarge corner radius.
                MaterialTheme(
                    colors =  if (themeBrightness == ThemeBrightness.Dark) darkColors(
                        primary = colors.primary,
                        primaryVariant = colors.primaryVariant,
                        secondary = colors.secondary,
                        secondaryVariant = colors.secondaryVariant,
                        background = colors.background,
                        surface = colors.surface,
                        error = colors.error,
                        onPrimary = colors.textColorPrimary,
                        onSecondary = colors.textColorSecondary,
                        onBackground = colors.backgroundAlt,
                        onSurface = colors.textColor,
                        onError = colors.onError
                    ) else lightColors(
                        primary = colors.primary,
                        primaryVariant = colors.primaryVariant,
                        secondary = colors.secondary,
                        secondaryVariant = colors.secondaryVariant,
                        background = colors.background,
                        surface = colors.surface,
                        error = colors.error,
                        onPrimary = colors.textColorPrimary,
                        onSecondary = colors.textColorSecondary,
                        onBackground = colors.backgroundAlt,
                        onSurface = colors.textColor,
                        onError = colors.onError
                    ),
                    shapes = Shapes(
                        small = RoundedCornerShape(Dimensions.spaceLarge),
                        medium = RoundedCornerShape(Dimensions.spaceLarge),
                        large = RoundedCornerShape(Dimensions.spaceLarge)
                    ),
                    typography = androidx.compose.material.Typography(
                        h1 = typography.h1.withDefaultFontFamily(),
                        h2 = typography.h2.withDefaultFontFamily(),
                        h3 = typography.h3.withDefaultFontFamily(),
                        h4 = typography.h4.withDefaultFontFamily(),
                        h5 = typography.h5.withDefaultFontFamily(),
                        h6 = typography.h6.withDefaultFontFamily(),
                        subtitle1 = typography.subtitle1.withDefaultFontFamily(),
                        subtitle2 = typography.subtitle2.withDefaultFontFamily(),
                        body1 = typography.body1.withDefaultFontFamily(),
                        body2 = typography.body2.withDefaultFontFamily(),
                        button = typography.button.withDefaultFontFamily(),
                        caption = typography.caption.withDefaultFontFamily(),
                        overline = typography.overline.withDefaultFontFamily(),
                    ),
                    content = {
                        OverlayPermissionDialog(
                            getColors = {
                                colors = it
                            },
                            setBrightness = {
                                themeBrightness = it
                            },
                            isBrightnessDark = isBrightnessSystemInDark,
                            settingsActivityIntent = OverlaySettingsBroadcastReceiver.createOverlayPermissionSettingsIntent(this),
                            preferences = preferences
                        )
                    },
                )
            }
        }
    }
}
