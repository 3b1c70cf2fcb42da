/*
 * Renders one lazy list row for the app at index i: its 40dp icon, its name and a lock button. The
 * row keeps its own mutable flag, seeded from isBlocked() and tied to the package. It hands that
 * flag, the unlockApp callback and the item to an AppLockAction, which becomes the button's click
 * handler.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium

import coil3.ImageLoader

import com.alvatix.composeui.AppIcon
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.composeui.uikit.atoms.LockButton

internal class AppListItemContent(
    private val items: List<AppDataUI>,
    private val imageLoader: ImageLoader,
    private val unlockApp: (AppDataUI) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // i must be a valid index into items, or this lookup throws.
        val ui = items[i]
        // Keyed on the package, so state is rebuilt from isBlocked() when a different app lands
        // at this index.
        val state = remember(ui.packageId) { mutableStateOf(ui.isBlocked()) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(
                packageName = ui.packageId,
                size = 40.dp,
                bgColor = AppTheme.colors.surface.secondary,
                imageLoader = imageLoader
            )
            Spacer(modifier = Modifier.width(12.dp))
            ParagraphMDMedium(
                ui.name, modifier = Modifier.weight(1f).padding(end = 4.dp)
            )
            // Both this spacer and the name carry weight 1f, so they split equally the width left
            // after the icon and the fixed 12dp spacer.
            Spacer(modifier = Modifier.weight(1f))
            LockButton(
                onClick = remember(unlockApp, ui) {
                    // Remembered on unlockApp and ui, so the handler is rebuilt when either one
                    // changes and is otherwise reused across recompositions.
                    AppLockAction(state, unlockApp, ui)
                }
            )
        }
    }
}
