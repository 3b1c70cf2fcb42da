package com.ellario.applock

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator

/**
 * The root of the UI: AppScreen sets up the theme and routes to passcode setup or the main tabs.
 */
@Composable
fun App() {
    Navigator(AppScreen)
}
