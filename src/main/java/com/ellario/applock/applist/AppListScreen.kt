/*
 * Connects the Apps screen to its screen model. State comes in through collectAsState, user
 * actions go out as method references and HomeStateMachine intents, and one-off effects arrive on
 * a separate flow. The layout stacks the list above an optional warning card. A when block then
 * shows at most one permission dialog or sheet.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ellario.applock.dialogs.RequestBatteryDialog
import com.ellario.applock.dialogs.SmartAppDetectorDialog
import com.ellario.applock.sdk.PaywallScreen
import com.ellario.applock.notifications.requestNotificationPermissionViaLauncher
import com.ellario.applock.sheets.RequestDisplayOverOtherAppsPermissionSheet
import com.ellario.applock.sheets.RequestNotificationsPermissionSheet
import com.ellario.applock.sheets.RequestPermissionsDialog
import com.ellario.applock.sheets.ServiceNotStartedSheet

/**
 * The Apps tab's screen: the app list over AppBlockingListScreenModel, with the permission dialogs,
 * sheets and card its state asks for, one dialog or sheet at a time.
 */
object AppListScreen : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<AppBlockingListScreenModel>()
        val state by model.state.collectAsState()

        // Runs on every ON_RESUME, not just the first, so the model hears about each return to
        // this screen.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.onResume() }
        val navigator = LocalNavigator.currentOrThrow
        // Keyed on model, so this collector starts once per model instance. Each OpenPaywall
        // effect pushes a paywall for its placement onto the current navigator.
        LaunchedEffect(model) {
            model.effect.collect { effect ->
                when (effect) {
                    is AppBlockingListScreenModel.Effect.OpenPaywall -> navigator.push(PaywallScreen(effect.placementId))
                }
            }
        }

        val home = state.home
        // This one lambda is shared by several sheets and both notification callbacks, so each way
        // out of a sheet sends the same DismissSheet intent.
        val dismissSheet = { model.onHomeIntent(HomeStateMachine.Intent.DismissSheet) }
        // Both callbacks given to the launcher helper dismiss the sheet, so either outcome closes
        // it.
        val askNotifications = model.permissions.requestNotificationPermissionViaLauncher({ dismissSheet() }, { dismissSheet() })

        Column {
            // weight(1f) gives the list all the height the warning card leaves free, and the card
            // keeps its natural height at the bottom.
            Box(Modifier.weight(1f)) {
                // blockedTab = false because this screen lists the apps that can still be locked.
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
            }
            // The card's button sends an intent instead of calling a request method, so the state
            // machine picks what to ask for.
            if (home.showMissingPermissionsWarningCard) {
                MissingPermissionsWarningCard { model.onHomeIntent(HomeStateMachine.Intent.ClickOnMissingPermissionsWarningCard) }
            }
        }

        when {
            // Branches are tried top to bottom and only the first true one shows. If this flag and
            // showRequestBatteryDialog are both true, only this dialog appears until its flag
            // clears. The two booleans are the negated should-request flags.
            home.showRequestUsageAccessPermissionSheet -> RequestPermissionsDialog(
                !state.shouldRequestDisplayOverOthersApps, !state.shouldRequestUsageAccess,
                model::requestUsageAccess, model::requestDisplayOverOthersApps,
            )
            home.showRequestDisplayOverOtherAppsPermissionSheet ->
                RequestDisplayOverOtherAppsPermissionSheet(model::requestDisplayOverOthersApps, dismissSheet)
            // The dialog gets the number of apps whose isBlocked is true, counted over the whole
            // list.
            state.showSmartAppDetectorDialog ->
                SmartAppDetectorDialog(state.allApps.count { it.isBlocked }, model::hideSmartAppDetectorDialog)
            state.showRequestBatteryDialog -> RequestBatteryDialog(onPermit = model::requestBatteryPermission)
            home.showRequestNotificationsPermissionSheet -> RequestNotificationsPermissionSheet(askNotifications, dismissSheet)
            // allow and deny pass true and false to the same model method; hide only dismisses the
            // sheet.
            home.showServiceNotStartedSheet -> ServiceNotStartedSheet(
                allow = { model.closeServiceNotStartedSheet(true) },
                deny = { model.closeServiceNotStartedSheet(false) },
                hide = dismissSheet,
            )
        }
    }
}
