/*
 * Draws a full-width, tappable banner on the theme's neutral primary surface, with a centered
 * open-lock icon above the text "Unlock (count)"; a tap anywhere on it calls onClick.
 */
package com.ellario.applock.vault.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LockOpen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular

import com.alvatix.composeui.uikit.atoms.SimpleIcon

@Composable
fun UnlockVaultFileBanner(
    count: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // The caller's modifier comes first, so its settings apply before the width, background and
    // click handling are added here.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(AppTheme.colors.surface.neutralPrimary)
        .clickable { onClick() }
        , verticalArrangement = Arrangement.Center
        , horizontalAlignment = Alignment.CenterHorizontally) {
        // The 16dp spacers at the top and bottom sit inside the colored, clickable area and act as
        // vertical padding.
        Spacer(modifier = Modifier.height(16.dp))
        SimpleIcon(Icons.Rounded.LockOpen, tint = AppTheme.colors.textAndIcon.neutralSecondary)
        Spacer(modifier = Modifier.height(4.dp))
        // The count is shown exactly as given: for example, 3 reads "Unlock (3)", and 0 reads
        // "Unlock (0)".
        ParagraphXSRegular("Unlock ($count)", AppTheme.colors.textAndIcon.neutralSecondary)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
