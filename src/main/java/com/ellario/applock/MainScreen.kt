/*
 * Builds the app's root screen: it reads the onboarding flag and the global state from a
 * Koin-provided screen model, then picks one body. That body is nothing while the flag is unknown,
 * the onboarding navigator, a PIN locker, the intruder-selfie screen, or the tabbed main app. The
 * main app stacks an animated top bar, a Scaffold whose bottom bar holds a Select action and the
 * five-tab navigation bar, the tab content with an optional banner ad, and dialogs for new
 * intruder selfies, security onboarding and the uninstall alert. Data moves one way: preference
 * flows and helper collectors write into the model, Content collects model.state and related
 * flows, and user actions go back as emissions on the model's shared flows such as
 * onSettingValueClicked and appClicked. The tab collectors are started inside TabNavigator because
 * they need its instance.
 */
package com.ellario.applock

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.quiet.sdk.RevenueListenerHolder

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator

import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.LocalCustomShapes

import com.alvatix.composeui.toast.ToastContent
import com.alvatix.onboarding.OnboardingScreen
import com.alvatix.utils.AppUtils
import com.alvatix.utils.isDebug
import com.alvatix.composeui.vectors.Tools
import com.alvatix.composeui.vectors.ToolsFilled
import com.alvatix.utils.navigation.Destination
import com.applovin.mediation.MaxAdFormat
import com.ellario.applock.locker.LockerContent
import com.ellario.applock.navigation.AppsTab
import com.ellario.applock.navigation.NotificationsTab
import com.ellario.applock.navigation.SettingsTab
import com.ellario.applock.navigation.ThemesTab
import com.ellario.applock.navigation.ToolsTab
import com.ellario.applock.permissions.DialogButton
import com.ellario.applock.reminders.IntruderSelfieReminderWorker
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieNewSpyDetectedDialog
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieScreen
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.cancel
import com.ellario.resources.intruder_selfie_new_spy_detected_cta
import com.ellario.resources.see_later
import com.ellario.resources.confirm_uninstall
import com.ellario.resources.confirm_uninstall_description
import com.ellario.resources.customize
import com.ellario.resources.lock
import com.ellario.resources.notifications
import com.ellario.resources.plus_filled
import com.ellario.resources.select
import com.ellario.resources.settings
import com.ellario.resources.settings_alt
import com.ellario.resources.tools
import com.ellario.resources.yes_enable

import kotlinx.coroutines.flow.update
import java.time.Duration
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Main tabbed scaffold hosting the bottom-navigation tabs.
 */
