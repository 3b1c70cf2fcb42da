package com.ellario.applock.applist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ellario.applock.dialogs.RequestBatteryDialog
import com.ellario.applock.dialogs.SmartAppDetectorDialog
import com.ellario.applock.sdk.PaywallScreen

/**
 * The Apps tab's screen: the app list over AppBlockingListScreenModel, with the permission dialogs
 * its state asks for.
 */
object AppListScreen : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<AppBlockingListScreenModel>()
        val state by model.state.collectAsState()

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.onResume() }
        val navigator = LocalNavigator.currentOrThrow
        LaunchedEffect(model) {
            model.effect.collect { effect ->
                when (effect) {
                    is AppBlockingListScreenModel.Effect.OpenPaywall -> navigator.push(PaywallScreen(effect.placementId))
                }
            }
        }

        AppList(
            allApps = state.allApps,
            blockedTab = false,
            unprotectedApps = state.newAppsNotSecured,
            doShowSecureNowSheet = model::doShowSecureNowSheet,
            hideShowSecureNowSheet = model::hideShowSecureNowSheet,
            showSecureNowSheet = state.showSecureNowSheet,
            blockAllApps = model::blockAllApps,
            blockApp = model::blockApp,
            unlockApp = model::unlockApp,
            clickVip = model::showPaywallVip,
            isVipEnabled = state.showVipAndNoAdsUpdgradeButtons,
            onSearchClick = model::trackSearchEvent,
        )

        if (state.showSmartAppDetectorDialog) {
            SmartAppDetectorDialog(state.allApps.count { it.isBlocked }, model::hideSmartAppDetectorDialog)
        } else if (state.showRequestBatteryDialog) {
            RequestBatteryDialog(onPermit = model::requestBatteryPermission)
        }
    }
}
