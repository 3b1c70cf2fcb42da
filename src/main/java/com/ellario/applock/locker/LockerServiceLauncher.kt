/*
 * Starts LockerService as a foreground service, either at once or by handing the request to
 * WorkManager. The action string travels either on the intent or in the work input data under
 * "action", where LockerServiceWorker reads it back to build the same intent.
 */
package com.ellario.applock.locker

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

object LockerServiceLauncher {

    /**
     * Explanation
     *   - This launcher is used to start the LockerService in a foreground service,
     *   - or through WorkManager when the app is in the background on Android 12+.
     */

    fun start(context: Context, action: String? = null, delaySeconds: Long = 0L) {
        // When action is null no action is set, so the service receives a bare intent.
        val intent = Intent(context, LockerService::class.java).apply { action?.also { this.action = it } }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // delaySeconds only applies on the WorkManager path; direct starts happen immediately.
            if (isAppInForeground()) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                // The worker starts the service with the action it is handed.
                enqueueWithWorkManager(context, action, delaySeconds)
            }
        } else {
            ContextCompat.startForegroundService(context, intent)
        }
    }

    private fun isAppInForeground(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Only IMPORTANCE_FOREGROUND counts, so a process that merely runs a foreground service or
        // is just visible takes the WorkManager path.
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    private fun enqueueWithWorkManager(context: Context, action: String?, delaySeconds: Long) {
        val startServiceRequest = OneTimeWorkRequestBuilder<LockerServiceWorker>()
            .setInputData(workDataOf("action" to action))
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.SECONDS)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()

        // REPLACE cancels a still-pending request of the same name, so several background starts
        // in a row leave only the last action and delay.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "start_locker_service",
                ExistingWorkPolicy.REPLACE,
                startServiceRequest
            )
    }
}
