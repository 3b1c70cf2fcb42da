/*
 * Handles the rewarded ad shown before an app's hidden notifications. When the ad closes, the
 * callback clears the loading flag and then pushes that app's detail screen. The ad request is
 * logged as a tap on the ad, with the package name attached.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.ellario.applock.notifications.detail.NotificationDetailScreen

/**
 * Once the ad before an app's hidden notifications closes: loading ends and that app's screen opens.
 */
internal fun onRewardedAdClosed(navigator: Navigator, packageName: String, showLoadingRewarded: MutableState<Boolean>): () -> Unit = {
    showLoadingRewarded.value = false
    navigator.push(NotificationDetailScreen(packageName))
}

/**
 * Logs the event under Notifications with the package as package_name, so requests can be told
 * apart by app.
 */
internal suspend fun ICommonAnalytics.trackRewardedAdRequest(packageName: String) =
    logPrettyEvent("Notifications", WhereInApp.Ad, Action.Tap, "RewardedAd", mapOf("package_name" to packageName))
