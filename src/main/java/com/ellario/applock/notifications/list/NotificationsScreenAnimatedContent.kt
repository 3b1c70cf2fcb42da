/*
 * Renders the notifications screen body inside an animated-visibility scope, showing either a
 * centered empty-state message or a scrolling list. The choice comes from the screen model's
 * State, but the list rows come from the separately passed grouped map, so the two should describe
 * the same notifications. Each map entry becomes one NotificationsScreenItem, which receives the
 * whole entry list and its index along with the coroutine scope, analytics, interstitial ad,
 * navigator, context and the shared rewarded-loading flag. A single footer ends the list.
 */
package com.ellario.applock.notifications.list

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.applock.notifications.NotificationUI
import com.ellario.resources.Res
import com.ellario.resources.no_notification_yet
import com.ellario.resources.seem_no_notification_yet
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * Shows an empty-state message when there are no notifications,
 * otherwise a list of notifications grouped by key.
 */
@Composable
internal fun AnimatedVisibilityScope.NotificationsScreenAnimatedContent(
    groupedNotifications: Map<String, List<NotificationUI>>,
    context: Context,
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    interstitialAd: InterstitialAdLocker,
    navigator: Navigator,
    state: State<NotificationsScreenModel.State>,
    showLoadingRewarded: MutableState<Boolean>
) {
    // Emptiness is judged from the model's notifications, not from groupedNotifications; if the
    // model has entries but the map is empty, the list branch shows only the footer.
    if (state.value.notifications.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeadingXSBold(
                stringResource(Res.string.no_notification_yet),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
            ParagraphSMRegular(
                stringResource(Res.string.seem_no_notification_yet),
                textAlign = TextAlign.Center
            )
        }
    } else {
        // The content lambda is remembered against six inputs, so recomposition reuses it until
        // one changes; showLoadingRewarded is not a key and is captured as the same holder.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = remember<LazyListScope.() -> Unit>(groupedNotifications, context, scope, analytics, interstitialAd, navigator) {
                {
                    // Copying the entries into a list gives index access in the map's iteration
                    // order, which sets the on-screen order of groups.
                    val groupedNotificationsList = groupedNotifications.entries.toList()
                    // Each item is keyed by its group's map key, which the map keeps unique, so
                    // items keep their state when groups move.
                    items(
                        groupedNotificationsList.size,
                        key = { i -> groupedNotificationsList[i].key }
                    ) { index ->
                        NotificationsScreenItem(
                            groupedNotificationsList,
                            index,
                            scope,
                            analytics,
                            interstitialAd,
                            navigator,
                            context,
                            showLoadingRewarded
                        )
                    }
                    // The footer is one trailing item placed after every group.
                    item {
                        NotificationsScreenFooter()
                    }
                }
            }
        )
    }
}
