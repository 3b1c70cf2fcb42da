package com.ellario.applock.themes

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the themes screen, read as LocalPixel.current.x32. */
class Pixel(val x32: Dp = 32.dp)

val LocalPixel = staticCompositionLocalOf { Pixel() }
