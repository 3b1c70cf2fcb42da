/*
 * Renders the notifications screen: a top bar, a card that toggles notification hiding, and either
 * an illustration (feature off) or the grouped notification list (feature on). A loading spinner
 * and two permission dialogs are layered over these. State comes from NotificationsScreenModel as
 * a StateFlow collected into Compose state, and every user action is routed back into model
 * methods. Turning hiding on first checks the notification permission, and both the grant and deny
 * callbacks of the permission launcher end in model.handleNotificationToggle. The model is
 * initialised once per entry into composition, and analytics events are logged through
 * ICommonAnalytics in the screen's coroutine scope.
 */
package com.ellario.applock.notifications.list

import com.ellario.applock.notifications.NotificationUI
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.VipBadge
import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.settings.ListItemCardContainer
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.PermissionDenied
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.notifications.requestNotificationPermissionViaLauncher
import com.ellario.applock.permissions.DialogButton
import com.ellario.applock.permissions.PermissionDialog
import com.ellario.resources.Res
import com.ellario.resources.app_notifications_settings_content
import com.ellario.resources.app_notifications_settings_title
import com.ellario.resources.appicon
import com.ellario.resources.cancel
import com.ellario.resources.notifications
import com.ellario.resources.open
import com.ellario.resources.permission_required_content
import com.ellario.resources.permission_required_title
import com.ellario.resources.permit
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

// Groups by app package with the newest first, or gives each notification its own entry.
internal fun groupNotifications(
    notifications: List<NotificationUI>,
    group: Boolean,
): Map<String, List<NotificationUI>> {
    // Grouping example: A (package p, t=5), B (package q, t=3) and C (package p, t=9) give {p: [C,
    // A], q: [B]}. Key order follows the first appearance of each package, and only the lists
    // inside each group are sorted by timestamp.
    if (group) {
        return notifications
            .groupBy { it.appPackageName }
            .mapValues { (_, list) ->
                list.sortedByDescending { it.timestamp }
            }
    } else {
        // Keys are built from the list position, so [A, B] becomes {notif_0: [A], notif_1: [B]}
        // and no two entries can collide. An empty input gives an empty map in either branch.
        return notifications
            .mapIndexed { index, notification ->
                "notif_$index" to listOf(notification)
            }.toMap()
    }
}

/**
 * A singleton Voyager Screen, so it carries no arguments, and all its dependencies are resolved
 * from Koin inside Content.
 */
object NotificationsScreen: Screen {
    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen in Voyager, so its state outlives
        // individual recompositions.
        val model = koinScreenModel<NotificationsScreenModel>()
        val state by model.state.collectAsState()
        val context = LocalContext.current
        val navigator = LocalNavigator.currentOrThrow
        val revenueListener = koinInject<RevenueListenerHolder>()
        val permissions = koinInject<Permissions>()
        val analytics = koinInject<ICommonAnalytics>()
        val isUserPro = koinInject<IsUserPro>()
        val interstitialAdLocker = rememberInterstitialAdLocker()
        val scope = rememberCoroutineScope()

        var isLoading by remember { mutableStateOf(false) }

        // Starts as false and is replaced with the result of isUserPro.isUserPro() once the
        // producer coroutine runs, so the VIP badge can show briefly for a pro user until then.
        val isUserProState by produceState(false) {
            value = isUserPro.isUserPro()
        }

        // Grouping is always on here, and it is recomputed on every recomposition from the current
        // notifications list.
        val notificationsGrouped = groupNotifications(state.notifications, true)

        // Remembered with its keys so the permission launcher gets the same lambda instance across
        // recompositions; it toggles the feature and logs a PermissionGranted event.
        val permissionApi21GrantedPermissionResult = remember(model, analytics, scope) {
            {
                logDebugPretty("Notifications permission granted")
                model.handleNotificationToggle()
                analytics.logPrettyEvent(
                    tag = "Notifications",
                    where = WhereInApp.Dialog,
                    action = Action.PermissionGranted,
                    scope = scope
                )
            }
        }

