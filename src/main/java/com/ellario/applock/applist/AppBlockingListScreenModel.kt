/*
 * Backs a screen that lists installed apps for the user to lock or unlock and guides them through
 * the permissions the locker needs. On each resume it takes one snapshot of the usage-stats,
 * overlay and battery-optimization grants plus a stored dialog flag. It turns that snapshot into
 * prompt flags in State, starts the locker service once all three are granted, and on the first
 * fully granted resume swaps onboarding reminders for regular ones. It then reloads both app
 * lists. Lock and unlock edits change State at once and persist on a background coroutine. Each
 * permission request keeps one tracked Job that waits for the grant; onDispose cancels those jobs,
 * and paywall navigation leaves through the effect channel.
 */
package com.ellario.applock.applist

import android.content.Context
import app.quiet.sdk.IsUserPro
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.utils.OnboardingABTestType
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.AppNotifications
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.reminders.OnboardingReminderWorker
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.model.AppData
import com.ellario.domain.model.AppId
import com.ellario.domain.usecases.BlockApp
import com.ellario.domain.usecases.GetAllInstalledApps
import com.ellario.domain.usecases.GetUnknownApps
import com.ellario.domain.usecases.SetAppsKnown
import com.ellario.domain.usecases.UnlockApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class AppBlockingListScreenModel(
    internal val blockApp: BlockApp,
    internal val unlockApp: UnlockApp,
    internal val getAllInstalledApps: GetAllInstalledApps,
    internal val getUnknownApps: GetUnknownApps,
    private val setAppsKnown: SetAppsKnown,
    internal val permissions: Permissions,
    internal val preferences: IPreferenceLocalDataSource,
    internal val analytics: ICommonAnalytics,
    private val lockerServiceOnOff: ILockerServiceOnOff,
    private val context: Context,
    private val isUserPro: IsUserPro,
    private val homeStateMachine: HomeStateMachine,
) : StateScreenModel<AppBlockingListScreenModel.State>(
    State(),
) {
    /**
     * A default Channel has no buffer, so send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to a single collector rather than broadcasting it.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        logDebugPretty("AppBlockingListScreenModel init")
        // Loading is raised at construction and cleared only when reloadApps finishes, so the
        // first frame shows a loader instead of an empty list.
        mutableState.update { it.copy(loadingAllApps = true) }
    }

    fun onResume() {
        logDebugPretty("AppBlockingListScreenModel onResume")
        screenModelScope.launch {
            // combine waits for one value from each source, and first() takes that combined value
            // and stops collecting, so this is a single snapshot rather than ongoing observation.
            val perms = withContext(Dispatchers.IO) {
                combine(
                    permissions.hasUsageStatsPermissionFlow(),
                    permissions.isOverlayPermissionGrantedFlow(),
                    permissions.isBatteryOptimizationGrantedFlow,
                    kotlinx.coroutines.flow.flowOf(preferences.hasSmartAppDetectorDialogAlreadyBeenDisplayed()),
                ) { usage, overlay, battery, smartAppDetectorSeen ->
                    listOf(usage, overlay, battery, smartAppDetectorSeen)
                }.first()
            }
            // The indexes follow the order of the sources passed to combine above; reordering
            // either side swaps the meanings.
            val usage = perms[0]
            val overlay = perms[1]
            val battery = perms[2]
            val smartAppDetectorSeen = perms[3]

            val coreGranted = usage && overlay
            // The smart app detector dialog outranks the battery dialog. Example: usage and
            // overlay granted, detector not yet seen, battery not granted gives detector true and
            // battery dialog false. Once the detector is marked seen, the next resume gives
            // detector false and battery dialog true.
            val showSmartAppDetector = coreGranted && !smartAppDetectorSeen

            mutableState.update {
                it.copy(
                    shouldRequestUsageAccess = !usage,
                    shouldRequestDisplayOverOthersApps = !overlay,
                    showRequestBatteryDialog = coreGranted && !showSmartAppDetector && !battery,
                    showSmartAppDetectorDialog = showSmartAppDetector,
                    showVipAndNoAdsUpdgradeButtons = !isUserPro.isUserPro(),
                )
            }

            // The isRunning check keeps repeated resumes from starting the service again once it
            // is up.
            if (usage && overlay && battery && !lockerServiceOnOff.isRunning()) {
                val onboardingDoneAction = context.packageName + ".ONBOARDING_DONE"
                lockerServiceOnOff.start(onboardingDoneAction)
            }
            // onHomeIntent launches its own coroutine, so the home state update is not awaited
            // here.
            onHomeIntent(HomeStateMachine.Intent.OnResume)

            withContext(Dispatchers.IO) {
                trackPermissionsAnalyticsEvents(usage, overlay, battery)
            }

            // Schedule onboarding reminders when all permissions are granted and not yet scheduled
            if (usage && overlay && battery) {
                // The flag is set right below, so after the first fully granted resume every later
                // one exits here and skips the reminder swap; return@launch ends only this
                // coroutine.
                if (preferences.isOnboardingSeen().first()) return@launch

                preferences.setOnboardingSeen(true)
                // Onboarding reminders are cancelled by these three tags and their notification is
                // hidden before regular reminders are considered.
                ReminderScheduler.cancelAllAndHideNotification(
                    context = context,
                    notificationId = OnboardingReminderWorker.notificationId,
                    tags = listOf(
                        OnboardingReminderWorker.TAG,
                        "ONBOARDING_AFTER_STARTED",
                        "ONBOARDING_DAILY_AT",
                    ),
                )

                // The stored flag keeps regular reminders from being scheduled twice across
                // resumes.
                if (preferences.areRemindersScheduled()) {
                    logDebugPretty("❎ Reminders are already scheduled")
                } else {
                    AppNotifications(context).scheduleReminders()
                    preferences.setRemindersScheduled(true)
                }
            }
        }

        // Both calls launch their own coroutines, so they run without waiting for the permission
        // snapshot above.
        hideOverlayDialogActivity()
        reloadApps()

        logDebugPretty("AppBlockingListScreenModel onResume end")
    }

    /**
     * The app's own package is dropped, so it never lists itself; other apps keep their input
     * order.
     */
    internal fun List<AppData>.toAppDataUI(): List<AppDataUI> {
        val myPackage = context.packageName
        return this
            .map { AppDataUI(it.name, it.isBlocked || it.packageId == myPackage, it.packageId) }
            .filterNot { it.packageId == myPackage }
    }

    /**
     * Both lists are rebuilt on Dispatchers.Default, one after the other. They replace State only
     * when either differs from what is shown. Otherwise only the loading flag is cleared, which
     * avoids an extra list change.
     */
    private fun reloadApps() {
        logDebugPretty("reloadApps")
        screenModelScope.launch {
            val allApps =
                withContext(Dispatchers.Default) {
                    getAllInstalledApps().toAppDataUI()
                }

            val unknownApps =
                withContext(Dispatchers.Default) {
                    getUnknownApps().toAppDataUI()
                }

            val state = state.value
            if (state.allApps != allApps || state.newAppsNotSecured != unknownApps) {
                mutableState.update {
                    it.copy(
                        loadingAllApps = false,
                        allApps = allApps,
                        newAppsNotSecured = unknownApps,
                    )
                }
            } else {
                mutableState.update { it.copy(loadingAllApps = false) }
            }
        }
    }

    /**
     * allGranted and the three flags are only written to the debug log on an IO coroutine.
     */
    internal fun trackPermissionsAnalyticsEvents(usage: Boolean, overlay: Boolean, battery: Boolean) {
        val allGranted = usage && overlay && battery

        screenModelScope.launch(Dispatchers.IO) {
            logDebugPretty(
                "trackPermissionsAnalyticsEvents usage=$usage overlay=$overlay allGranted=$allGranted battery=$battery",
            )
        }
    }

    /**
     * The LockAll click is logged once, then each app goes through blockApp, so each gets its own
     * persist coroutine and state update.
     */
    fun blockAllApps(appDataUI: List<AppDataUI>) {
        logDebugPretty("AppBlockingListScreenModel blockAllApps $appDataUI")
        screenModelScope.launch(Dispatchers.IO) {
            analytics.logPrettyClickEvent("HomeScreen", "LockAll")
        }
        appDataUI.forEach { blockApp(it) }
    }

    /**
     * The UI state changes at once, without waiting for the use case to persist the lock. The app
     * is marked blocked in allApps and removed from newAppsNotSecured.
     */
    fun blockApp(appDataUI: AppDataUI) {
        logDebugPretty("AppBlockingListScreenModel blockApp $appDataUI")
        screenModelScope.launch {
            withContext(Dispatchers.IO) {
                blockApp.invoke(appDataUI.packageId)
            }
        }

        mutableState.update { currentState ->
            val updatedAllApps =
                state.value.allApps.map {
                    if (it.packageId == appDataUI.packageId) it.copy(isBlocked = true) else it
                }
            val updatedNewAppsNotSecured =
                state.value.newAppsNotSecured.filterNot { it.packageId == appDataUI.packageId }

            currentState.copy(
                allApps = updatedAllApps,
                newAppsNotSecured = updatedNewAppsNotSecured,
            )
        }
        val app = state.value.allApps.find { it.packageId == appDataUI.packageId }
        logDebugPretty("blockApp $app")

        // Blocking the last new app while the sheet is open closes the sheet, which also passes
        // the now empty new list to setAppsKnown.
        if (state.value.showSecureNowSheet && state.value.newAppsNotSecured.isEmpty()) {
            hideShowSecureNowSheet()
        }
    }

    /**
     * Unlike blockApp, this leaves newAppsNotSecured alone, so an unlocked app is not offered
     * again as new.
     */
    fun unlockApp(appDataUI: AppDataUI) {
        logDebugPretty("AppBlockingListScreenModel unlockApp $appDataUI")
        screenModelScope.launch {
            withContext(Dispatchers.IO) {
                unlockApp.invoke(appDataUI.packageId)
            }
        }

        mutableState.update { currentState ->
            val updatedAllApps =
                state.value.allApps.map {
                    if (it.packageId == appDataUI.packageId) it.copy(isBlocked = false) else it
                }
            currentState.copy(allApps = updatedAllApps)
        }
    }

    fun doShowSecureNowSheet() {
        logDebugPretty("AppBlockingListScreenModel doShowSecureNowSheet")
        mutableState.update { it.copy(showSecureNowSheet = true) }
    }

    /**
     * The coroutine reads newAppsNotSecured when it runs and passes the ids of the apps still
     * listed as new to setAppsKnown.
     */
    fun hideShowSecureNowSheet() {
        logDebugPretty("AppBlockingListScreenModel hideShowSecureNowSheet")
        mutableState.update { it.copy(showSecureNowSheet = false) }

        screenModelScope.launch(Dispatchers.IO) {
            setAppsKnown(state.value.newAppsNotSecured.map { AppId(it.packageId) })
        }
    }

    /**
     * Holds the polling loop so a repeat request or onDispose can stop it.
     */
    private var permissionUsageAccessJob: Job? = null

    fun requestUsageAccess() {
        logDebugPretty("AppBlockingListScreenModel requestUsageAccess")
        // Cancelling the previous loop first keeps at most one poll running when the user taps the
        // request again.
        permissionUsageAccessJob?.cancel()
        permissions.requestUsageStatsPermission()
        permissionUsageAccessJob =
            screenModelScope.launch(Dispatchers.IO) {
                analytics.logPrettyClickEvent("PermissionsFlow", "DetectLaunchedApps")
                // Polls once per second with no timeout. The loop ends only on a grant, on
                // cancellation by the next request, or on onDispose.
                while (true) {
                    if (permissions.hasUsageStatsPermission()) {
                        analytics.logPrettyEvent(
                            "PermissionsFlowDetectLaunchedApps",
                            WhereInApp.Dialog,
                            Action.PermissionGranted,
                        )
                        break
                    }
                    delay(1000)
                }
                // Clears the reference once the grant has been logged, so a later request finds no
                // job to cancel.
                permissionUsageAccessJob?.cancel()
                permissionUsageAccessJob = null
            }
    }

    private var permissionDisplayOverlayJob: Job? = null

    fun requestDisplayOverOthersApps() {
        logDebugPretty("AppBlockingListScreenModel requestDisplayOverOthersApps")
        permissionDisplayOverlayJob?.cancel()
        permissions.askOverlayPermission(1)
        // Raises the overlay dialog flag; the next onResume lowers it through
        // hideOverlayDialogActivity.
        showOverlayDialogActivity()
        permissionDisplayOverlayJob =
            screenModelScope.launch(Dispatchers.IO) {
                analytics.logPrettyClickEvent("PermissionsFlow", "ShowOverApps")
                while (true) {
                    if (permissions.isOverlayPermissionGranted()) {
                        analytics.logPrettyEvent(
                            "PermissionsFlowShowOverApps",
                            WhereInApp.Dialog,
                            Action.PermissionGranted,
                        )
                        break
                    }
                    delay(1000)
                }
                permissionDisplayOverlayJob?.cancel()
                permissionDisplayOverlayJob = null
            }
    }

    private fun showOverlayDialogActivity() {
        screenModelScope.launch { mutableState.update { it.copy(showOverlayDialogActivity = true) } }
    }

    fun hideOverlayDialogActivity() {
        screenModelScope.launch { mutableState.update { it.copy(showOverlayDialogActivity = false) } }
    }

    /**
     * The send suspends until the screen collects the effect, which then opens the paywall with
     * placement "home_vip".
     */
    fun showPaywallVip() {
        logDebugPretty("AppBlockingListScreenModel showPaywall")
        screenModelScope.launch {
            _effect.send(
                Effect.OpenPaywall("home_vip"),
            )
        }
    }

    /**
     * Holds the wait for the battery grant so a repeat request or onDispose can stop it.
     */
    internal var permissionBatteryJob: Job? = null

    fun requestBatteryPermission() {
        logDebugPretty("AppBlockingListScreenModel requestBatteryPermission")
        permissionBatteryJob?.cancel()
        permissions.requestBatteryOptimization()
        permissionBatteryJob =
            screenModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Suspends until the flow emits true instead of polling; only then is the
                    // battery dialog hidden.
                    permissions.isBatteryOptimizationGrantedFlow.first { it }
                }
                mutableState.update { it.copy(showRequestBatteryDialog = false) }
            }
    }

    /**
     * The flag is stored before onResume runs again, so the rerun sees the detector as seen and
     * can show the battery dialog.
     */
    fun hideSmartAppDetectorDialog() {
        screenModelScope.launch {
            withContext(Dispatchers.IO) {
                preferences.setSmartAppDetectorDialogDisplayed()
            }
            onResume()
        }
    }

    /** Runs the intent through the home state machine, whose state says which sheet and card show. */
    fun onHomeIntent(intent: HomeStateMachine.Intent) {
        screenModelScope.launch {
            val home = homeStateMachine.update(state.value.home, intent)
            mutableState.update { it.copy(home = home) }
        }
    }

    /** The service-not-started sheet shows once: any answer marks it seen; allow starts the locker. */
    fun closeServiceNotStartedSheet(startService: Boolean) {
        screenModelScope.launch {
            preferences.setServiceNotStartedSheetAlreadyDisplayed()
            // Unlike onResume, the service is started with a null action.
            if (startService) lockerServiceOnOff.start(null)
            onHomeIntent(HomeStateMachine.Intent.DismissSheet)
        }
    }

    fun trackSearchEvent() {
        screenModelScope.launch(Dispatchers.IO) {
            analytics.logPrettyClickEvent("HomeScreen", "Search")
        }
    }

    /**
     * Stops the three permission waits so none keeps running after the screen is gone.
     */
    override fun onDispose() {
        super.onDispose()
        permissionUsageAccessJob?.cancel()
        permissionDisplayOverlayJob?.cancel()
        permissionBatteryJob?.cancel()
    }

    sealed interface Effect {
        /**
         * The placement string tells the paywall where it was opened from.
         */
        data class OpenPaywall(val placementId: String) : Effect
    }

    /**
     * allApps and newAppsNotSecured hold entries without the app's own package, and home holds the
     * state machine state used for the sheet and card.
     */
    data class State(
        val allApps: List<AppDataUI> = emptyList(),
        val loadingAllApps: Boolean = false,
        val onboardingVariant: OnboardingABTestType? = null,
        val newAppsNotSecured: List<AppDataUI> = emptyList(),
        val showSecureNowSheet: Boolean = false,
        val showVipAndNoAdsUpdgradeButtons: Boolean = false,
        val displayOverOthersAppsEnabled: Boolean = false,
        val shouldRequestDisplayOverOthersApps: Boolean = false,
        val shouldRequestUsageAccess: Boolean = false,
        val showRequestBatteryDialog: Boolean = false,
        val showSmartAppDetectorDialog: Boolean = false,
        val showWarningCardPermissionsRequired: Boolean = false,
        val showOverlayDialogActivity: Boolean = false,
        val showSuccesToastAllPermissionsGiven: Boolean = false,
        val showSuccesToastServiceStarted: Boolean = false,
        val home: HomeState = HomeState(),
    )
}
