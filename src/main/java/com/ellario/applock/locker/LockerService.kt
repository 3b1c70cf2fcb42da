/*
 * Runs as a foreground service that watches which app is in front and decides whether to cover it
 * with a locker. Foreground package names flow from AppsObserver through onAppForeground, which
 * handles the settings and installer cases, into handleLockerOverlayForApp, which compares the
 * package with the current LockerOverlayStatus and then shows the Compose overlay window or
 * launches LockerOverlayActivity. A separate collector on the same status flow hides the window
 * whenever the status leaves OverlayShown, and may queue a rating prompt after an unlock. onCreate
 * must run before any start command, because it builds the Koin scope, the overlay state, the
 * window and the saved-state registry that later steps read. Every start other than the
 * post-uninstall action re-enters the foreground, initializes the ad SDK and pool, and restarts
 * the foreground watcher.
 */
package com.ellario.applock.locker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import app.quiet.sdk.RevenueListenerHolder
import co.touchlab.kmmbridgekickstart.Growth
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.ComposeOwner
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import com.ellario.applock.AppNotifications
import com.ellario.applock.AppsObserver
import com.ellario.applock.MainActivity
import com.ellario.applock.R
import com.ellario.applock.ads.AdPoolManager
import com.ellario.applock.ads.QuietMaxAdViewAdListenerImpl
import com.ellario.applock.ui.overlay.OverlayComposeWindow
import com.ellario.applock.ui.overlay.OverlayQueueManager
import com.ellario.applock.ui.overlay.OverlayViewLayoutParams
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.usecases.RatingPromptTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * A foreground service that watches the foreground app, shows the locker overlay and manages the ad pool.
 */
class LockerService : LifecycleService(), ComposeOwner {
    /**
     * Each `by inject()` dependency is resolved from Koin lazily, on first access, not when the
     * service object is constructed.
     */
    private val analytics: ICommonAnalytics by inject()
    internal val preferences: IPreferenceLocalDataSource by inject()
    private val revenueListenerHolder: RevenueListenerHolder by inject()
    internal val adPoolManager: AdPoolManager by inject()
    internal val ratingPromptTracker: RatingPromptTracker by inject()
    internal val growth: Growth by inject()
    internal val permissions: Permissions by inject()
    /**
     * Backs ComposeOwner for the overlay windows and is cleared in onDestroy.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Assigned in onCreate; reading savedStateRegistry before that throws, because the getter goes
     * straight through this lateinit.
     */
    private lateinit var savedStateRegistryController: SavedStateRegistryController
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry
    /**
     * observeForegroundApp cancels whatever job is held here before it launches a new watcher.
     */
    private var appMonitorJob: Job? = null
    private var overlayStateJob: Job? = null
    internal lateinit var lockerOverlay: OverlayComposeWindow
    private lateinit var overlayParams: WindowManager.LayoutParams
    private lateinit var appsObserver: AppsObserver
    internal lateinit var overlayQueueManager: OverlayQueueManager
    /**
     * The Koin scope created in onCreate and closed in onDestroy; overlayState is resolved from
     * it, so the state lives exactly as long as this scope.
     */
    private lateinit var serviceScope: Scope
    /**
     * The single status flow that both the foreground decision logic and the observer in
     * observeOverlayState read. Reset, shown and unlocked transitions all go through it.
     */
    internal lateinit var overlayState: LockerOverlayState
    private var ignoreSettingsOnce = false // To avoid showing the locker multiple times when entering settings
    /**
     * Only ever cleared here, when the post-uninstall unlock action arrives.
     */
    private var isUnlockingDueToUninstall = false
    /**
     * Consumed by the first foreground event for this app's own package, which resets it to false
     * and skips the locker for that event.
     */
    internal var skipNextLockerIfOwnApp = false // Useful to avoid showing locker when entering the app for the first time after onboarding
    private var lastForegroundAppPackage: String? = null
    internal var lastUnlockedAppManuallyValidated = false

