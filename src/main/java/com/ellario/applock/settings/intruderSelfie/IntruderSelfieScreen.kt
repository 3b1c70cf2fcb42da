/*
 * Settings screen for the intruder-selfie feature: a gallery link, an on/off toggle and, while the
 * feature is on, a list of attempt counts with a Save button. The UI draws from
 * IntruderSelfieScreenModel's state flow, sends each user action back to the model and reacts to
 * its one-shot effects. Turning the feature on goes through the camera permission. The toggle
 * starts the system prompt when access is missing, and the grant callback switches the feature on.
 * A denial that can't be asked again raises a rationale dialog that leads to app settings.
 * Analytics events are launched beside each action.
 */
package com.ellario.applock.settings.intruderSelfie

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.CardToggle
import com.alvatix.composeui.SelectableCard
import com.alvatix.composeui.toast.ToastType
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.composeui.vectors.Intruder_selfie_gallery
import com.alvatix.utils.PermissionDenied
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.navigation.HideBottomBarOnEnter
import com.ellario.applock.permissions.DialogButton
import com.ellario.applock.permissions.PermissionDialog
import com.ellario.applock.settings.SettingsItemCard
import com.ellario.applock.settings.intruderSelfie.gallery.IntruderSelfieGalleryScreen
import com.ellario.resources.Res
import com.ellario.resources.app_camera_permission_rationale_dialog_content
import com.ellario.resources.app_camera_permission_rationale_dialog_title
import com.ellario.resources.cancel
import com.ellario.resources.changes_saved_with_success
import com.ellario.resources.intruder_selfie
import com.ellario.resources.intruder_selfie_attempts_before_taking_photo
import com.ellario.resources.intruder_selfie_attempts_title
import com.ellario.resources.intruder_selfie_spy_gallery
import com.ellario.resources.open
import com.ellario.resources.save
import com.ellario.resources.take_photo_wrong_attempts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import unnamed.Intruder_selfie

/**
 * Logs the toggle click by launching on Dispatchers.IO in the given scope. isEnabling is the state
 * being switched to, so callers pass true when turning the feature on and false when turning it
 * off.
 */
fun logToggle(
    scope: CoroutineScope,
    analytics: ICommonAnalytics,
    tag: String,
    isEnabling: Boolean,
) {
    scope.launch(Dispatchers.IO) {
        analytics.logPrettyClickEvent(
            tag = tag,
            buttonName = "Toggle",
            properties =
                mapOf(
                    "intruder_selfie_enabled" to isEnabling,
                ),
        )
    }
}

/**
 * A singleton object with no constructor arguments, so every value the screen needs comes from
 * Koin injection and the screen models rather than from navigation arguments.
 */
object IntruderSelfieScreen : Screen {

