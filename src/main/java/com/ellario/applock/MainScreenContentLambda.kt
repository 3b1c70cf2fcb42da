/*
 * Hosts the main screen: tab back navigation, the drawer scaffold, the rate dialog, the toast and
 * the new intruder selfie dialog, all driven by mutable states handed in by the caller. invoke
 * first runs one-shot effects that reset, sync and start the global state model, then checks again
 * for an unseen intruder selfie on every resume. The toast and dialog flags are shared
 * MutableStates, so the model, the resume handler and the button callbacks all show or hide the
 * same UI by writing to them.
 */
package com.ellario.applock

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.alvatix.composeui.KickstarterScaffold
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.ellario.applock.navigation.rememberTabHistory
import com.ellario.applock.permissions.DialogButton
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieNewSpyDetectedDialog
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.intruder_selfie_new_spy_detected_cta
import com.ellario.resources.see_later
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

internal class MainScreenContentLambda(
    private val globalStateScreenModel: GlobalStateScreenModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val context: android.content.Context,
    private val showToast: MutableState<Boolean>,
    private val toastContent: MutableState<com.alvatix.composeui.toast.ToastContent>,
    private val latestUnseenSelfie: MutableState<IntruderSelfieData?>,
    private val showIntruderSelfieNewSpyDetected: MutableState<Boolean>,
    private val destinations: kotlin.collections.List<com.alvatix.utils.navigation.Destination>,
    private val globalState: State<GlobalStateScreenModel.State>,
    private val maxAdViewComposableViewModel: MaxAdViewComposableViewModel,
    private val preferences: IPreferenceLocalDataSource,
    private val analytics: ICommonAnalytics,
    private val navigator: cafe.adriel.voyager.navigator.Navigator,
) {
    // The tab navigator passed in is not used; the one from LocalTabNavigator is read instead.
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") ignoredTabNavigator: TabNavigator) {
        val tabNavigator = LocalTabNavigator.current
        // The history survives recomposition; the effect below adds each selected tab to it, and
        // back presses pop from it.
        val history = rememberTabHistory()

        // Keyed on the current tab, so it restarts and records the tab on every selection,
        // including a tab restored by a back press.
        LaunchedEffect(tabNavigator.current) {
            history.record(tabNavigator.current)
        }

        // The back handler is enabled only while the history can pop, so at the first tab the
        // system back action goes to the default handling instead.
        val canPop by remember { derivedStateOf { history.canPop } }
        // pop returns the previous tab or null, and null leaves the current tab unchanged.
        BackHandler(
            enabled = canPop,
            onBack = {
                history.pop()?.let { tabNavigator.current = it }
            },
        )

        // Keyed on Unit, so this runs once each time invoke enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            resetState(tabNavigator)
        }

        // Runs sync again whenever a different tab navigator instance is provided.
        LaunchedEffect(tabNavigator) {
            sync(tabNavigator)
        }

        // Gives the model the shared toast states once, so it can set the toast text and
        // visibility itself.
        LaunchedEffect(Unit) {
            globalStateScreenModel.start(
                showToast = showToast,
                toastContent = toastContent,
            )
        }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The permission check and the store calls run in a coroutine on the given scope, not
            // inside the lifecycle callback.
            scope.launch {
                if (IntruderSelfieNotificationPermissionManager.hasPermission(context)) {
                    // The latest unseen entry is read before the log is cleared, and the clear
                    // runs even when there is no entry.
                    val latest = IntruderSelfieLogStore.latestUnseenEntry(context)
                    IntruderSelfieCoordinator.clearLatestLog(context)
                    if (latest != null) {
                        IntruderSelfieRepository.saveIncomingSpy(context, latest)
                        // Setting both states here makes the dialog at the end of invoke appear on
                        // the next recomposition.
                        latestUnseenSelfie.value = latest
                        showIntruderSelfieNewSpyDetected.value = true
                    }
                }
            }
        }

        KickstarterScaffold(
            drawerContent = {
                MainDrawer(
                    currentRoute = tabNavigator.current.options.title,
                    destinations = destinations,
                    navigationState = globalState.value,
                    maxAdViewComposableViewModel = maxAdViewComposableViewModel,
                )
            },
        ) { innerPadding: PaddingValues ->
            val rate = globalStateScreenModel.rateModel
            // The rate dialog is composed only while the model's current rate state asks for it.
            if (rate.currentState.displayRateDialogue) {
                MainScreenRateDialogue { userReplyAboutRate ->
                    when (userReplyAboutRate) {
                        UserReplyAboutRate.Negative -> {
                        }

                        UserReplyAboutRate.Positive -> {
                        }

                        UserReplyAboutRate.TooltipClosed -> {
                        }

                        // A TooltipDisplayed reply sends an extra onTooltipDisplayed event; every
                        // reply, this one included, is then forwarded through
                        // onUserReplyAboutRate.
                        UserReplyAboutRate.TooltipDisplayed -> {
                            globalStateScreenModel.onEvent(rate.onTooltipDisplayed())
                        }
                    }
                    globalStateScreenModel.onEvent(
                        rate.onUserReplyAboutRate(userReplyAboutRate),
                    )
                }
            }
            toastContent.value.let {
                // The text depends on both the toast content and the stored rate reply, so it is
                // recomputed when either changes; visibility is bound straight to showToast.
                KickstarterToast(
                    text = bottomBarText(
                        it = it,
                        userReplyAboutRate = rate.currentState.userReplyAboutRate,
                        preferences = preferences,
                    ),
                    visible = showToast,
                    duration = it.duration,
                ) { action ->
                    when (action) {
                        ToastAction.Dismiss -> {
                            // Both actions hide the toast by clearing showToast; Dismiss also
                            // marks the unblock as seen first.
                            globalStateScreenModel.onEvent(GlobalStateScreenModel.Event.MarkUnblockAsSeen)
                            showToast.value = false
                        }

                        ToastAction.RequestReview -> {
                            globalStateScreenModel.launchInAppRequestReview()
                            showToast.value = false
                        }
                    }
                }
            }

            // The selected tab's content is drawn inside the scaffold's padding.
            CurrentTab(innerPadding)
        }

        if (showIntruderSelfieNewSpyDetected.value) {
            // The dialog needs both the flag and a selfie, so with the flag set but no selfie
            // nothing is shown.
            latestUnseenSelfie.value?.let { selfie ->
                IntruderSelfieNewSpyDetectedDialog(
                    trackingKey = "IntruderSelfieNewSpyDetected",
                    selfie = selfie,
                    primaryAction = DialogButton(
                        label = stringResource(Res.string.intruder_selfie_new_spy_detected_cta),
                        onClick = {
                            analytics.logPrettyClickEvent(
                                key = "IntruderSelfieNewSpyDetected",
                                info = "SeeTheSpy",
                                scope = scope,
                            )
                            scope.launch {
                                // The dialog is hidden only after clearing the seen state
                                // finishes, and the connection screen is pushed after that.
                                IntruderSelfieRepository.clearSeenState(context, selfie)
                                showIntruderSelfieNewSpyDetected.value = false
                                navigator.push(InternetConnectionScreen)
                            }
                        },
                    ),
                    secondaryAction = DialogButton(
                        label = stringResource(Res.string.see_later),
                        onClick = {
                            analytics.logPrettyClickEvent(
                                key = "IntruderSelfieNewSpyDetected",
                                info = "SeeLater",
                                scope = scope,
                            )
                            scope.launch {
                                // Unlike the primary action, See later hides the dialog at once,
                                // without waiting for this call to finish.
                                IntruderSelfieRepository.markSystemNotified(context)
                            }
                            showIntruderSelfieNewSpyDetected.value = false
                        },
                    ),
                )
            }
        }
    }
}