    // BroadcastReceiver to listen to package installation events and notify user for locking new apps
    private val packageInstallReceiver = object : BroadcastReceiver() {
        // Runs on the main thread, so the possibly slow handling is moved to a coroutine below.
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Check if the action is package added
            if (intent.action != Intent.ACTION_PACKAGE_ADDED) return
            // For a package broadcast the data URI has the form package:<name>, so its
            // scheme-specific part is the installed package name; an intent with no data is
            // ignored.
            val packageName = intent.data?.encodedSchemeSpecificPart ?: return
            // Handle the newly installed app in the background
            lifecycleScope.launch(Dispatchers.IO) {
                onPackageInstalled(intent, packageName, context)
            }
        }
    }

    // Check if the applovin SDK is initialized
    private val isApplovinInitialized: Boolean
        get() = AppLovinSdk.getInstance(applicationContext).isInitialized

    override fun onCreate() {
        super.onCreate()
        // Nettoyage de l'ancien scope s'il existe encore
        getKoin().getScopeOrNull(SCOPE_LOCKER_SERVICE)?.let { oldScope ->
            logDebugPretty("⚠️ Existing scope found - closing it")
            oldScope.close()
        }
        serviceScope =
            getKoin().createScope(
                SCOPE_LOCKER_SERVICE,
                TypeQualifier(LockerService::class)
            )
        // Must follow scope creation: overlayState is read by observeOverlayState at the end of
        // onCreate and by every foreground decision.
        overlayState = serviceScope.get()
        logDebugPretty("🔄 Created new service scope: ${serviceScope.id}")
        lockerOverlay = OverlayComposeWindow(applicationContext)
        overlayParams = OverlayViewLayoutParams.get()
        // Init compose
        savedStateRegistryController = SavedStateRegistryController.create(this)
        // Restoring with null means no saved state; this must happen before any Compose window
        // reads savedStateRegistry.
        savedStateRegistryController.performRestore(null)
        // Init the overlay queue manager
        overlayQueueManager = OverlayQueueManager(applicationContext)
        // Register the broadcast receiver for package installation events
        val intentFilter =
            IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
                addDataScheme("package")
            }
        // Paired with unregisterReceiver in onDestroy; the "package" data scheme is required,
        // otherwise package broadcasts, which carry a package: URI, would not match the filter.
        registerReceiver(packageInstallReceiver, intentFilter)
        // Called last, so the collector only starts once the window and overlay state it touches
        // exist.
        observeOverlayState()
    }

    // Observe the overlay state and handle it
    private fun observeOverlayState() {
        // Collects on lifecycleScope (main thread), so hide() and the rating enqueue run on the UI
        // thread and stop when the service is destroyed.
        overlayStateJob =
            lifecycleScope.launch {
                overlayState.overlayState.collect { status ->
                    OverlayStateCollector(this@LockerService).emit(status)
                    // The window is hidden for any status other than OverlayShown, so a reset or
                    // unlock elsewhere removes the overlay without calling hide() directly.
                    if (status !is LockerOverlayStatus.OverlayShown) {
                        lockerOverlay.hide()
                    }
                    // Every N unlocks the rating prompt is queued after the locker goes.
                    if (status is LockerOverlayStatus.Unlocked && ratingPromptTracker.checkIfShouldShowAndUpdate()) {
                        showAppRatingOverlay()
                    }
                }
            }
    }

    /**
     * Reads the current value of the state flow without suspending.
     */
    private fun isLockerOverlayActive(): Boolean = overlayState.overlayState.value is LockerOverlayStatus.OverlayShown

    // Get the default launcher package name
    private fun getDefaultLauncherPackage(context: Context): String? {
        // A MAIN/HOME intent resolves to the launcher the user picked; with MATCH_DEFAULT_ONLY and
        // no default set, resolution can return null or a chooser activity.
        val intent =
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }

        val resolveInfo =
            context.packageManager
                .resolveActivity(
                    intent,
                    android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
                )
        // Returns null when nothing resolves.
        return resolveInfo?.activityInfo?.packageName
    }

    // Enqueue an overlay for a newly installed app
    internal fun handleNewAppInstalled(packageName: String) {
        val packageManager = applicationContext.packageManager
        // An uninstalled or unknown package makes getApplicationInfo throw, and in that case no
        // overlay is queued.
        val appInfo =
            try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: Exception) {
                logErrorPretty("❌ Failed to get info for $packageName", e)
                return // Ignore this case if we can't get the info
            }
        val appName = packageManager.getApplicationLabel(appInfo).toString() // Nom de l'app
        val iconDrawable = packageManager.getApplicationIcon(appInfo) // Icône de l'app
        // The label and icon are read once, here, and captured by the queued composable lambda.
        overlayQueueManager.enqueue(
            this,
        ) { NewAppInstalledContent(appName, iconDrawable, this, packageName).Content() }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // This action returns immediately with START_STICKY, skipping the foreground notification,
        // the ad setup and the foreground watcher restart below.
        if (intent?.action == "$packageName.ACTION_UNLOCKED_AFTER_UNINSTALL") {
            logDebugPretty("🔓 Received unlock after uninstall flow → resetting uninstall flag")
            isUnlockingDueToUninstall = false
            // Do a complete reset of the overlay state
            overlayState.reset()
            return START_STICKY
        }
        // Avoid showing the locker overlay when the app is opened for the first time after onboarding
        if (intent?.action == "$packageName.ONBOARDING_DONE") {
            // No return follows: the onboarding start continues through the normal start path, and
            // observeForegroundApp keeps the flag set because it ORs with the current value.
            logDebugPretty("🟢 Service started after onboarding → skipping locker for our app once")
            skipNextLockerIfOwnApp = true
        }
        // A null intent is what the system passes when it recreates a sticky service after killing
        // it.
        if (intent == null) {
            // Case where the service has been killed by the system
            resetStateAfterKill(intent, flags, startId)
        } else if (intent.action == "${applicationContext.packageName}.ACTION_START_FROM_WORKER_CHECKER") {
            // Case where the service has been started from the WorkerChecker
            logDebugPretty("🟡 started from WorkerChecker with intent=$intent - startId: $startId - flags:$flags")
            analytics.logPrettyEvent(
                TAG_LOCKER_SERVICE,
                WhereInApp.BackgroundProcess,
                OnStartCommandAfterRestartedFromWorkerWatchdog,
                scope = lifecycleScope,
            )
            // After a watchdog restart the ad SDK is initialized again unconditionally, before the
            // isApplovinInitialized check further down.
            AppLovinSdk.getInstance(applicationContext).initializeSdk()
            // Clearing the job reference means observeForegroundApp below launches a new watcher
            // without cancelling the old reference.
            lastForegroundAppPackage = null // Reset lastForegroundAppPackage value
            appMonitorJob = null
        } else {
            logDebugPretty("🟢 started normally with intent=$intent - startId: $startId - flags:$flags")
            analytics.logPrettyEvent(
                TAG_LOCKER_SERVICE,
                WhereInApp.BackgroundProcess,
                OnStartCommand,
                scope = lifecycleScope,
            )
        }
        // The notification and startForeground call run in a launched coroutine, so they complete
        // after this method returns.
        startForegroundServiceProperly()
        // Init applovin and load ad
        logDebugPretty("Is applovin initialized? = $isApplovinInitialized")
        // A second initialization attempt is made only if the SDK still reports that it is not
        // initialized, for example after a normal start.
        if (isApplovinInitialized) logDebugPretty("✅ Applovin is well initialized") else {
            logDebugPretty("❌ Applovin is NOT initialized - go to reinitialize!")
            AppLovinSdk.getInstance(applicationContext).initializeSdk()
        }
        // Called on every start, so init receives the same context, listeners and ad unit map each
        // time.
        setAdPoolManager()
        // Restarts the watcher; repeated starts replace the previous collector instead of adding
        // another one.
        observeForegroundApp()
        // Set on every start path except the post-uninstall action, which returns earlier.
        isRunning = true // Set the service as running
        // The super call lets LifecycleService dispatch its start event before the default return
        // value is used.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun resetStateAfterKill(
        intent: Intent?,
        flags: Int,
        startId: Int
    ) {
        // Handles the null-intent restart: logs, reinitializes the ad SDK and clears the
        // foreground bookkeeping so the watcher starts fresh.
        logDebugPretty("🟠 restarted after kill -> intent: $intent - startId: $startId - flags:$flags")
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnStartCommandAfterKilled,
            scope = lifecycleScope,
        )
        AppLovinSdk.getInstance(applicationContext).initializeSdk()
        lastForegroundAppPackage = null
        appMonitorJob = null
    }

    private fun startForegroundServiceProperly() {
        // Any exception from building the notification or from startForeground is caught and
        // logged, so a failure here does not crash the service.
        lifecycleScope.launch {
            try {
                val intent =
                    Intent(applicationContext, MainActivity::class.java)
                // The notification opens MainActivity when tapped and uses autoCancel = false, so
                // tapping it does not remove it.
                val notification =
                    AppNotifications(applicationContext).showNotification(
                        LOCKER_SERVICE_CHANNEL_ID,
                        "Lock status notifications",
                        "",
                        LOCKER_SERVICE_NOTIFICATION_ID,
                        applicationContext.getString(R.string.app_name),
                        "Protecting your apps",
                        null,
                        intent = intent,
                        autoCancel = false
                    )
                // From Q the three-argument overload is used to declare the foreground service
                // type; older versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(
                        LOCKER_SERVICE_NOTIFICATION_ID,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    )
                } else {
                    startForeground(LOCKER_SERVICE_NOTIFICATION_ID, notification)
                }
                logDebugPretty("startForeground done")
            } catch (error: Exception) {
                logErrorPretty("startForeground failed", error)
            }
        }
    }

    private fun setAdPoolManager() {
        // The ad unit map gives the pool one unit id for each format it may load, MREC and BANNER,
        // both read from string resources.
        adPoolManager.init(
            applicationContext,
            TAG_LOCKER_SERVICE,
            QuietMaxAdViewAdListenerImpl(),
            revenueListenerHolder.revenueListener,
            mapOf(MaxAdFormat.MREC to getString(R.string.max_mrec_ad_unit_id), MaxAdFormat.BANNER to getString(R.string.max_banner_ad_unit_id)),
        )
    }

    private fun observeForegroundApp() {
        // Cancelling first keeps a second onStartCommand from leaving two collectors running at
        // once.
        appMonitorJob?.cancel() // Avoid duplicate observers
        appMonitorJob =
            lifecycleScope.launch {
                // The observer is created once and reused by later restarts of the watcher.
                if (!::appsObserver.isInitialized) {
                    appsObserver = AppsObserver(applicationContext)
                }
                // The flag is also set unless the stored value is exactly true, so an empty flow or a
                // null value also skips the next own-app locker. A flag already set stays set.
                skipNextLockerIfOwnApp = skipNextLockerIfOwnApp || preferences.isOnboardingSeen().firstOrNull() != true
                // filterNotNull drops empty readings and distinctUntilChanged passes a package
                // only when it differs from the previous one, so staying in one app triggers one
                // decision; collectLatest cancels a decision still suspended when the next package
                // arrives.
                appsObserver
                    .observeForegroundApp()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collectLatest { foregroundApp ->
                        onAppForeground(foregroundApp)
                    }
            }
    }

    /**
     * Runs for each distinct foreground package. The order of checks matters: the one-time own-app
     * skip, then the settings/installer bookkeeping, then the one-time locker for settings or
     * installer, then the self-overlay guard, and finally the general decision.
     */
    internal suspend fun onAppForeground(foregroundAppPackage: String) {
        logDebugPretty("🧐 onAppForeground: $foregroundAppPackage | overlayState: ${overlayState.overlayState.value}")
        // Only the own package consumes the flag; other apps leave it set until this app comes to
        // the front.
        if (skipNextLockerIfOwnApp && foregroundAppPackage == applicationContext.packageName) {
            logDebugPretty("🚫 Skip locker after finished onboarding for own app")
            skipNextLockerIfOwnApp = false
            return
        }
        // The general settings app, which gets the locker once per visit.
        val systemSettingsPackages = listOf("com.android.settings") // all system settings
        // Installer packages get the uninstall-flavoured locker once per visit.
        val safeSettingsPackages =
            listOf(
                "com.google.android.packageinstaller",
                "com.android.packageinstaller"
            ) // only installer/uninstaller
        val currentOverlayState = overlayState.overlayState.value
        // Only Unlocked and OverlayShown carry a package; other statuses give null, which never
        // equals a real foreground package.
        val currentLockedPackage =
            when (currentOverlayState) {
                is LockerOverlayStatus.Unlocked -> currentOverlayState.appPackage
                is LockerOverlayStatus.OverlayShown -> currentOverlayState.appPackage
                else -> null
            }
        // While the one-time flag is set, the locker is not shown again for settings, this app or
        // the installer. Example: enter settings, the locker is shown and the flag is set; this
        // app's locker comes to the front and is skipped; returning to settings resets the state
        // and clears the flag.
        if (ignoreSettingsOnce) {
            when {
                // Resetting here moves the status out of Unlocked, so the next entry into settings
                // goes through the one-time branch below again.
                systemSettingsPackages.contains(foregroundAppPackage) -> {
                    logDebugPretty("🛑 Still in settings after unlock → skipping locker.")
                    overlayState.reset()
                    ignoreSettingsOnce = false
                    return
                }

                // The locker activity itself belongs to this package, so its appearance must not
                // end the settings visit.
                foregroundAppPackage == applicationContext.packageName -> {
                    logDebugPretty("🛑 Still in our app after unlock → skipping locker.")
                    return
                }

                safeSettingsPackages.contains(foregroundAppPackage) -> {
                    logDebugPretty("🛑 Still in installer after unlock → skipping locker.")
                    return
                }

                else -> {
                    // No return here: after the flag is cleared, the same package still goes
                    // through the checks below.
                    logDebugPretty("✅ Left settings/installer → reset ignoreSettingsOnce.")
                    ignoreSettingsOnce = false
                }
            }
        }
        // Check if we are in an app that shows the locker overlay only once
        when {
            // The locker is launched for this app's own package name, not the settings package,
            // and the one-time flag then suppresses repeats.
            systemSettingsPackages.contains(foregroundAppPackage) -> {
                logDebugPretty("⚠️ Entered settings → showing locker once")
                showOverlayActivity(applicationContext, packageName)
                ignoreSettingsOnce = true
                return
            }

            safeSettingsPackages.contains(foregroundAppPackage) -> {
                logDebugPretty("🚨 Entered installer → showing locker once")
                // The third argument marks an uninstall attempt, which LockerOverlayActivity
                // receives as an extra.
                showOverlayActivity(applicationContext, packageName, true)
                // To avoid showing the locker overlay multiple times when entering settings
                ignoreSettingsOnce = true
                return
            }
        }
        logDebugPretty("🔒 Current locked package: $currentLockedPackage - currentOverlayState: $currentOverlayState")
        // Check if we are in our app and overlay is active - if so, ignore
        if (foregroundAppPackage == applicationContext.packageName && isLockerOverlayActive()) {
            logDebugPretty("🛡 LockerOverlayActivity is active, ignoring self foreground change")
            return
        }
        // Passes the status captured at the start of onAppForeground, so a change during the
        // settings checks is not seen by the decision.
        handleLockerOverlayForApp(
            foregroundAppPackage,
            currentOverlayState,
            currentLockedPackage
        )
    }

    private suspend fun handleLockerOverlayForApp(
        foregroundAppPackage: String,
        currentOverlayState: LockerOverlayStatus,
        currentLockedPackage: String?
    ) {
        // Suspends to read the stored lock flag for the package; the decision below depends only
        // on this flag and the captured status.
        val isAppBlocked = preferences.isAppBlocked(foregroundAppPackage)
        // Branches are tried in order, so a non-blocked package never reaches a locker-showing
        // branch. Example: status Unlocked(A) and blocked B in front gives case 4 (reset, then
        // show); blocked A in front again falls to the final branch and does nothing.
        when {
            // Case 1: App is NOT locked
            !isAppBlocked -> {
                logDebugPretty("🔓 App not blocked: $foregroundAppPackage")
                when {
                    // Switching to a non-blocked app while the locker is up clears the state,
                    // which makes the observer hide the window.
                    currentOverlayState is LockerOverlayStatus.OverlayShown -> {
                        logDebugPretty("🔄 Non-blocked app while overlay shown → force reset")
                        overlayState.reset()
                    }

                    // Leaving an unlocked app for a free app forgets the unlock, so returning to
                    // the first app locks it again.
                    currentOverlayState is LockerOverlayStatus.Unlocked &&
                        currentLockedPackage != foregroundAppPackage -> {
                        logDebugPretty("🔄 App not blocked and different than unlocked ($currentLockedPackage vs $foregroundAppPackage) → reset state")
                        overlayState.reset()
                    }

                    // The same package again keeps the unlock.
                    currentOverlayState is LockerOverlayStatus.Unlocked -> {
                        logDebugPretty("✅ Same app as unlocked ($foregroundAppPackage), keeping state")
                    }

                    else -> {
                        logDebugPretty("😴 State is $currentOverlayState with non-blocked app, no action.")
                    }
                }
            }
            // Case 2: Nothing has been displayed yet
            currentOverlayState is LockerOverlayStatus.Idle -> {
                // Idle means nothing is shown or unlocked, so a blocked app always gets the
                // overlay here.
                logDebugPretty("🚀 Launching locker for $foregroundAppPackage")
                showOverlay(foregroundAppPackage)
            }
            // Case 3: Overlay is currently shown but for another app
            currentOverlayState is LockerOverlayStatus.OverlayShown &&
                currentLockedPackage != foregroundAppPackage -> {
                // The reset comes before showOverlay because showOverlay skips when the status is
                // already OverlayShown.
                logDebugPretty("🔄 Locker shown for $currentLockedPackage but new blocked app $foregroundAppPackage → relaunching")
                overlayState.reset()
                showOverlay(foregroundAppPackage)
            }
            // Case 4: Something has already been displayed and unlocked earlier
            currentOverlayState is LockerOverlayStatus.Unlocked &&
                currentLockedPackage != foregroundAppPackage -> {
                logDebugPretty(
                    "🔄 Different blocked app detected after unlock ($currentLockedPackage) → launching locker for $foregroundAppPackage"
                )
                overlayState.reset() // Reset state to show locker for new app
                showOverlay(foregroundAppPackage)
            }
            // Case 5: User pressed HOME, do not relaunch anything
            currentOverlayState is LockerOverlayStatus.UserPressedHome -> {
                // Stays in this status until a branch above resets it or shows the locker.
                logDebugPretty("🏠 User pressed HOME, not relaunching locker until new app foregrounded.")
            }
            // Case 6: Same app, ignore, locker is already shown or has been recently unlocked
            else -> {
                // Reached for OverlayShown or Unlocked with the same package, and for any other
                // status not handled above.
                logDebugPretty("🛑 Locker already shown or recently unlocked for $foregroundAppPackage, no action.")
            }
        }
    }

    // Called by locker service to show the locker overlay
    private suspend fun showOverlay(lockedPackage: String) {
        // Window operations run on the main thread; the status is checked again there because it
        // may have changed since the caller read it.
        withContext(Dispatchers.Main) {
            if (overlayState.overlayState.value is LockerOverlayStatus.OverlayShown) {
                logDebugPretty("🔁 Locker already shown → skip")
                return@withContext
            }

            // The window is shown before the status is set; the observer sees OverlayShown and
            // does not hide it.
            lockerOverlay.show(this@LockerService) {
                showOverlayContent(lockedPackage, this@LockerService)
            }

            overlayState.setOverlayShown(lockedPackage)
            logDebugPretty("🚀 Locker overlay shown for $lockedPackage")
        }
    }

    /**
     * Shows the locker overlay for a specific package by launching the [LockerOverlayActivity].
     * This is used when the locker needs to be shown on top of another app.
     * @param context The application context.
     * @param lockedPackage The package name of the app to be locked.
     * @param isUninstallAttempt A boolean flag to indicate if this is an uninstall attempt.
     */
    private fun showOverlayActivity(
        context: Context,
        lockedPackage: String?,
        isUninstallAttempt: Boolean = false,
        maxRetries: Int = 3,
        delayMsRetries: Long = 500L
    ) {
        // Reads a fresh status rather than the one onAppForeground captured.
        val currentState = overlayState.overlayState.value
        // Nothing is relaunched if the locker is already up for, or already unlocked for, this
        // package.
        if (currentState is LockerOverlayStatus.OverlayShown && currentState.appPackage == lockedPackage) {
            logDebugPretty("⏹ Locker déjà affiché pour $lockedPackage, pas de relance.")
            return
        }
        if (currentState is LockerOverlayStatus.Unlocked && currentState.appPackage == lockedPackage) {
            logDebugPretty("🛑 Déjà déverrouillé pour $lockedPackage, on ne relance pas le locker.")
            return
        }
        // Forces the status back before launching, so an earlier unlock or shown state for another
        // package does not linger.
        if (currentState !is LockerOverlayStatus.Idle) {
            logDebugPretty("🔄 Forçage en Idle avant relance du locker")
            overlayState.reset()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // A retry happens only when startActivity throws; after a start that does not throw,
            // the loop ends after the delay. With the defaults, up to 3 attempts are made.
            repeat(maxRetries) { attempt ->
                val currentState = overlayState.overlayState.value
                val alreadyUnlockedForThisApp =
                    currentState is LockerOverlayStatus.Unlocked &&
                        currentState.appPackage == lockedPackage
                // Checked before each attempt, so an unlock that lands between retries stops
                // further launches.
                if (alreadyUnlockedForThisApp) {
                    logDebugPretty("🛑 Locker relance stoppée : déjà débloqué pour $lockedPackage")
                    return@launch
                }
                try {
                    context.startActivity(
                        Intent(context, LockerOverlayActivity::class.java).apply {
                            // NEW_TASK is required to start an activity from a service context,
                            // NO_HISTORY keeps the locker out of the back stack once it is left,
                            // and NO_ANIMATION avoids a transition.
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                            putExtra(LockerOverlayActivity.LOCKED_PACKAGE, lockedPackage)
                            putExtra(LockerOverlayActivity.IS_UNINSTALL_ATTEMPT, isUninstallAttempt)
                        }
                    )
                    // The delay happens only after a start that did not throw, and nothing after
                    // it checks whether the activity actually appeared.
                    delay(delayMsRetries) // Small delay to check if the activity is actually started
                    logDebugPretty("🚀 Tentative ${attempt + 1} : showOverlayActivity lancée pour $lockedPackage")
                    return@launch
                } catch (e: Exception) {
                    logErrorPretty("Failed to start overlay activity", e)
                }
            }
            // Reached only when every attempt threw.
            logErrorPretty("❌ Échec final lancement locker pour $lockedPackage")
        }
    }

    private suspend fun showAppRatingOverlay() {
        withContext(Dispatchers.Main) {
            // Enqueued on the main thread into the same queue used for newly installed apps.
            overlayQueueManager.enqueue(
                this@LockerService,
                showAppRatingOverlayContent(this@LockerService)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        logDebugPretty("onLowMemory")
        // Lifecycle callbacks below only log an analytics event and then defer to the platform.
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnLowMemory,
            scope = lifecycleScope,
        )
        super.onLowMemory()
    }

    // Called when the app task is removed while the service keeps running.
    override fun onTaskRemoved(rootIntent: Intent?) {
        logDebugPretty("onTaskRemoved")
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnTaskRemoved,
            scope = lifecycleScope,
        )
        super.onTaskRemoved(rootIntent)
    }

    override fun onTrimMemory(level: Int) {
        // The level name is sent together with the raw number, so levels outside the mapped list
        // are still recorded.
        val levelMemory = getTrimMemoryLevelString(level)
        logDebugPretty("onTrimMemory $levelMemory")
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnTrimMemory,
            properties = mapOf(
                "battery" to levelMemory,
                "level" to level.toString(),
            ),
            scope = lifecycleScope,
        )
        super.onTrimMemory(level)
    }

    /**
     * Maps the platform trim constants to their names; any other value gives UNKNOWN_MEMORY_LEVEL.
     */
    private fun getTrimMemoryLevelString(level: Int): String =
        when (level) {
            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
            TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
            TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            else -> "UNKNOWN_MEMORY_LEVEL"
        }

    /**
     * Logs the event and returns whatever the superclass reports for rebinding.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        logDebugPretty("onUnbind")
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnUnbind,
            scope = lifecycleScope,
        )
        return super.onUnbind(intent)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        logDebugPretty("onRebind")
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnRebind,
            scope = lifecycleScope,
        )
    }

    override fun onDestroy() {
        logDebugPretty("❌ onDestroy")
        // The jobs are cancelled before the Koin scope is closed, so no collector reads the
        // overlay state after its scope is gone.
        appMonitorJob?.cancel()
        overlayStateJob?.cancel() // Cancel the overlay state observation
        adPoolManager.destroy()
        serviceScope.close()
        viewModelStore.clear()
        // Queued overlays are dropped rather than shown after the service ends.
        overlayQueueManager.clearQueue()
        // Unregister the broadcast receiver for package installation events
        unregisterReceiver(packageInstallReceiver)
        analytics.logPrettyEvent(
            TAG_LOCKER_SERVICE,
            WhereInApp.BackgroundProcess,
            OnDestroy,
            scope = lifecycleScope,
        )
        // Cleared before super.onDestroy; the flag lives in the companion object, so it is per
        // process and resets to false if the process restarts.
        isRunning = false
        super.onDestroy()
    }

    companion object {
        private const val TAG_LOCKER_SERVICE = "LockerOverlay"
        /**
         * The same id is used for the notification and for startForeground, so the service's
         * ongoing notification is this one.
         */
        private const val LOCKER_SERVICE_NOTIFICATION_ID = 1
        private const val LOCKER_SERVICE_CHANNEL_ID = "CHANNEL_ID_APPLOCKER_SERVICE"
        const val ACTION_START_FROM_WORKER_CHECKER = "ACTION_START_FROM_WORKER_CHECKER"
        /**
         * The fixed id is why onCreate closes an existing scope before creating a new one.
         */
        const val SCOPE_LOCKER_SERVICE = "LockerServiceScope"
        /**
         * Set in onStartCommand and cleared in onDestroy; it is not set when only onCreate has
         * run.
         */
        var isRunning = false // Static flag to track if the service is running
    }
}