        // Records in the can_ask_permission_again property whether the system still allows asking
        // again. In both cases it then calls handleNotificationToggle, the same step the granted
        // path takes.
        val permissionApi21DeniedPermissionResult =
            remember(analytics, scope, model) {
                { canStillAskForPermission: Boolean ->
                    if (!canStillAskForPermission) {
                        logDebugPretty("Notifications permission denied and cannot be asked anymore!")
                        analytics.logPrettyEvent(
                            "Notifications",
                            WhereInApp.Dialog,
                            PermissionDenied,
                            properties = mapOf("can_ask_permission_again" to false),
                            scope = scope
                        )
                    } else {
                        logDebugPretty("Notifications permission denied but can be asked again")
                        analytics.logPrettyEvent(
                            "Notifications",
                            WhereInApp.Dialog,
                            PermissionDenied,
                            properties = mapOf("can_ask_permission_again" to true),
                            scope = scope
                        )
                    }
                    model.handleNotificationToggle()
                }
            }

        // Yields a callable that starts the permission request; the outcome arrives only through
        // the two callbacks above, not as a return value.
        val requestNotificationPermissionsCallback = permissions.requestNotificationPermissionViaLauncher(
            onGranted = permissionApi21GrantedPermissionResult,
            onDenied = permissionApi21DeniedPermissionResult
        )

        LogPrettyScreenViewEvent("Notifications")

        // Keyed on Unit, so model.init runs when the screen enters composition and again only if
        // it leaves and returns, never on recomposition.
        LaunchedEffect(Unit) {
            model.init()
        }

        // Kept apart from the load effect; it collects the model's effects (the paywall) while the
        // screen is composed.
        ContentEffects(model, navigator)

