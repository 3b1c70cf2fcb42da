package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.toggles.NiceSwitch
import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.uikit.atoms.SimpleIcon

/**
 * Card with an icon, a title, a description and a switch; a tap on the card or the switch calls
 * [onToggle], and the caller flips [isEnabled].
 */
@Composable
fun CardToggle(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    description: String,
    isEnabled: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        modifier.bouncyClick(onClick = onToggle).fillMaxWidth()
            .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(12.dp)).padding(16.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.CenterVertically,
    ) {
        SimpleIcon(imageVector = icon)
        Column(Modifier.weight(1f)) {
            ParagraphSMSemiBold(text = title)
            ParagraphSMRegular(text = description)
        }
        NiceSwitch(toggle = isEnabled, onClick = onToggle, modifier = Modifier)
    }
}
