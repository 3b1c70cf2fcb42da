package com.ellario.applock.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatix.composeui.SelectableCard

/**
 * One row of the settings theme sheet: the theme's icon and name, marked when [item] is selected.
 */
@Composable
fun ItemSettingsThemeRow(item: ItemSettingsTheme, onClick: () -> Unit) {
    SelectableCard(modifier = Modifier.padding(horizontal = 16.dp), text = item.text, selected = item.isSelected, onClick = onClick) {
        SettingsScreenContentThemeIcon(item)
    }
}