        // statusBarsPadding keeps the header below the status bar while the content column fills
        // the remaining height.
        Box(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header
                Column(
                    modifier = Modifier.background(color = AppTheme.colors.surface.primary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppTopBar(
                        title = stringResource(Res.string.notifications),
                        painter = painterResource(Res.drawable.appicon)
                    ) {
                        // The top bar's trailing slot shows the VIP badge only while
                        // isUserProState is false, and tapping it asks the model to show the
                        // paywall.
                        if (!isUserProState) VipBadge(onClick = model::showPaywallVip)
                    }
                }

                // Content
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            AppTheme.colors.surface.brandSurface
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Notifications Toggle Area
                    ListItemCardContainer(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .bouncyClick {
                                // Runs in the remembered scope, which is cancelled when the screen
                                // leaves composition, and reads state through its delegate so the
                                // check uses the value at tap time. If hiding is already on (this
                                // tap turns it off) or the permission is granted, it toggles
                                // directly. Otherwise the permission request runs and its
                                // callbacks perform the toggle.
                                scope.launch {
                                    // Ask for the notification permission before enabling the feature
                                    if (state.hideNotificationsEnabled || permissions.isNotificationsGranted()) {
                                        model.handleNotificationToggle()
                                    } else {
                                        requestNotificationPermissionsCallback()
                                    }
                                }
                            },
                    ) {
                        // Checking the switch goes through toggleHideNotifications. Unchecking it
                        // dismisses the permissions dialog and turns the feature off.
                        NotificationsScreenContent(
                            isHidden = state.hideNotificationsEnabled,
                            onIsHiddenCheckedChange = { isHidden ->
                                if (isHidden) model.toggleHideNotifications()
                                else {
                                    model.dismissHiddenNotificationPermissionsDialog()
                                    model.toggleHideNotifications()
                                }
                            }
                        )
                    }

                    // The two AnimatedVisibility blocks use opposite conditions, so once their
                    // animations settle exactly one of the illustration and the list is shown.
                    AnimatedVisibility(!state.hideNotificationsEnabled) {
                        NotificationsScreenImage()
                    }

                    AnimatedVisibility(state.hideNotificationsEnabled) {
                        // The body receives the navigation, ad and analytics handles it needs, and
                        // it reports loading through onLoadingChange, which drives the spinner
                        // below.
                        NotificationsScreenContentBody(
                            notificationsGrouped = notificationsGrouped,
                            hideNotifications = state.hideNotificationsEnabled,
                            context = context,
                            scope = scope,
                            analytics = analytics,
                            interstitialAdLocker = interstitialAdLocker,
                            navigator = navigator,
                            onLoadingChange = { isLoading = it },
                        )
                    }
                }
            }
        }

        // isLoading is local UI state set only by the body's callback; the spinner fills the
        // screen and centres itself with wrapContentSize.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center),
                color = AppTheme.colors.textAndIcon.brandSolid,
            )
        }

        // Shown only while the model's flag is set, and each button clears that flag through
        // dismissHiddenNotificationPermissionsDialog.
        if (state.showHiddenNotificationsPermissionsDialog) {
            val title = stringResource(Res.string.permission_required_title)
            val body = stringResource(Res.string.permission_required_content)
            val cancel = stringResource(Res.string.cancel)
            // The click handlers are remembered with the values they capture, so they are rebuilt
            // only when one of those values changes.
            val cancelClick = remember(analytics, scope, model) {
                {
                    analytics.logPrettyClickEvent(
                        "Notifications",
                        "Cancel",
                        scope
                    )
                    model.dismissHiddenNotificationPermissionsDialog()
                }
            }
            val cancelAction = DialogButton(text = cancel, onClick = cancelClick)
            val permit = stringResource(Res.string.permit)
            val permitClick = remember(analytics, scope, model) {
                {
                    analytics.logPrettyClickEvent(
                        "Notifications",
                        "Permit",
                        scope
                    )
                    // Permit dismisses and then toggles hiding, the same pair of calls the switch
                    // makes when it is unchecked.
                    model.dismissHiddenNotificationPermissionsDialog()
                    model.toggleHideNotifications()
                }
            }
            val okAction = DialogButton(text = permit, onClick = permitClick)
            PermissionDialog(
                tag = "NotificationsPermissions",
                dialogTitle = title,
                dialogContent = body,
                negativeButton = cancelAction,
                positiveButton = okAction,
            )
        }

        // The app-notification-settings dialog follows the same pattern, with its own flag and its
        // own dismiss method.
        if (state.showAppNotificationsSettingsDialog) {
            val title = stringResource(Res.string.app_notifications_settings_title)
            val body = stringResource(Res.string.app_notifications_settings_content)
            val cancel = stringResource(Res.string.cancel)
            val cancelClick = remember(analytics, scope, model) {
                {
                    analytics.logPrettyClickEvent(
                        "Notifications",
                        "Cancel",
                        scope
                    )
                    model.dismissAppNotificationsSettingsDialog()
                }
            }
            val cancelAction = DialogButton(text = cancel, onClick = cancelClick)
            val open = stringResource(Res.string.open)
            // Clears the dialog flag and then opens the app's notification settings with the
            // LocalContext read at the top of Content. Because context is one of the remember
            // keys, a new context rebuilds this handler.
            val openClick = remember(analytics, scope, model, permissions, context) {
                {
                    analytics.logPrettyClickEvent(
                        "Notifications",
                        "AppNotificationsSettings",
                        scope
                    )
                    model.dismissAppNotificationsSettingsDialog()
                    permissions.openAppNotificationSettings(context)
                }
            }
            val okAction = DialogButton(text = open, onClick = openClick)
            PermissionDialog(
                tag = "AppNotificationsSettings",
                dialogTitle = title,
                dialogContent = body,
                negativeButton = cancelAction,
                positiveButton = okAction
            )
        }
    }
}
