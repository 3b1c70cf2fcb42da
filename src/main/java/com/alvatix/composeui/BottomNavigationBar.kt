/*
 * Draws a Material 3 bottom navigation bar with one item for each entry in the given destination
 * list, and highlights the item equal to the current destination. A tap plays long-press haptic
 * feedback, then passes the tapped destination to the caller's callback. The bar keeps no
 * selection state of its own, so the caller must change the current destination for the highlight
 * to move.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.utils.navigation.Destination

/**
 * The default insets pad the bar clear of the system navigation bar, and the default container
 * color comes from AppTheme.
 */
@Composable
fun BottomNavigationBar(
    onClick: (Destination) -> Unit,
    currentDestinationNavigationBar : Destination,
    destinations: List<Destination>,
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.surface.neutralPrimary,
    windowInsets: WindowInsets = WindowInsets.navigationBars,
) {
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // non-composable onClick lambda.
    val haptic = LocalHapticFeedback.current
    NavigationBar(
        modifier = modifier,
        containerColor = containerColor,
        windowInsets = windowInsets,
    ) {
        // List order sets item order, and an empty list yields an empty bar.
        for (destination in destinations) {
            // Selection uses equals on Destination, so if no entry matches, no item is
            // highlighted, and if entries repeat, every equal one is.
            val selected = currentDestinationNavigationBar == destination
            // The icon has no content description, while the label stays visible even when
            // unselected, limited to one ellipsized line using themed type at 13sp.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(destination)

                },
                icon = {
                    Icon(
                        if(selected) destination.iconSelected else destination.iconUnselected,
                        contentDescription = null,
                    )
                },
                label = {
                    Text(
                        text = destination.bottomBarName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.paragraph.xsMedium.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 20.sp,
                        )
                    )
                },
                alwaysShowLabel = true,
                colors = NavigationBarItemColors(
                    selectedIconColor = AppTheme.colors.textAndIcon.primaryOnBrand,
                    selectedTextColor = AppTheme.colors.textAndIcon.brandSolid,
                    selectedIndicatorColor = AppTheme.colors.surface.brandSolid,
                    unselectedIconColor = AppTheme.colors.textAndIcon.neutralSecondary,
                    unselectedTextColor = AppTheme.colors.textAndIcon.neutralSecondary,
                    disabledIconColor = AppTheme.colors.textAndIcon.neutralDisabled,
                    disabledTextColor = AppTheme.colors.textAndIcon.neutralDisabled,
                )
            )
        }
    }
}
