package com.ellario.applock.notifications.detail

import android.graphics.drawable.Drawable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import co.touchlab.kmmbridgekickstart.bounceClick

import coil3.ImageLoader
import coil3.compose.AsyncImage

import com.alvatix.utils.getAppNameFromPackageName
import com.alvatix.utils.toTimeOnly
import com.ellario.applock.notifications.NotificationUI

@Composable
internal fun NotificationDetailItem(
    ui: NotificationUI,
    drawable: Drawable?,
    function: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember keeps one ImageLoader across recompositions instead of building a new one on every
    // pass.
    val loader = remember { ImageLoader(context) }
    // Modifier order matters: bounceClick comes first so the whole card is clickable, clip
    // precedes background so the fill gets rounded corners, and padding comes last so content sits
    // 16dp inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bounceClick { function() }
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.surface.neutralPrimary)
            .border(
                width = 1.dp,
                color = AppTheme.colors.border.neutralSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Without a drawable the icon is skipped, but the 12dp spacer below still renders, so
            // the app name starts indented.
            drawable?.let {
                AsyncImage(
                    model = drawable,
                    contentDescription = null,
                    imageLoader = loader,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
            Spacer(Modifier.width(12.dp))
            // Falls back to "App" when no app name resolves from the package name.
            ParagraphSMRegular(
                text = getAppNameFromPackageName(context, ui.appPackageName)
                    ?: "App",
                color = AppTheme.colors.textAndIcon.neutralPrimary
            )
            ParagraphMDSemiBold(
                text = "•",
                color = AppTheme.colors.textAndIcon.neutralTertiary,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
            )
            ParagraphXSRegular(
                text = ui.timestamp.toTimeOnly()
            )
        }
        // An empty title skips its 8dp spacer too, leaving no stray gap.
        if (ui.title.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            ParagraphMDSemiBold(
                text = ui.title
            )
        }
        // Likewise, empty text drops its 4dp spacer.
        if (ui.text.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            ParagraphXSRegular(
                text = ui.text,
            )
        }
    }
}
