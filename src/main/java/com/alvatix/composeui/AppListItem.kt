/*
 * Renders one row of an app list: the app's icon, its name and one action button, all inside a
 * card container. The isBlockedTab flag chooses the action, offering an unlock button on the
 * blocked tab and a lock button otherwise. The pressed button passes the row's app back through
 * the matching callback.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import coil3.ImageLoader
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.composeui.settings.ListItemCardContainer
import com.alvatix.composeui.uikit.atoms.LockButton
import com.alvatix.composeui.uikit.atoms.UnlockButton

@Composable
fun AppListItem(
    app: AppDataUI,
    isBlockedTab: Boolean,
    imageLoader: ImageLoader,
    onLock: (AppDataUI) -> Unit,
    onUnlock: (AppDataUI) -> Unit
) {
    ListItemCardContainer {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With AppIcon's 4dp padding on each side, this 40dp size leaves 32dp for the drawn
            // icon.
            AppIcon(app.packageId, 40.dp, AppTheme.colors.surface.secondary, imageLoader)
            Spacer(modifier = Modifier.width(12.dp))
            ParagraphMDMedium(
                app.name,
                modifier = Modifier.weight(1f).padding(end = 4.dp)
            )
            if (isBlockedTab) {
                // Keying remember on both the callback and the app reuses the same lambda across
                // recompositions until either one changes.
                UnlockButton(onClick = remember(onUnlock, app) { { onUnlock(app) } })
            } else {
                LockButton(onClick = remember(onLock, app) { { onLock(app) } })
            }
        }
    }
}
