/*
 * Draws one tappable card for one app's group of notifications. The header line comes from the
 * package name and group size, and the body line from the first NotificationUI in the list.
 * Tapping anywhere on the card only calls launchRewardedAd.
 */
package com.ellario.applock.notifications.list

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.bounceClick
import coil3.compose.AsyncImage
import com.alvatix.utils.getAppNameFromPackageName
import com.ellario.applock.notifications.NotificationUI

/**
 * One app's card: its icon and name, how many notifications it has hidden and the newest one.
 */
@Composable
internal fun NotificationItem(
    realPackageName: String,
    categorizedNotifications: List<NotificationUI>,
    appIcon: Drawable?,
    launchRewardedAd: () -> Unit,
) {
    // The context is needed to look up the app label from the package name.
    val context = LocalContext.current
    // The first padding is an outer margin left out of the tap area. bounceClick covers the card,
    // then the background is drawn and the second padding insets the content by 16dp.
    Column(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().bounceClick { launchRewardedAd() }
            .background(AppTheme.colors.surface.neutralPrimary, RoundedCornerShape(12.dp)).padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null icon no image is drawn, but the spacer below still indents the name by
            // 12dp.
            appIcon?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(24.dp)) }
            Spacer(Modifier.width(12.dp))
            // Falls back to "App" when the lookup returns null, with the group size in brackets.
            // Three notifications give a header such as "App (3)".
            ParagraphMDSemiBold(
                text = "${getAppNameFromPackageName(context, realPackageName) ?: "App"} (${categorizedNotifications.size})",
            )
        }
        // The list must not be empty, because first() throws NoSuchElementException otherwise.
        // Empty parts are dropped before joining: title "A" with text "B" gives "A: B", and title
        // "A" with empty text gives "A".
        categorizedNotifications.first().let { ParagraphSMRegular(text = listOf(it.title, it.text).filter(String::isNotEmpty).joinToString(": ")) }
    }
}
