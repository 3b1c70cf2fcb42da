package com.ellario.applock.locker.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Handles the scheduling of [LockerServiceWatchdogWorker] using WorkManager.
 *
 * This ensures the [com.ellario.applock.locker.LockerService] is periodically checked and restarted if necessary,
 * even after the app is killed or the device is rebooted.
 */
object LockerServiceWatchdogScheduler {

    /**
     * Renaming this makes KEEP miss the existing job, so a second periodic job would be enqueued
     * next to it.
     */
    private const val UNIQUE_WORK_NAME = "LockerServiceWatchdogScheduler"

    /**
     * Schedules a periodic WorkManager job that checks and (if needed) starts the [com.ellario.applock.locker.LockerService].
     *
     * The job is scheduled to run once every 15 minutes. An already scheduled job is kept.
     *
     * @param context Application context used to access WorkManager. Use applicationContext to avoid leaks.
     */
    fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<LockerServiceWatchdogWorker>(
            15, TimeUnit.MINUTES
        ).build()
        // KEEP leaves an already enqueued job and its timing untouched, so calling this on every
        // launch never resets the 15-minute cycle.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
    }
}
