/*
 * Background worker that posts a notification prompting the user to set a new passcode, with a
 * target of the Apps tab, and then queues its own next run. Each run picks a reminder rule,
 * derives the delay from it, stores the rule as JSON in the new request's input data and enqueues
 * itself as unique work under TAG. This way the reminder chain continues one run at a time.
 */
package com.ellario.applock.reminders

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.reminders.base.ReminderNotifier
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.applock.reminders.base.ReminderWorker
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import com.ellario.resources.Res
import com.ellario.resources.notification_set_new_passcode_cta
import com.ellario.resources.notification_set_new_passcode_description
import com.ellario.resources.notification_set_new_passcode_title

import java.time.DayOfWeek
import java.time.Duration

import org.jetbrains.compose.resources.getString

class ChangePasscodeReminderWorker(val context: Context, workerParams: WorkerParameters) :
    ReminderWorker(context, workerParams) {

    override suspend fun onReminderTriggered(): ListenableWorker.Result {
        ReminderNotifier(
            context = applicationContext,
            workerKClass = ChangePasscodeReminderWorker::class,
            target = TabNavigationTarget.Apps
        ).show(
            title = getString(Res.string.notification_set_new_passcode_title),
            message = getString(Res.string.notification_set_new_passcode_description),
            ctaLabel = getString(Res.string.notification_set_new_passcode_cta)
        )

        // Rescheduling happens only after show returns. If building or posting the notification
        // throws, no next run is queued.
        rescheduleDynamically()
        return ListenableWorker.Result.success()
    }

    private fun rescheduleDynamically() {
        // Debug builds repeat every 30 seconds. Other builds use a monthly rule with weekInMonth
        // 1, Sunday and hour 19.
        val rule = if (isDebug()) {
            ReminderRule.RepeatEvery(Duration.ofSeconds(30))
        } else {
            ReminderRule.MonthlyOn(weekInMonth = 1, dayOfWeek = DayOfWeek.SUNDAY, hour = 19)
        }

        logDebugPretty("🔁 Rescheduling ${rule::class.simpleName} = $rule")

        val context = applicationContext

        ReminderScheduler.cancelAllByTag(context, TAG)

        val delay = rule.calculateDelayUntilNext()

        // The rule travels with the request as JSON under the key reminder_rule, so the next run
        // carries it in its input data.
        val inputData = Data.Builder()
            .put("reminder_rule", rule.encodeToJson())
            .build()

        logDebugPretty("⏳ schedule for $TAG with $rule")

        val request = OneTimeWorkRequestBuilder<ChangePasscodeReminderWorker>()
            .setInitialDelay(delay)
            .addTag(TAG)
            .setInputData(inputData)
            .build()

        // REPLACE cancels any unfinished work under the same unique name, so only the newest
        // request for TAG stays queued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /**
         * Serves as both the tag and the unique work name. It comes from the class name, so
         * renaming the class changes it, and work scheduled under the old name would no longer
         * match.
         */
        val TAG: String = ChangePasscodeReminderWorker::class.java.simpleName
    }
}
