/*
 * Shows a fixed notification saying a new intruder selfie was detected, with a button that opens
 * the Tools tab. Unlike the fake app icon worker, it reads no preferences and schedules no
 * follow-up run.
 */
package com.ellario.applock.reminders

import android.content.Context
import androidx.work.WorkerParameters
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.reminders.base.ReminderNotifier
import com.ellario.applock.reminders.base.ReminderWorker
import com.ellario.resources.Res
import com.ellario.resources.notification_intruder_selfie_new_spy_detected_cta
import com.ellario.resources.notification_intruder_selfie_new_spy_detected_description
import com.ellario.resources.notification_intruder_selfie_new_spy_detected_title
import org.jetbrains.compose.resources.getString

class IntruderSelfieReminderWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : ReminderWorker(context, workerParams) {
    companion object {
        val TAG = IntruderSelfieReminderWorker::class.simpleName ?: "IntruderSelfieReminderWorker"
    }

    /**
     * All three strings are loaded before show is called, and the text never varies between
     * triggers. Success is returned once show completes, so WorkManager does not retry this run,
     * and nothing here queues another one.
     */
    override suspend fun onReminderTriggered(): Result {
        val notifier =
            ReminderNotifier(
                applicationContext,
                IntruderSelfieReminderWorker::class,
                TabNavigationTarget.Tools,
            )
        val title = getString(Res.string.notification_intruder_selfie_new_spy_detected_title)
        val description = getString(Res.string.notification_intruder_selfie_new_spy_detected_description)
        val cta = getString(Res.string.notification_intruder_selfie_new_spy_detected_cta)
        notifier.show(title, description, cta)

        return Result.success()
    }
}
