/*
 * Shows a single notification about wrong unlock attempts that opens on the Tools tab. Each run
 * reads the attempt count from its input data only for logging, then reports success without
 * scheduling anything further.
 */
package com.ellario.applock.reminders

import android.content.Context

import androidx.work.WorkerParameters

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.reminders.base.ReminderNotifier
import com.ellario.applock.reminders.base.ReminderWorker
import com.ellario.resources.Res
import com.ellario.resources.notification_wrong_attempts_cta
import com.ellario.resources.notification_wrong_attempts_description
import com.ellario.resources.notification_wrong_attempts_title

import org.jetbrains.compose.resources.getString

class WrongAttemptsReminderWorker(
    val context: Context,
    workerParams: WorkerParameters
) : ReminderWorker(context, workerParams) {

    override suspend fun onReminderTriggered(): Result {
        // The count is only logged, and a missing key gives 0.
        val nbAttempts = workerParams.inputData.getInt("nb_attempts_reached", 0)
        logDebugPretty("nbAttemptsReached=$nbAttempts")
        ReminderNotifier(
            applicationContext,
            workerKClass = WrongAttemptsReminderWorker::class,
            target = TabNavigationTarget.Tools
        ).show(
            title = getString(Res.string.notification_wrong_attempts_title),
            message = getString(Res.string.notification_wrong_attempts_description),
            ctaLabel = getString(Res.string.notification_wrong_attempts_cta)
        )
        // Nothing is rescheduled, so each enqueued request produces at most one notification.
        return Result.success()
    }

    companion object {
        /**
         * The simple class name, available to callers that tag or look up this work.
         */
        val TAG = WrongAttemptsReminderWorker::class.java.simpleName
    }
}
