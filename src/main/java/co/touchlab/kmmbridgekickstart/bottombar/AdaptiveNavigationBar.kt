/*
 * Shows a bottom navigation bar chosen by the current platform. On Android it passes the modifier,
 * colors, elevation, insets and row content unchanged to Material 3 NavigationBar. The default
 * colors come from AppTheme, and the default elevation comes from the AdaptiveElevation extension
 * below, which also branches on platform().
 */
package co.touchlab.kmmbridgekickstart.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.touchlab.kmmbridgekickstart.AppPlatform
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.platform

@Composable
fun AdaptiveNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.surface.secondary,
    contentColor: Color = AppTheme.colors.textAndIcon.primary,
    tonalElevation: Dp = NavigationBarDefaults.AdaptiveElevation,
    windowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable RowScope.() -> Unit
) {
    when (platform()) {
        AppPlatform.ANDROID -> {
            NavigationBar(
                modifier = modifier,
                containerColor = containerColor,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                windowInsets = windowInsets,
                content = content
            )
        }

        AppPlatform.IOS -> TODO()
    }
}

/**
 * On Android this returns Material's own NavigationBarDefaults.Elevation. AdaptiveNavigationBar
 * uses it as the default for tonalElevation.
 */
val NavigationBarDefaults.AdaptiveElevation: Dp get() = when(platform()) {
    AppPlatform.ANDROID -> Elevation
    AppPlatform.IOS -> TODO()
}
