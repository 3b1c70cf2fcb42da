/*
 * Draws one tappable settings-style row: a brand-colored icon badge, a title with an optional
 * subtitle, and a trailing chevron whose direction comes from the arrow argument. Every tap on the
 * row goes to onClick, with a ripple as feedback.
 */
package com.ellario.applock.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import com.alvatix.composeui.settings.Arrow
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

/**
 * The subtitle defaults to null, which gives a title-only row. The arrow argument only chooses the
 * chevron glyph and does not change behavior, so the caller must keep it in step with whatever
 * onClick toggles.
 */
@Composable
fun ToolsTitle(imageVector: ImageVector, title: String, subtitle: String? = null, arrow: Arrow, onClick: () -> Unit) {
    // Remembering the source keeps one instance across recompositions, so the ripple keeps
    // tracking a press that is still in progress.
    val source = remember { MutableInteractionSource() }
    // The clickable modifier comes before the padding, so the touch target and ripple cover the
    // full row, including its 16dp inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithBackground(
            imageVector = imageVector,
            size = 44.dp,
            iconSize = 20.dp,
            backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
            iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            border = BorderStroke(1.dp, AppTheme.colors.border.brandSolidSubtle)
        )
        Spacer(Modifier.width(8.dp))
        // The weight of 1f gives the text whatever width is left after the 44dp badge, the 8dp
        // spacer and the 24dp chevron. This keeps the chevron at the end edge even when the text
        // is long.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ParagraphSMSemiBold(title, modifier = Modifier.fillMaxWidth())
            // With a null subtitle, the column holds a single child and spacedBy adds no 8dp gap.
            if (subtitle != null) {
                ParagraphXSRegular(subtitle, modifier = Modifier.fillMaxWidth())
            }
        }
        // This when is an expression with no else branch, so it must cover every Arrow value.
        // Right uses the auto-mirrored icon so that it flips in right-to-left layouts.
        val icon = when (arrow) {
            Arrow.Bot -> Icons.Rounded.KeyboardArrowDown
            Arrow.Right -> Icons.AutoMirrored.Rounded.KeyboardArrowRight
            Arrow.Top -> Icons.Rounded.KeyboardArrowUp
        }
        SimpleIcon(
            imageVector = icon,
            modifier = Modifier
                .size(24.dp),
        )
    }
}
