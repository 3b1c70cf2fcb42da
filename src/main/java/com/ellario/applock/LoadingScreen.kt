/*
 * Draws a full-screen indeterminate spinner on the theme's primary surface colour, holding no
 * state of its own.
 */
package com.ellario.applock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * Shown while the router works out whether a passcode is set.
 */
object LoadingScreen : Screen {
    @Composable
    override fun Content() {
        // fillMaxSize with a background covers the whole window, so nothing behind shows through
        // while loading.
        Box(
            modifier = Modifier.fillMaxSize().background(AppTheme.colors.surface.primary),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