object MainScreen : Screen {
    /**
     * The opt-in is needed for TopAppBar and TopAppBarDefaults.enterAlwaysScrollBehavior, which
     * are experimental Material 3 APIs. Content runs again on every recomposition. Dependencies
     * come from Koin, and local UI flags live in remember, so they survive recomposition but not
     * the screen leaving the composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Analytics and the revenue listener holder are injected here only to build the banner ad
        // view model below.
        val analytics: ICommonAnalytics = koinInject()
        // The preference source supplies the onboarding flag, receives the uninstall-alert
        // choices, and is also handed down to MainScreenBoxContent.
        val preferenceLocalDataSource: IPreferenceLocalDataSource = koinInject()
        val revenueListenerHolder: RevenueListenerHolder = koinInject()
        // Starts null, and only the locker's unlock callback rewrites it, copying the existing
        // value with isSeen = true. The branch chain below reads it to choose between the locker,
        // the selfie screen and the main app.
        var intruderSelfieData by remember { mutableStateOf<IntruderSelfieData?>(null) }
        // This scope is tied to this composition. Click handlers, the resume loader and the dialog
        // actions launch their coroutines in it, so those coroutines are cancelled if MainScreen
        // leaves the composition.
        val scope = rememberCoroutineScope()
        // The context is used for the package name, the app name, the ad unit string, selfie
        // loading, reminder scheduling and opening accessibility settings.
        val context = LocalContext.current
        // Controls whether SecurityOnboardingDialog is shown in the main app; the dialog's
        // onDismiss clears it.
        var isShowSecurityOnboardingDialog by remember { mutableStateOf(false) }
        // currentOrThrow fails if MainScreen is composed outside a Voyager Navigator. The
        // navigator is passed to markIntruderSelfiesSeen so the new-spy dialog's positive action
        // can navigate from here.
        val navigator = LocalNavigator.currentOrThrow

        // Remembered with no keys, so one ad view model and the banner it holds last across
        // recompositions and across the banner's show and hide animation. Its load and request
        // callbacks are empty, so nothing in this screen reacts to those events.
        val bannerViewModel = remember {
            MaxAdViewComposableViewModel(
                tagAnalytics = "Home",
                adFormat = MaxAdFormat.BANNER,
                lOnAdLoaded = {
                },
                lOnRequested = {
                },
                revenueListenerHolder = revenueListenerHolder,
                analytics = analytics
            )
        }

        // Not remembered because stringResource is composable; the list is rebuilt on each
        // recomposition. Its order is the bottom-bar order, and each screen must be distinct
        // because selection compares tabNavigator.current with destination.tab.
        val destinations = listOf(
            Destination(
                id = "apps",
                iconSelected = Icons.Rounded.Lock,
                iconUnselected = Icons.Outlined.Lock,
                bottomBarName = stringResource(Res.string.lock),
                false,
                tab = AppsTab,
            ),
            Destination(
                id = "tools",
                iconSelected = ToolsFilled,
                iconUnselected = Tools,
                bottomBarName = stringResource(Res.string.tools),
                false,
                tab = ToolsTab
            ),
            Destination(
                id = "themes",
                iconSelected = Icons.Rounded.Palette,
                iconUnselected = Icons.Outlined.Palette,
                bottomBarName = stringResource(Res.string.customize),
                false,
                tab = ThemesTab,
            ),
            Destination(
                id = "notifications",
                iconSelected = Icons.Rounded.Notifications,
                iconUnselected = Icons.Outlined.Notifications,
                bottomBarName = stringResource(Res.string.notifications),
                false,
                tab = NotificationsTab,
            ),
            Destination(
                id = "settings",
                iconSelected = Icons.Rounded.Settings,
                iconUnselected = Icons.Outlined.Settings,
                bottomBarName = stringResource(Res.string.settings),
                false,
                tab = SettingsTab,
            ),
        )

        // koinScreenModel scopes GlobalStateScreenModel to this Voyager screen. Recomposition
        // returns the same instance, which is also shared with the collectors and
        // MainScreenBoxContent below.
        val model = koinScreenModel<GlobalStateScreenModel>()
        // collectAsState collects for as long as this is composed, whatever the lifecycle state.
        // Every new State recomposes the whole body, including the rebuilt destination list.
        val state: GlobalStateScreenModel.State by model.state.collectAsState()
        // Keyed on model, so the effect starts once per model instance. Each value from
        // isOnboardingSeen is copied into processWideState's onboardingCompleted field.
        // MutableStateFlow.update retries its copy if another writer changed the value meanwhile,
        // so concurrent updates to other fields are not lost.
        LaunchedEffect(model) {
            preferenceLocalDataSource.isOnboardingSeen().collect { seen -> model.processWideState.update { it.copy(onboardingCompleted = seen) } }
        }
        // Together with toastContent below, this state is passed by reference to both
        // ToastEffectCollector and MainScreenBoxContent, so a write made through one of them is
        // seen by the other on the next recomposition.
        val showToast = remember { mutableStateOf(false) }
        val toastContent = remember { mutableStateOf<ToastContent?>(null) }

        // AppsTab is the starting tab. Everything below is composed inside this navigator, so
        // tabNavigator is in scope for the tab collectors and the bottom bar.
        TabNavigator(AppsTab) { tabNavigator ->
            // Tab requests from elsewhere in the app (notifications, reminders) switch the tab here.
            LaunchedEffect(tabNavigator) { TabNavigationCollector(tabNavigator)(this) }
            // Also keyed on tabNavigator, so it starts once per navigator instance and is
            // cancelled along with it. Unlike the two helpers beside it, it is invoked without the
            // effect's CoroutineScope.
            LaunchedEffect(tabNavigator) { PendingTabNavigationHandler(tabNavigator)() }
            // Keyed on model rather than on tabNavigator, so a tab change does not restart it. It
            // gets the effect's scope plus both toast states.
            LaunchedEffect(model) { ToastEffectCollector(model, showToast, toastContent)(this) }
            // This is positional destructuring, so each name binds by the order of State's
            // componentN functions, not by property name. Reordering State's leading properties
            // would silently swap these values. showBottomBar and showUninstallRequestAlert are
            // read from state directly further down.
            val (
                intruderSelfieEnabled,
                blockUninstall,
                showHiddenApps,
                showPermanentNotification,
                appScreenSelectionsLoaded,
                existingCustomer,
                onboardingCompleted,
                pendingDeepLink,
                entitled,
            ) = state
            // Collected with lifecycle awareness and separately from State. It decides whether the
            // top-bar switch is checked and what the Select button reports.
            val selectedAppScreenType = model.selectedAppScreenType.collectAsStateWithLifecycle()

            // An existing customer whose onboarding isn't completed skips the onboarding flow.
            val showUpdateHighlights = onboardingCompleted == false && existingCustomer == true

            // Only an explicit false starts onboarding; true falls through to the branches below.
            // Until the preference is read (null) nothing shows: tabs shown then would keep the
            // screen models they made, with what they loaded before onboarding ended. Users with
            // showUpdateHighlights also have onboardingCompleted == false but are routed to the
            // main app instead.
            if (onboardingCompleted == null) {
            } else if (onboardingCompleted == false && !showUpdateHighlights) {
                // Fresh install or incomplete onboarding.
                Navigator(
                    screen = OnboardingScreen,
                    onBackPressed = null
                ) {
                    // Draws the top screen of the onboarding stack. With onBackPressed null, this
                    // navigator installs no back handler, so back presses are not used to pop
                    // onboarding screens.
                    CurrentScreen()
                }
            } else if (
                (intruderSelfieData == null || (intruderSelfieData?.isSeen == false))
                && showHiddenApps
            ) {
                // Locks the app's own package. Example: intruderSelfieData null and showHiddenApps
                // true lands here. On unlock the run block is skipped and setShowLockedApps gets
                // true, and the locker stays until state stops reporting showHiddenApps as true.
                // tryEmit does not suspend and returns false, dropping the value, when the flow
                // has no room for it. onTriggerSelfie is given an empty lambda here.
                LockerContent(
                    lockedPackage = context.packageName,
                    unlockApp = {
                        intruderSelfieData?.run {
                            // With non-null data, setting isSeen to true makes both the PIN
                            // branch and the selfie branch fail, so the next recomposition shows
                            // the main app. When intruderSelfieData is null the run block is
                            // skipped and only setShowLockedApps is emitted.
                            intruderSelfieData = copy(
                                isSeen = true
                            )
                        }
                        model.setShowLockedApps.tryEmit(true)
                    },
                    onTriggerSelfie = {}
                )
            } else if (intruderSelfieData != null && intruderSelfieData?.isSeen == false) {
                // Because the PIN branch above already takes isSeen == false whenever
                // showHiddenApps is true, this branch is reached only with showHiddenApps false.
                Navigator(IntruderSelfieScreen) {
                    // Uses its own Navigator stack rooted at IntruderSelfieScreen. As with
                    // onboarding, CurrentScreen draws whichever screen is on top of that stack.
                    CurrentScreen()
                }
            } else {
                // Existing customer migrating (show Update Highlights) or returning user — show main app.
                Box(modifier = Modifier.fillMaxHeight()) {
                    // The bar state is collected here and again for the bottom bar. Example: with
                    // onboardingCompleted false and existingCustomer true, this else branch is
                    // reached but takeIf returns null, so no top bar is composed and the Box holds
                    // only the content further down. With onboardingCompleted true the bar state
                    // always passes.
                    model.topAppBarState.collectAsStateWithLifecycle().value.takeIf { appBarState ->
                        // showUpdateHighlights takes precedence (it is also onboardingCompleted == false for
                        // these users) and suppresses all chrome so the screen owns the full surface.
                        !showUpdateHighlights && onboardingCompleted == true
                    }?.let { appBarState ->
                        AnimatedContent(
                            modifier = Modifier,
                            targetState = appBarState,
                            label = "Top App Bar Animation",
                            transitionSpec = {
                                if (targetState.show == false && initialState.show == true) {
                                    // The new bar content slides up from a full height below while
                                    // fading in, and the old content slides up out of view while
                                    // fading out. SizeTransform(clip = false) lets both draw
                                    // outside the bounds that animate between their sizes.
                                    slideInVertically { fullHeight -> fullHeight } + fadeIn() togetherWith slideOutVertically { fullHeight -> -fullHeight } + fadeOut()
                                } else {
                                    slideInVertically { fullHeight -> fullHeight } + fadeIn() togetherWith slideOutVertically { fullHeight -> -fullHeight } + fadeOut()
                                } using SizeTransform(clip = false)
                            },
                        ) { barState ->
                            if (barState.show) {
                                // The bar is fixed at 46.dp tall and still applies status-bar
                                // insets. With no screenTitle it shows the app-type switch and the
                                // app name; with a title it shows only the title.
                                TopAppBar(
                                    modifier = Modifier.height(46.dp),
                                    navigationIcon = {
                                        if (barState.screenTitle == null) {
                                            // The switch is controlled: checked is derived from
                                            // selectedAppScreenType, not from the tap. When
                                            // showHiddenApps is false the handler only emits
                                            // hiddenAppsClicked and leaves the type unchanged, so
                                            // the switch stays in its old position.
                                            Switch(
                                                checked = selectedAppScreenType.value == AppScreenType.ALL_APPS,
                                                onCheckedChange = {
                                                    if (showHiddenApps) {
                                                        // Example: switching on selects ALL_APPS, and
                                                        // switching off selects LOCKED_APPS.
                                                        model.setSelectedAppScreenType(
                                                            if (it) {
                                                                AppScreenType.ALL_APPS
                                                            } else {
                                                                AppScreenType.LOCKED_APPS
                                                            }
                                                        )
                                                    } else {
                                                        // emit is a suspend call, so it runs in the
                                                        // composition scope rather than directly inside the
                                                        // non-suspending change handler.
                                                        scope.launch {
                                                            model.onSettingValueClicked.emit(
                                                                OnSettingValueClicked(
                                                                    hiddenAppsClicked = true
                                                                )
                                                            )
                                                        }
                                                    }
                                                },
                                                colors = SwitchDefaults.colors(
                                                    checkedThumbColor = MaterialTheme.colorScheme.onPrimaryContainer,
                                                    checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                                                    checkedBorderColor = MaterialTheme.colorScheme.outline,
                                                    uncheckedThumbColor = MaterialTheme.colorScheme.outline,
                                                    uncheckedTrackColor = MaterialTheme.colorScheme.outlineVariant,
                                                    uncheckedBorderColor = MaterialTheme.colorScheme.outline,
                                                )
                                            )
                                        }
                                    },
                                    windowInsets = WindowInsets.statusBars,
                                    title = {
                                        if (barState.screenTitle != null) {
                                            // This is reached only for a non-null title. An empty
                                            // string keeps the slot and fades the text out, and a
                                            // non-empty string fades it in. The smart cast of
                                            // screenTitle to non-null relies on it being a stable
                                            // val of barState.
                                            AnimatedVisibility(
                                                visible = barState.screenTitle.isNotEmpty(),
                                                enter = fadeIn(),
                                                exit = fadeOut()
                                            ) {
                                                Text(
                                                    modifier = Modifier,
                                                    text = barState.screenTitle,
                                                    style = MaterialTheme.typography.headlineSmall,
                                                )
                                            }
                                        } else {
                                            // Example: an app name of abc shows ABC TEST BUILD
                                            // when isDebug() is true and just ABC otherwise. The
                                            // text is drawn at 25.sp in the primary color.
                                            Text(
                                                "${AppUtils.getAppName(context).uppercase()}${if (isDebug()) " TEST BUILD" else ""}",
                                                style = MaterialTheme.typography.labelLarge.copy(fontSize = 25.sp),
                                                color = MaterialTheme.colorScheme.primary
                                            )
                                        }
                                    },
                                    actions = {
                                        ElevatedButton(
                                            modifier = Modifier.padding(
                                                top = LocalCustomShapes.current.spacing.xs,
                                                bottom = LocalCustomShapes.current.spacing.xs,
                                                end = LocalCustomShapes.current.spacing.xs
                                            ),
                                            contentPadding = PaddingValues(
                                                start = 0.dp,
                                                end = LocalCustomShapes.current.spacing.xs,
                                            ),
                                            onClick = {
                                                scope.launch {
                                                    // The settings button asks for the hidden-apps PIN
                                                    // setup whatever the switch or the screen title is,
                                                    // using the same emit-in-scope pattern as the
                                                    // switch.
                                                    model.onSettingValueClicked.emit(
                                                        OnSettingValueClicked(
                                                            hiddenAppsPinSetup = true
                                                        )
                                                    )
                                                }
                                            },

                                            colors = ButtonDefaults.elevatedButtonColors(
                                                containerColor = MaterialTheme.colorScheme.primary,
                                                contentColor = MaterialTheme.colorScheme.onPrimary,
                                            ),
                                            shape = MaterialTheme.shapes.medium
                                        ) {
                                            Icon(
                                                modifier = Modifier.size(20.dp),
                                                painter = painterResource(
                                                    Res.drawable.settings_alt,
                                                ),
                                                contentDescription = ""
                                            )
                                        }
                                    },
                                    colors = TopAppBarDefaults.topAppBarColors(
                                        containerColor = MaterialTheme.colorScheme.surface,
                                    ),
                                    scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
                                )
                            }
                        }
                    }
                    // Children of this Box stack in declaration order, with later ones drawn on
                    // top. The Scaffold is declared last, so it covers the dev button. The dialogs
                    // open in their own windows whatever their order.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // On each resume the newest unseen intruder selfie opens the new-spy dialog.
                        val latestUnseenSelfie = remember { mutableStateOf<IntruderSelfieData?>(null) }
                        // This flag and latestUnseenSelfie both start empty and are remembered
                        // inside the main-app branch, so they reset whenever that branch leaves
                        // and re-enters the composition.
                        val showNewSpyDialog = remember { mutableStateOf(false) }
                        // Fires on every resume of the lifecycle owner, not just the first. Each
                        // time it launches a new loader that gets the launched coroutine's scope
                        // and the two states it may fill.
                        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { scope.launch { LatestUnseenSelfieLoader(context, latestUnseenSelfie, showNewSpyDialog)(this) } }
                        // The dialog needs both a loaded selfie and the show flag. Clearing only
                        // the flag hides the dialog but keeps the selfie value until the next
                        // load.
                        latestUnseenSelfie.value?.takeIf { showNewSpyDialog.value }?.let { selfie ->
                            IntruderSelfieNewSpyDetectedDialog(
                                tag = "IntruderSelfieNewSpyDetected",
                                selfie = selfie,
                                positiveButton = DialogButton(stringResource(Res.string.intruder_selfie_new_spy_detected_cta)) {
                                    // The positive action passes the selfie, the navigator and the
                                    // show flag to markIntruderSelfiesSeen, inside a coroutine
                                    // because that call suspends.
                                    scope.launch { markIntruderSelfiesSeen(context, navigator, selfie, showNewSpyDialog) }
                                },
                                negativeButton = DialogButton(stringResource(Res.string.see_later)) {
                                    // See later hides the dialog right away, then marks the
                                    // selfies seen in the background. It also schedules
                                    // IntruderSelfieReminderWorker with a one-time rule of 15
                                    // minutes under the worker's TAG.
                                    showNewSpyDialog.value = false
                                    scope.launch { markSelfiesSeen(context) }
                                    ReminderScheduler.schedule<IntruderSelfieReminderWorker>(context, ReminderRule.oneTimeIn(Duration.ofMinutes(15)), IntruderSelfieReminderWorker.TAG)
                                },
                            )
                        }
                        // Shown only while the local flag is true, and dismissing it writes false
                        // back.
                        if (isShowSecurityOnboardingDialog) {
                            SecurityOnboardingDialog(
                                onDismiss = {
                                    isShowSecurityOnboardingDialog = false
                                }
                            )
                        }

                        // Shown only when model.isDev is true and aligned to the bottom center of
                        // this Box. Its click runs the same increment that the uninstall alert's
                        // dismiss paths call.
                        if (model.isDev) {
                            Button(
                                modifier = Modifier.run {
                                    align(Alignment.BottomCenter)
                                },
                                onClick = {
                                    SecurityOnboardingDialog.Enum.UninstallTileExplanationDo.increment()
                                }
                            ) {
                                Text(
                                    text = "Show Uninstall dialog + set count 3",
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        }

                        // Insets are zero here because the top bar sits outside this Scaffold and
                        // the navigation bar applies its own window insets. The Scaffold therefore
                        // adds no system padding of its own.
                        Scaffold(
                            contentWindowInsets = WindowInsets(0, 0, 0, 0),
                            bottomBar = {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(
                                        4.dp,
                                        alignment = Alignment.Bottom
                                    ),
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.medium)
                                        .height(IntrinsicSize.Max)
                                        .fillMaxWidth()
                                ) {
                                    // The Select button shows whenever the bar state's show flag
                                    // is set. Unlike the top bar, this check ignores
                                    // onboardingCompleted and showUpdateHighlights.
                                    model.topAppBarState.collectAsStateWithLifecycle().value.takeIf { appBarState ->
                                        appBarState.show
                                    }?.let { _ ->
                                        Box(contentAlignment = Alignment.BottomCenter) {
                                            ExtendedFloatingActionButton(
                                                modifier = Modifier,
                                                text = {
                                                    Text(
                                                        text = stringResource(Res.string.select),
                                                        style = MaterialTheme.typography.labelLarge,
                                                        color = MaterialTheme.colorScheme.onPrimary
                                                    )
                                                },
                                                icon = {
                                                    Icon(
                                                        painter = painterResource(
                                                            Res.drawable.plus_filled
                                                        ),
                                                        contentDescription = null,
                                                        tint = MaterialTheme.colorScheme.onPrimary
                                                    )
                                                },
                                                onClick = {
                                                    scope.launch {
                                                        // selectPackagesTapped is true only while the
                                                        // locked-apps view is active. From ALL_APPS the same
                                                        // tap emits false.
                                                        model.appClicked.emit(
                                                            AppClicked(
                                                                selectPackagesTapped =
                                                                selectedAppScreenType.value == AppScreenType.LOCKED_APPS
                                                            )
                                                        )
                                                    }
                                                }
                                            )
                                        }
                                    }

                                    // Screens pushed inside a tab hide the bar through HideBottomBarOnEnter.
                                    if (state.showBottomBar) NavigationBar(
                                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                                        modifier = Modifier
                                            .clip(MaterialTheme.shapes.large)
                                            .fillMaxWidth(),
                                        contentColor = contentColorFor(LocalContentColor.current),
                                        tonalElevation = NavigationBarDefaults.Elevation,
                                        windowInsets = NavigationBarDefaults.windowInsets,
                                    ) {

                                        // Items are rebuilt from destinations on each
                                        // recomposition. An item is selected when
                                        // tabNavigator.current is that destination's tab, and
                                        // tapping it assigns that tab directly, which recomposes
                                        // CurrentTab-based content.
                                        destinations.forEachIndexed { index, destination ->
                                            val isSelected = tabNavigator.current == destination.tab
                                            // The Badge has a transparent container and no
                                            // content, so it takes its offset spot without drawing
                                            // anything visible. The indicator is also transparent,
                                            // so only the icon swap and the label show selection.
                                            NavigationBarItem(
                                                selected = isSelected,
                                                onClick = { tabNavigator.current = destination.tab },
                                                icon = {
                                                    Badge(modifier = Modifier.offset(x = 15.dp, y = (-6).dp), containerColor = Color.Transparent) {
                                                    }

                                                    Icon(
                                                        imageVector = when (isSelected) {
                                                            // Selected items use the filled vector and the
                                                            // others use the outlined one. The bar name also
                                                            // serves as the content description.
                                                            true -> destination.iconSelected
                                                            else -> destination.iconUnselected
                                                        },
                                                        contentDescription = destination.bottomBarName,
                                                    )
                                                },
                                                label = { Text(destination.bottomBarName) },
                                                colors = NavigationBarItemDefaults.colors(
                                                    indicatorColor = Color.Transparent,
                                                )
                                            )
                                        }
                                    }
                                }
                            },
                            content = { padding ->

                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier.padding(
                                        top = padding.calculateTopPadding(),
                                        bottom = padding.calculateBottomPadding(),
                                        start = padding.calculateStartPadding(LocalLayoutDirection.current),
                                        end = padding.calculateEndPadding(LocalLayoutDirection.current),
                                    )
                                ) {
                                    // MainScreenBoxContent gets the same model, preference source
                                    // and toast states, so it reacts to the same flows as the rest
                                    // of this screen.
                                    Box { MainScreenBoxContent(model, preferenceLocalDataSource, toastContent, showToast) }
                                    // shouldNotShowAds returning true gives -1f (no banner) and
                                    // false gives 0f; no other value is produced here.
                                    val hideBanner = if (model.shouldNotShowAds(entitled = entitled, isPreview = LocalInspectionMode.current)) -1f else 0f
                                    // The -0.5f threshold sits between the only two values, so
                                    // this is visible exactly when hideBanner is 0f.
                                    // With -1f the content leaves after the exit animation.
                                    AnimatedVisibility(visible = hideBanner > -0.5f) {
                                        // The ad unit id is read from a string resource on each
                                        // composition. The remembered bannerViewModel outlives
                                        // hiding and reshowing this content.
                                        MaxAdViewComposable(adUnitId = context.getString(R.string.max_banner_ad_unit_id), adFormat = MaxAdFormat.BANNER, viewModel = bannerViewModel)
                                    }
                                }
                            }
                        )
                    }

                    // Shown while State.showUninstallRequestAlert is true. Back presses and
                    // outside taps are disabled, so only the two buttons close the flow from the
                    // user's side.
                    if (state.showUninstallRequestAlert) {
                        // SideEffect runs after every successful recomposition while the alert is
                        // shown, not once. Each time this part recomposes,
                        // accessibilitySettingsOpening is called again.
                        SideEffect {
                            context.accessibilitySettingsOpening()
                        }

                        // onDismissRequest and the Cancel button take the same steps in the same
                        // order: store .5f as the shown-alert value, clear the force flag, clear
                        // the alert in processWideState, then bump the tile counter if its dialog
                        // is visible.
                        AlertDialog(
                            properties = DialogProperties(
                                dismissOnBackPress = false,
                                dismissOnClickOutside = false,
                            ),
                            onDismissRequest = {
                                preferenceLocalDataSource.setShowedUninstallAlert(.5f)
                                preferenceLocalDataSource.setForceAntiUninstallAlert(false)
                                model.processWideState.update {
                                    // copy changes only the alert flag and keeps every other
                                    // process-wide field as it is.
                                    it.copy(
                                        showUninstallRequestAlert = false
                                    )
                                }
                                if (
                                    preferenceLocalDataSource.isUninstallTileExplanationDialogVisible.value
                                ) {
                                    // The counter is bumped only when the preference's current
                                    // value, read synchronously through value, says the
                                    // uninstall-tile explanation dialog is visible.
                                    SecurityOnboardingDialog.Enum.UninstallTileExplanationDo.increment()
                                }
                            },
                            content = {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.large)
                                        .background(MaterialTheme.colorScheme.surfaceDim)
                                        .padding(all = 8.dp)
                                        .heightIn(max = 600.dp)
                                        .fillMaxWidth(0.95f)
                                ) {
                                    // The title is left-aligned in its own padding, while the
                                    // column otherwise centers its children.
                                    Text(
                                        modifier = Modifier
                                            .align(Alignment.Start)
                                            .padding(all = 8.dp),
                                        text = stringResource(Res.string.confirm_uninstall),
                                        style = MaterialTheme.typography.headlineSmall,
                                        textAlign = TextAlign.Start,
                                        color = MaterialTheme.colorScheme.onBackground,
                                    )

                                    // The description scrolls on its own inside the column, which
                                    // is capped at 600.dp. A long text therefore doesn't push the
                                    // button row out of the dialog.
                                    Text(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .verticalScroll(
                                                rememberScrollState()
                                            )
                                            .padding(all = 8.dp)
                                            .align(Alignment.Start),
                                        text = stringResource(Res.string.confirm_uninstall_description),
                                        style = MaterialTheme.typography.bodyLarge,
                                        textAlign = TextAlign.Start,
                                        color = MaterialTheme.colorScheme.onBackground,
                                    )

                                    // Weight 1f takes whatever height is left in the capped
                                    // column, pushing the button row to the bottom.
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The row is right-aligned, with Yes, enable first and Cancel
                                    // last, separated by 16.dp.
                                    Row(
                                        horizontalArrangement = Arrangement.End,
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        // Yes, enable clears the force flag and emits
                                        // forceAntiUninstallClicked to the model. Unlike Cancel,
                                        // it leaves showUninstallRequestAlert untouched and does
                                        // not store a shown-alert value.
                                        TextButton(
                                            onClick = {
                                                preferenceLocalDataSource.setForceAntiUninstallAlert(false)
                                                scope.launch {
                                                    model.onSettingValueClicked.emit(
                                                        OnSettingValueClicked(
                                                            forceAntiUninstallClicked = true
                                                        )
                                                    )
                                                }
                                            }
                                        ) {
                                            Text(
                                                text = stringResource(Res.string.yes_enable),
                                                style = MaterialTheme.typography.labelLarge
                                            )
                                        }

                                        Spacer(modifier = Modifier.width(16.dp))

                                        // Cancel is tinted with the error color and repeats the
                                        // dismiss steps above, so the two ways out of the alert
                                        // leave the preferences and the process-wide state the
                                        // same.
                                        TextButton(
                                            onClick = {
                                                preferenceLocalDataSource.setShowedUninstallAlert(
                                                    .5f
                                                )
                                                preferenceLocalDataSource.setForceAntiUninstallAlert(false)
                                                model.processWideState.update {
                                                    it.copy(
                                                        showUninstallRequestAlert = false
                                                    )
                                                }
                                                if (
                                                    preferenceLocalDataSource.isUninstallTileExplanationDialogVisible.value
                                                ) {
                                                    SecurityOnboardingDialog.Enum.UninstallTileExplanationDo.increment()
                                                }
                                            },
                                            colors = ButtonDefaults.textButtonColors(
                                                contentColor = MaterialTheme.colorScheme.error
                                            )
                                        ) {
                                            Text(
                                                text = stringResource(Res.string.cancel),
                                                style = MaterialTheme.typography.labelLarge
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
