/*
 * Adds composable extension properties to the theme's text, surface and border color groups, each
 * returning a fixed palette color. Most of them read LocalPlatformConfiguration during composition
 * and pick a dark or light color from it. A missing configuration, or a darkMode that is not true,
 * selects the light color. Because the getters are composable, they can only be read inside
 * composition.
 */
package com.alvatix.composeui.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import co.touchlab.kmmbridgekickstart.BorderColors
import co.touchlab.kmmbridgekickstart.LocalPlatformConfiguration
import co.touchlab.kmmbridgekickstart.SurfaceColors
import co.touchlab.kmmbridgekickstart.TextAndIconColors

import com.alvatix.utils.brand025
import com.alvatix.utils.brand200
import com.alvatix.utils.brand300
import com.alvatix.utils.brand400
import com.alvatix.utils.brand500
import com.alvatix.utils.brand600
import com.alvatix.utils.brand700
import com.alvatix.utils.darkGray900
import com.alvatix.utils.green500
import com.alvatix.utils.orange050
import com.alvatix.utils.orange300
import com.alvatix.utils.orange400
import com.alvatix.utils.orange500
import com.alvatix.utils.orange600
import com.alvatix.utils.orange800
import com.alvatix.utils.orange900

/**
 * The check darkMode == true maps both null and false to the light branch; for example, with no
 * configuration provided this returns brand600.
 */
val TextAndIconColors.brandTertiary: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) brand300 else brand600
  }

/**
 * In dark mode this surface turns neutral gray instead of a brand tint.
 */
val SurfaceColors.brandSurface: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) darkGray900 else brand025
  }

/**
 * The dark value is brand300 and the light value is brand400.
 */
val BorderColors.brandSolidSubtle: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) brand300 else brand400
  }

val BorderColors.brandSolid: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) brand500 else brand400
  }

/**
 * Returns brand400 without reading the configuration, so it does not change with dark mode.
 */
val SurfaceColors.brandSolidSubtle: Color
  @Composable get() = brand400

/**
 * Dark mode picks the deeper brand700, and light mode picks the paler brand200.
 */
val BorderColors.brandSecondary: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) brand700 else brand200
  }

/**
 * Returns green500 whatever the dark-mode setting is.
 */
val SurfaceColors.successSolid: Color
  @Composable get() = green500

/**
 * The dark color is orange900 and the light color is orange050.
 */
val SurfaceColors.warningPrimary: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) {
      orange900
    } else {
      orange050
    }
  }

val SurfaceColors.warningSolid: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) {
      orange500
    } else {
      orange500
    }
  }

/**
 * The border uses orange800 in dark mode and orange300 otherwise.
 */
val BorderColors.warningTertiary: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) {
      orange800
    } else {
      orange300
    }
  }

/**
 * Dark mode picks orange600, and any other case picks orange400.
 */
val SurfaceColors.warningSolidSubtle: Color
  @Composable get() {
    val platformConfiguration = LocalPlatformConfiguration.current
    return if (platformConfiguration?.darkMode == true) {
      orange600
    } else {
      orange400
    }
  }
