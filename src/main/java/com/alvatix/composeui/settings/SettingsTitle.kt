/*
 * Two composable overloads draw the same full-width, tappable settings header row: a small leading
 * icon, a title that fills the middle, and a trailing arrow icon. They differ only in how the
 * arrow is chosen. The Boolean overload picks up or down, and the Arrow overload also allows
 * right. Neither keeps any expansion state, so the caller owns it and changes it in onClick.
 */
package com.alvatix.composeui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold

import com.alvatix.composeui.uikit.atoms.SimpleIcon

/**
 * Header for a collapsible section; the arrow only shows the expanded value passed in, so the
 * caller must flip that value in onClick for the icon to change.
 */
@Composable
fun SettingsTitle(
    icon: ImageVector,
    title: String,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so the clickable keeps one interaction source across recompositions instead of
    // getting a fresh one on each pass.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before padding, so the ripple and the touch area cover the 16dp padding as
    // well as the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
                interactionSource = interactionSource,
                indication = ripple(),
            )
            .padding(16.dp, 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SimpleIcon(
            imageVector = icon,
            Modifier.size(17.dp),
        )

        Spacer(Modifier.width(8.dp))

        // weight(1f) gives the title all the width left after both icons and the spacer, which
        // pins the arrow to the far end.
        ParagraphMDSemiBold(
            text = title,
            modifier = Modifier
                .weight(1f),
        )

        // An expanded section shows the up arrow, and a collapsed one shows the down arrow.
        SimpleIcon(
            imageVector = if (expanded) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Same layout as the Boolean overload, but the trailing icon comes from an Arrow value instead of
 * expanded.
 */
@Composable
fun SettingsTitle(
    imageVector: ImageVector,
    title: String,
    arrow: Arrow,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
                interactionSource = interactionSource,
                indication = ripple(),
            )
            .padding(16.dp, 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SimpleIcon(
            imageVector = imageVector,
            Modifier.size(17.dp),
        )

        Spacer(Modifier.width(8.dp))

        ParagraphMDSemiBold(
            text = title,
            modifier = Modifier
                .weight(1f),
        )

        SimpleIcon(
            imageVector = when (arrow) {
                Arrow.Top -> Icons.Rounded.KeyboardArrowUp
                Arrow.Bot -> Icons.Rounded.KeyboardArrowDown
                // The AutoMirrored icon flips to point left in right-to-left layouts.
                Arrow.Right -> Icons.AutoMirrored.Rounded.KeyboardArrowRight
            },
            modifier = Modifier.size(24.dp),
        )
    }
}
