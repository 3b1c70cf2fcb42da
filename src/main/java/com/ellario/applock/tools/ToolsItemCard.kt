package com.ellario.applock.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.alvatix.composeui.settings.Arrow
import com.alvatix.composeui.settings.ListItemCardContainer

@Composable
fun ToolsItemCard(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    title: String,
    description: String? = null,
    onClick: () -> Unit,
    arrow: Arrow = Arrow.Right,
) {
    val hapticFeedback = LocalHapticFeedback.current

    ListItemCardContainer(
        modifier = modifier,
    ) {
        // A tap plays the long-press haptic before running onClick. The lambda is remembered,
        // keyed on hapticFeedback and onClick, so ToolsTitle gets the same instance across
        // recompositions until either changes.
        ToolsTitle(
            imageVector = imageVector,
            title = title,
            subtitle = description,
            arrow = arrow,
            onClick = remember(hapticFeedback, onClick) {
                {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick()
                }
            },
        )
    }
}
