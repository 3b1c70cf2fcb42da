package com.ellario.applock.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Paints the status and navigation bars with [backgroundColor]; a true *DarkMode flag asks for
 * dark icons on that bar (for a light background).
 */
@Composable
fun ApplySystemBarsColor(backgroundColor: Color, statusIconDarkMode: Boolean, navIconDarkMode: Boolean) {
    val window = (LocalView.current.context as? Activity)?.window ?: return
    SideEffect {
        window.statusBarColor = backgroundColor.toArgb()
        window.navigationBarColor = backgroundColor.toArgb()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = statusIconDarkMode
            isAppearanceLightNavigationBars = navIconDarkMode
        }
    }
}
