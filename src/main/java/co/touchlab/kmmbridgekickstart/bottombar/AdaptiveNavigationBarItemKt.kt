/*
 * Wraps Material 3's NavigationBarItem for the bottom bar: AdaptiveNavigationBarItem checks
 * platform() first, then forwards every argument unchanged except the modifier, which gains
 * bounceClick(0.95f, onClick). Its default colours come from adaptiveColors, which on Android sets
 * only the indicator to the theme's brand primary.
 */
package co.touchlab.kmmbridgekickstart.bottombar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import co.touchlab.kmmbridgekickstart.AppPlatform
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.platform

/**
 * alwaysShowLabel defaults to false, unlike Material's own default, so a label appears only on the
 * selected item.
 */
@Composable
public fun RowScope.AdaptiveNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = false,
    colors: NavigationBarItemColors = NavigationBarItemDefaults.adaptiveColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    when (platform()) {
        AppPlatform.ANDROID -> {}
        AppPlatform.IOS -> TODO()
    }
    // The caller's modifier is kept first with bounceClick appended after it, and bounceClick
    // receives the same onClick that NavigationBarItem gets.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier =
            modifier
                .bounceClick(0.95f, onClick),
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
        interactionSource = interactionSource,
    )
}

@Composable
fun NavigationBarItemDefaults.adaptiveColors(): NavigationBarItemColors {
    return when (platform()) {
        AppPlatform.ANDROID -> {
            // Only indicatorColor is overridden; the other colour slots keep
            // NavigationBarItemDefaults' own values.
            colors(
                indicatorColor = AppTheme.colors.surface.brandPrimary,
            )
        }

        AppPlatform.IOS -> TODO()
    }
}
