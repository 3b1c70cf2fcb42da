/*
 * Building blocks for the notifications screen: a switch row for hiding, a hint shown while hiding
 * is off, and a body that builds a screen-model State from the grouped map. The body passes
 * rendering to NotificationsScreenAnimatedContent. It owns the rewarded-ad loading flag and
 * reports each change upward through onLoadingChange. Item and footer helpers adapt
 * NotificationItemsContent and listFooterSpacer to LazyItemScope.
 */
package com.ellario.applock.notifications.list

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.applock.notifications.NotificationUI
import com.ellario.resources.Res
import com.ellario.resources.hide_notification
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * The hide-notifications switch of the toggle card.
 */
@Composable
internal fun NotificationsScreenContent(isHidden: Boolean, onIsHiddenCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the label take the free width and pushes the switch to the row's end.
        ParagraphMDSemiBold(text = stringResource(Res.string.hide_notification), modifier = Modifier.weight(1f))
        // The switch keeps no state of its own. It shows isHidden and only reports the new value,
        // so the caller must update isHidden or the switch snaps back.
        Switch(checked = isHidden, onCheckedChange = onIsHiddenCheckedChange)
    }
}

/**
 * What shows while hiding is off: the hint to turn it on.
 */
@Composable
internal fun AnimatedVisibilityScope.NotificationsScreenImage() = turnOnHidingHint()

/**
 * The hidden notifications grouped by app; the loading flag of an opening group goes to [onLoadingChange].
 */
@Composable
internal fun AnimatedVisibilityScope.NotificationsScreenContentBody(
    notificationsGrouped: Map<String, List<NotificationUI>>,
    hideNotifications: Boolean,
    context: Context,
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    interstitialAdLocker: InterstitialAdLocker,
    navigator: Navigator,
    onLoadingChange: (Boolean) -> Unit,
) {
    // remember keeps the flag across recompositions. The MutableState itself goes down to the
    // items so they can set it.
    val showLoadingRewarded = remember { mutableStateOf(false) }
    // Keyed on the value, so this runs once per change, including the initial false on first
    // composition.
    LaunchedEffect(showLoadingRewarded.value) { onLoadingChange(showLoadingRewarded.value) }
    // A new State is built on every recomposition, and rememberUpdatedState keeps one holder that
    // always has the latest one. flatten merges the groups: a map with two and three entries gives
    // five notifications.
    val state = rememberUpdatedState(
        NotificationsScreenModel.State(notifications = notificationsGrouped.values.flatten(), hideNotificationsEnabled = hideNotifications),
    )
    // The grouped map and the merged State are both passed on, along with the shared loading flag.
    NotificationsScreenAnimatedContent(notificationsGrouped, context, scope, analytics, interstitialAdLocker, navigator, state, showLoadingRewarded)
}

/**
 * NotificationItemsContent returns a function of the item scope and index. It is called right away
 * with this scope and index, and items are forwarded unchanged.
 */
@Composable
internal fun LazyItemScope.NotificationsScreenItem(
    items: List<*>,
    index: Int,
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    interstitialAd: InterstitialAdLocker,
    navigator: Navigator,
    context: Context,
    showLoadingRewarded: MutableState<Boolean>,
) = NotificationItemsContent(items, scope, analytics, interstitialAd, navigator, context, showLoadingRewarded)(this, index)

/**
 * The list's trailing spacer, exposed as a LazyItemScope extension so it can be used as a list
 * item.
 */
@Composable
internal fun LazyItemScope.NotificationsScreenFooter() = listFooterSpacer()
