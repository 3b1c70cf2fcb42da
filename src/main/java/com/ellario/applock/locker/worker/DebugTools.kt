package com.ellario.applock.locker.worker

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty

/**
 * Debug utility functions, only active in DEBUG builds.
 * Allows developers to manually trigger worker logic for testing purposes.
 */
object DebugTools {

    /**
     * Triggers the [LockerServiceWatchdogWorker] immediately if running in a DEBUG build.
     *
     * Useful for manually testing the worker's behavior during development.
     *
     * @param context Application context used to enqueue the WorkManager request.
     */
    fun triggerWatchdogNowIfDebug(context: Context) {
        // Release builds return here before anything is enqueued, so manual triggers only ever run
        // in debug.
        if (!isDebug()) {
            logDebugPretty("❌ Manual trigger ignored (not in DEBUG build)")
            return
        }

        // This one-time request runs alongside the unique periodic job without replacing it; the
        // tag marks manual runs.
        val workRequest = OneTimeWorkRequestBuilder<LockerServiceWatchdogWorker>()
            .addTag("debug_trigger")
            .build()

        WorkManager.getInstance(context).enqueue(workRequest)

        logDebugPretty("🚀 Watchdog triggered manually for debug.")
    }
}
