/*
 * Wraps Switch as a stateless toggle that reports the flipped value to its caller.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alvatix.composeui.Switch

@Composable
fun BasicToggle(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (checked: Boolean) -> Unit
) {
    Switch(
        checked = checked,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier
    )
}
