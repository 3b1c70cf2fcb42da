/*
 * Draws a 20dp rounded close icon centred in a given box, tinted with the theme's secondary
 * neutral text and icon colour.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.uikit.atoms.SimpleIcon

internal class CloseIconContent(
    private val thisBox: BoxScope
) {
    @Composable
    operator fun invoke() {
        SimpleIcon(
            imageVector = Icons.Rounded.Close,
            modifier = with(thisBox) {
                Modifier.size(20.dp).align(Alignment.Center)
            },
            tint = AppTheme.colors.textAndIcon.neutralSecondary
        )
    }
}
