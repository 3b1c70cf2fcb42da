/*
 * Draws a fixed-size, rounded, bordered square holding a back arrow and calls onClick when it is
 * tapped, with colours taken from AppTheme by default.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.modifiers.bouncyClick

/**
 * Marked deprecated, so callers see a warning that points them to "use sdk".
 */
@Deprecated(replaceWith = ReplaceWith("use sdk"), message = "use sdk")
@Composable
fun BackButtonIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = 20.dp,
    size: Dp = 32.dp,
    cornerRadius: Dp = 12.dp,
    backgroundColor: Color = AppTheme.colors.surface.neutralPrimary,
    borderColor: Color = AppTheme.colors.border.neutralSecondary,
    iconColor: Color = AppTheme.colors.textAndIcon.neutralPrimary,
    onClick: () -> Unit
) {
    // Modifier order matters here: size fixes the box first; clip comes before background so the
    // fill follows the rounded corners; the border reuses the same cornerRadius shape so the
    // outline matches the clip.
    Box(
        modifier = modifier
            .size(size)
            .bouncyClick(onClick = onClick)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        // With defaults, the 20dp icon is centred in a 32dp box, leaving 6dp on each side. The
        // auto-mirrored arrow flips in right-to-left layouts. The null contentDescription gives
        // the icon no spoken label.
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor
        )
    }
}
