package com.alvatix.composeui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import co.touchlab.kmmbridgekickstart.toggles.NiceSwitch
import com.alvatix.composeui.uikit.atoms.SimpleIcon

/**
 * One row of a settings card: icon, title and subtitle. With [checked] set, the row ends in a
 * switch showing it; a tap on the row or the switch calls [onClick].
 */
@Composable
fun SettingsItem(icon: ImageVector, title: String, subtitle: String, checked: Boolean? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.CenterVertically,
    ) {
        SimpleIcon(imageVector = icon, tint = AppTheme.colors.textAndIcon.neutralSecondary)
        Column(Modifier.weight(1f)) {
            ParagraphSMSemiBold(text = title)
            ParagraphXSRegular(text = subtitle, color = AppTheme.colors.textAndIcon.neutralTertiary)
        }
        if (checked != null) NiceSwitch(toggle = checked, onClick = onClick, modifier = Modifier)
    }
}
