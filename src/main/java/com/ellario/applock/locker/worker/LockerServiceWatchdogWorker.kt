package com.ellario.applock.locker.worker

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.alvatix.utils.sdk.logger.logInfoPretty
import com.ellario.applock.locker.LockerService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A background worker that checks if the `LockerService` is currently running,
 * and restarts it if it's not.
 *
 * This is part of a watchdog strategy to keep AppLock active.
 *
 * It queries the service status via [LockerService.isRunning], and logs key state transitions.
 *
 * @param context Injected application context, used to start the service.
 * @param params WorkerParameters passed by WorkManager.
 */
class LockerServiceWatchdogWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before doWork logs an event.
     */
    private val analytics: ICommonAnalytics by inject()
    private val workerTag = "LockerServiceWatchdogWorker"

    /**
     * Called by the system according to the schedule defined in [LockerServiceWatchdogScheduler].
     *
     * Logs and initiates a service start if it's not already running.
     *
     * @return [Result.success] always, even if the service is already running or failed to start.
     */
    override suspend fun doWork(): Result {
        logDebugPretty("🔄 $workerTag started for ${applicationContext.packageName}")
        if (shouldStartService()) {
            logDebugPretty("🚀 LockerService is not running, attempting to start it.")
            startLockerService()
            // Logged after the start attempt even when it threw, so this event records an attempt,
            // not a confirmed start.
            analytics.logPrettyEvent(
                tag = workerTag,
                where = WhereInApp.BackgroundProcess,
                action = Action.Custom("ServiceStartedFromWorker"),
                properties = mapOf("os" to Build.VERSION.SDK_INT)
            )
        } else {
            logInfoPretty("✅ LockerService already running, nothing to do.")
            analytics.logPrettyEvent(
                tag = workerTag,
                where = WhereInApp.BackgroundProcess,
                action = Action.Custom("ServiceAlreadyRunning"),
                properties = mapOf("os" to Build.VERSION.SDK_INT)
            )
        }
        // Success in every branch, including a failed start, means WorkManager never retries; the
        // next check waits for the periodic interval.
        return Result.success()
    }

    private fun shouldStartService(): Boolean {
        val isLockerServiceRunning = isLockerServiceRunning()
        logDebugPretty("🚀 Is locker service running = $isLockerServiceRunning")
        return !isLockerServiceRunning
    }

    /**
     * Checks whether the [LockerService] is currently running.
     *
     * @return `true` if the service is running, `false` otherwise.
     */
    private fun isLockerServiceRunning(): Boolean = LockerService.isRunning

    /**
     * Attempts to start the [LockerService] as a foreground service.
     *
     * Uses an explicit intent with a custom action and starts it via [ContextCompat.startForegroundService].
     * Suitable for background-triggered restarts.
     *
     * Logs an error if startup fails.
     */
    private fun startLockerService() {
        logDebugPretty("🚀 Starting LockerService from $workerTag")
        try {
            val serviceIntent =
                Intent(
                    applicationContext, LockerService::class.java
                ).apply {
                    // The package-name prefix keeps this action unique to this app.
                    action = "${applicationContext.packageName}.ACTION_START_FROM_WORKER_CHECKER"
                }
            // On Android 8 and later this needs the service to call startForeground promptly, or
            // the system stops it with an error.
            ContextCompat.startForegroundService(applicationContext, serviceIntent)
            logInfoPretty("✅ LockerService startForegroundService called successfully from $workerTag")
        } catch (e: Exception) {
            logErrorPretty(
                "❌ Failed to start LockerService from $workerTag",
                e
            )
        }
    }
}
