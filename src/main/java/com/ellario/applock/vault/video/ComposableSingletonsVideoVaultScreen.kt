/*
 * Holds one reusable composable lambda that draws a rounded Add icon. The icon is tinted with the
 * theme's neutral-primary-on-brand text-and-icon color.
 */
package com.ellario.applock.vault.video

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AppTheme
import com.alvatix.composeui.uikit.atoms.SimpleIcon

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsVideoVaultScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
      SimpleIcon(Icons.Rounded.Add, tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand)
    }
}
