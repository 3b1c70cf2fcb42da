/*
 * Draws one navigation item for each destination, in list order, inside AdaptiveNavigationBar. The
 * item equal to currentDestinationNavigationBar is marked selected. A tap plays a long-press
 * haptic and then hands that destination to onClick. Labels can be turned off with showLabel.
 */
package co.touchlab.kmmbridgekickstart.bottombar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular

@Composable
fun BottomBar(
    onClick: (Destination) -> Unit,
    currentDestinationNavigationBar: Destination,
    destinations: List<Destination>,
    showLabel: Boolean = true,
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.surface.secondary
) {
    val haptics = LocalHapticFeedback.current

    AdaptiveNavigationBar(
        modifier = modifier,
        containerColor = containerColor
    ) {
        // Selection uses Destination equality. If no destination is equal, no item is selected. If
        // two are equal, both are selected.
        destinations.forEach { destination ->
            val isSelected = currentDestinationNavigationBar == destination
            // Selected and unselected items get the same secondary tint, so only the selected flag
            // tells them apart.
            val color = AppTheme.colors.textAndIcon.secondary
            // The click lambda is kept across recompositions and rebuilt only when haptics,
            // onClick or destination changes.
            val onClickItem = remember(haptics, onClick, destination) {
                {
                    // The feedback fires before the onClick callback runs.
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(destination)
                }
            }

            AdaptiveNavigationBarItem(
                selected = isSelected,
                onClick = onClickItem,
                icon = {
                    Icon(
                        imageVector = destination.icon,
                        contentDescription = null,
                        tint = color
                    )
                },
                label = if (showLabel) {
                    {
                        // When showLabel is false the label is null, so the item shows only its
                        // icon.
                        ParagraphXSRegular(
                            text = destination.bottomBarName,
                            color = color
                        )
                    }
                } else null
            )
        }
    }
}