    @Composable
    override fun Content() {
        val analytics = koinInject<ICommonAnalytics>()
        val permissions = koinInject<Permissions>()
        val navigator = LocalNavigator.currentOrThrow
        // koinScreenModel keys each model to this screen, so the same instances are returned on
        // every recomposition. The global model is used here for toasts and for the bottom-bar
        // call.
        val globalStateModel = koinScreenModel<GlobalStateScreenModel>()
        val model = koinScreenModel<IntruderSelfieScreenModel>()
        // collectAsState recomposes whatever reads state on each emission, which is how the
        // toggle, the selected card and the dialog's visibility update.
        val state by model.state.collectAsState()

        val context = LocalContext.current
        // Its showAd takes a callback, and navigation back after a save is placed in that callback
        // below.
        val locker = rememberInterstitialAdLocker()
        // The scope is tied to this composition, and it is the scope every analytics launch and
        // logToggle call on this screen uses.
        val scope = rememberCoroutineScope()

        // A local function, so it captures model, analytics and scope. It runs only from the
        // permission launcher's result, so toggleFeature is reached here only after the system
        // grants camera access. The grant and the switch-on are then logged separately.
        fun onPermissionGranted() {
            logDebugPretty("Camera permission granted")
            model.toggleFeature()
            analytics.logPrettyEvent("IntruderSelfie", WhereInApp.Dialog, Action.PermissionGranted, scope = scope)
            logToggle(scope, analytics, "IntruderSelfie", true)
        }

        // canAskAgain is the value of canRequestCameraPermissionAgain() read when the result
        // arrives. When it is false, the rationale dialog is requested, and its Open button leads
        // to the app's permission settings. Both branches log the same PermissionDenied event and
        // differ only in the can_ask_permission_again property.
        fun onPermissionDenied(canAskAgain: Boolean) {
            logDebugPretty("Camera permission denied → can ask again: $canAskAgain")

            if (!canAskAgain) {
                model.showCameraPermissionRationaleDialog()
                analytics.logPrettyEvent(
                    "IntruderSelfie",
                    WhereInApp.Dialog,
                    PermissionDenied,
                    properties = mapOf(
                        "can_ask_permission_again" to false,
                    ),
                    scope = scope,
                )
            } else {
                analytics.logPrettyEvent(
                    "IntruderSelfie",
                    WhereInApp.Dialog,
                    PermissionDenied,
                    properties = mapOf(
                        "can_ask_permission_again" to true,
                    ),
                    scope = scope,
                )
            }

            // Reached after either branch, so every denial ends with cancelToggleFeature,
            // including the case where the rationale dialog was just requested.
            model.cancelToggleFeature()
        }

        // The launcher has to be registered during composition, which is why this call sits here
        // and not inside onToggle. The returned lambda can then be called from the click handler,
        // which is not composable. The answer arrives later in onPermissionGranted or
        // onPermissionDenied.
        val requestCameraPermission = permissions.requestCameraPermissionViaLauncher(
            onGranted = ::onPermissionGranted,
            onDenied = ::onPermissionDenied,
        )

        LogPrettyScreenViewEvent("IntruderSelfie")

        com.ellario.applock.navigation.HideBottomBarOnEnter(globalStateModel)

        // Keyed on Unit, so collection starts once when the screen enters composition and lasts
        // until it leaves; recompositions do not restart it. collectLatest cancels a handler still
        // running when the next effect arrives.
        LaunchedEffect(Unit) {
            model.effect.collectLatest { effect ->
                when (effect) {
                    is IntruderSelfieScreenModel.Effect.Saved -> {
                        // A save first shows the success toast and then asks the locker to show an
                        // ad. navigator.pop sits inside the ad callback, so the screen closes only
                        // when the locker invokes it.
                        globalStateModel.showToast(
                            Res.string.changes_saved_with_success,
                            ToastType.Success,
                        )
                        locker.showAd({
                            navigator.pop()
                        })
                    }
                }
            }
        }

        // The top bar sits outside the brand-colored body, so only the area below it takes the
        // surface color. Status bar padding keeps both clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTopBar(
                title = stringResource(Res.string.intruder_selfie),
                startContent = {
                    BackButtonIcon(
                        onClick = { navigator.pop() },
                    )
                },
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.surface.brandSurface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The gallery entry is shown whether or not the feature is on.
                SettingsItemCard(
                    modifier = Modifier
                        .padding(
                            top = 24.dp,
                            bottom = 16.dp,
                        ),
                    imageVector = Intruder_selfie_gallery,
                    title = stringResource(Res.string.intruder_selfie_spy_gallery),
                    onClick = {
                        analytics.logPrettyClickEvent("IntruderSelfie", "SpyGallery", scope)
                        navigator.push(IntruderSelfieGalleryScreen)
                    },
                )

                // The branch is chosen from the current state, not from any value the toggle
                // passes. While off, switching on needs camera access. While on, switching off
                // needs no permission and calls toggleFeature directly, logging a false toggle
                // event.
                CardToggle(
                    icon = Intruder_selfie,
                    title = stringResource(Res.string.intruder_selfie),
                    description = stringResource(Res.string.take_photo_wrong_attempts),
                    isEnabled = state.isToggleEnabled,
                    onToggle = {
                        if (!state.isToggleEnabled) {
                            // Without access, toggleFeature is not called here. It waits for
                            // onPermissionGranted, and a denial leads to cancelToggleFeature
                            // instead.
                            if (!permissions.isCameraGranted) {
                                logDebugPretty("CAMERA not granted, requesting permission")
                                requestCameraPermission()
                            } else {
                                model.toggleFeature()
                                logToggle(scope, analytics, "IntruderSelfie", true)
                            }
                        } else {
                            model.toggleFeature()
                            logToggle(scope, analytics, "IntruderSelfie", false)
                        }
                    },
                )

                // The heading, the attempt list and the Save button are composed only while state
                // says the feature is on.
                if (state.isToggleEnabled) {
                    HeadingXSBold(
                        text = stringResource(Res.string.intruder_selfie_attempts_title),
                        modifier = Modifier.padding(16.dp),
                    )

                    // Inside this column the LazyColumn gets weight(1f), so the list fills the
                    // height left over and scrolls, while the Save button keeps its place below
                    // it.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Items are keyed by attempt.value, so each value in availableAttempts
                            // must be unique, because LazyColumn throws on duplicate keys. A card
                            // counts as selected when its value equals selectedAttempt's value, so
                            // selection is matched by value, not by instance. A tap sends the
                            // attempt to onSelectAttempt and logs the chosen value.
                            items(
                                state.availableAttempts,
                                key = { it.value },
                            ) { attempt ->
                                SelectableCard(
                                    text = stringResource(
                                        Res.string.intruder_selfie_attempts_before_taking_photo,
                                        attempt.value,
                                    ),
                                    selected = state.selectedAttempt.value == attempt.value,
                                    selectedContainerColor = AppTheme.colors.surface.neutralPrimary,
                                    selectedBorderColor = AppTheme.colors.border.neutralSecondary,
                                    onClick = {
                                        model.onSelectAttempt(attempt)
                                        analytics.logPrettyEvent(
                                            "IntruderSelfie",
                                            WhereInApp.ListItem,
                                            Action.Tap,
                                            properties = mapOf(
                                                "intruder_attempt_selected" to attempt.value
                                            ),
                                            scope = scope,
                                        )
                                    },
                                )
                            }
                        }

                        // Save is disabled while the selected value equals
                        // IntruderAttempt.Instantly's. For example, with Instantly selected the
                        // button stays disabled until another card is tapped. On click it logs the
                        // value and hands the current selectedAttempt to saveIntruderAttempt.
                        // Effect.Saved, the only effect case handled above, then drives the toast,
                        // the ad and the pop.
                        BrandButton(
                            text = stringResource(Res.string.save),
                            enabled = state.selectedAttempt.value != IntruderAttempt.Instantly.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .navigationBarsPadding(),
                            onClick = {
                                analytics.logPrettyClickEvent(
                                    "IntruderSelfie",
                                    "Save",
                                    scope,
                                    properties = mapOf(
                                        "intruder_attempt_saved" to state.selectedAttempt.value
                                    )
                                )

                                model.saveIntruderAttempt(state.selectedAttempt)
                            }
                        )
                    }
                }
            }
        }

        // Composed only while state.showCameraPermissionRationaleDialog is true, which
        // onPermissionDenied requests when the permission can't be asked again. Cancel only
        // dismisses the dialog. Open dismisses it first and then opens the app's permission
        // settings with the local context.
        if (state.showCameraPermissionRationaleDialog) {
            val title = stringResource(Res.string.app_camera_permission_rationale_dialog_title)
            val content = stringResource(Res.string.app_camera_permission_rationale_dialog_content)
            val dismiss = DialogButton(
                text = stringResource(Res.string.cancel),
                onClick = {
                    analytics.logPrettyClickEvent("IntruderSelfie", "Cancel", scope)
                    model.dismissCameraPermissionRationaleDialog()
                },
            )
            val confirm = DialogButton(
                text = stringResource(Res.string.open),
                onClick = {
                    analytics.logPrettyClickEvent("IntruderSelfie", "AppPermissionsSettings", scope)
                    model.dismissCameraPermissionRationaleDialog()
                    permissions.openAppPermissionSettings(context)
                },
            )

            PermissionDialog(
                tag = "AppPermissionsSettings",
                dialogTitle = title,
                dialogContent = content,
                negativeButton = dismiss,
                positiveButton = confirm,
            )
        }
    }
}
