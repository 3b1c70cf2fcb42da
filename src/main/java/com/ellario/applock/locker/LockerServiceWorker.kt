package com.ellario.applock.locker

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.alvatix.utils.sdk.logger.logErrorPretty

class LockerServiceWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Explanation
     *   - This worker is used to start the LockerService in the background,
     *   - it is enqueued from the [LockerServiceLauncher.start] method.
     */

    override fun doWork(): Result {
        // Any exception from starting the service is logged and returned as failure, so
        // WorkManager does not retry this run.
        return try {
            // The intent carries the launcher's action, as a direct start from the launcher does.
            val intent = Intent(applicationContext, LockerService::class.java).setAction(inputData.getString("action"))

            ContextCompat.startForegroundService(applicationContext, intent)

            Result.success()

        } catch (e: Exception) {
            logErrorPretty("StartLockerServiceWorker error: ${e.message}", e)
            Result.failure()
        }
    }
}
