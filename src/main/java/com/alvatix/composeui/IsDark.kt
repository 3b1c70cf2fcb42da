/*
 * Resolves dark mode from the platform configuration, falling back to the system theme when the
 * configuration or its darkMode is null.
 */
package com.alvatix.composeui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.LocalPlatformConfiguration

val isDark: Boolean
    @Composable
    get() {
        val platformConfiguration = LocalPlatformConfiguration.current
        return platformConfiguration?.darkMode ?: isSystemInDarkTheme()
    }
