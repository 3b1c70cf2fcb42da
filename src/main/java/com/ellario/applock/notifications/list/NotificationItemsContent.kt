/*
 * Renders one row of a lazy list whose items are map entries, each holding a list of
 * NotificationUI. For the entry at index it reads the package name of the first notification and
 * loads that app's icon. It then builds a LaunchRewardedAd callback for the package and passes
 * these, with the whole list, to NotificationItem. The icon and the callback are both remembered,
 * so they are rebuilt only when their keys change.
 */
package com.ellario.applock.notifications.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.utils.getAppIconByPackageName
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.applock.notifications.NotificationUI
import kotlinx.coroutines.CoroutineScope

class NotificationItemsContent(
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val analytics: ICommonAnalytics,
    private val interstitialAd: InterstitialAdLocker,
    private val navigator: Navigator,
    private val context: Context,
    private val showLoadingRewarded: MutableState<Boolean>,
) : @Composable (
    LazyItemScope, Int,
) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]

        // Only the grouped notifications are used; the package name comes from the first of them
        val valuesByDate = (item as Map.Entry<*, List<NotificationUI>>).value

        // first() throws NoSuchElementException on an empty list, so every entry must hold at
        // least one notification.
        val packageFirstElement = valuesByDate.first()

        val appPackageName = packageFirstElement.appPackageName
        val appIcon = remember(appPackageName) {
            getAppIconByPackageName(context, appPackageName)
        }
        // Keying on appPackageName means a new callback is built when the row at this position
        // shows another app.
        val launchRewardedAd =
            remember(
                scope,
                analytics,
                appPackageName,
                interstitialAd,
                navigator,
            ) {
                LaunchRewardedAd(
                    scope,
                    interstitialAd,
                    showLoadingRewarded,
                    analytics,
                    appPackageName,
                    navigator,
                )
            }

        NotificationItem(
            realPackageName = appPackageName,
            categorizedNotifications = valuesByDate,
            appIcon = appIcon,
            launchRewardedAd = launchRewardedAd,
        )
    }
}
