/*
 * Wraps overlay content in the app theme and centers it on a half-transparent black backdrop that
 * fills the available space. The theme brightness preference comes from an injected data source as
 * a flow. Each emission writes two remembered state values, and the recomposition then passes the
 * matching palette and brightness to AppTheme. Under system brightness the palette comes straight
 * from the device dark-theme setting.
 */
package com.ellario.applock.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ObserveFlowAsEvent
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback

import com.ellario.applock.customElevation
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.defaultLightColors
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource

import org.koin.compose.koinInject

@Composable
fun OverlayContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val preferences = koinInject<IPreferenceLocalDataSource>()
    val isSystemInDarkTheme = isSystemInDarkTheme()
    // Starts with system brightness until the preference flow delivers its first value; under system
    // brightness the shown colors follow the device's dark-theme setting, not `colors`.
    var colors by remember {
        mutableStateOf(
            defaultDarkColors
        )
    }
    // Decides whether `colors` is used at all: only Dark and Light pass it through to AppTheme.
    var themeBrightness by remember {
        mutableStateOf(
            ThemeBrightness.System
        )
    }
    val typography = defaultTypography()
    val brightness = themeBrightness
    val feedback = rememberHapticFeedback()

    AppTheme(
        customColors = if (brightness == ThemeBrightness.System) {
            if (isSystemInDarkTheme) defaultDarkColors else defaultLightColors
        } else colors,
        customTypography = typography,
        customElevation = customElevation,
        customShape = customShape,
        haptic = feedback,
        brightness = brightness
    ) {
        // Only "system", "dark" and "light" are handled. Any other string throws
        // IllegalStateException through error(), so a new preference value must get a branch here
        // before it is stored.
        ObserveFlowAsEvent(flow = preferences.appThemeBrightnessFlow, onEvent = {
            when (it) {
                "system" -> {
                    // This value is not shown while brightness is System, because the palette is
                    // chosen again from isSystemInDarkTheme on each composition.
                    colors = if (isSystemInDarkTheme) defaultDarkColors else defaultLightColors
                    themeBrightness = ThemeBrightness.System
                }

                "dark" -> {
                    colors = defaultDarkColors
                    themeBrightness = ThemeBrightness.Dark
                }

                "light" -> {
                    colors = defaultLightColors
                    themeBrightness = ThemeBrightness.Light
                }

                else -> {
                    error("theme brightness $it not known")
                }
            }
        })

        // The caller's modifier is chained after the size and background. For example, passing
        // padding insets the content while the dim backdrop still covers the whole box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
