/*
 * Shows a reminder notification about the fake app icon feature, then schedules its own next run.
 * On each trigger it reads the stored fake icon id and picks one of two sets of title, description
 * and button text. It shows them through ReminderNotifier, opening the Tools tab. It then enqueues
 * a new one-time request whose delay comes from a rule chosen by the same check, so the chain
 * continues one run at a time.
 */
package com.ellario.applock.reminders

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.reminders.base.ReminderNotifier
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.applock.reminders.base.ReminderWorker
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.notification_fake_app_icon_already_set_cta
import com.ellario.resources.notification_fake_app_icon_already_set_description
import com.ellario.resources.notification_fake_app_icon_already_set_title
import com.ellario.resources.notification_fake_app_icon_not_set_cta
import com.ellario.resources.notification_fake_app_icon_not_set_description
import com.ellario.resources.notification_fake_app_icon_not_set_title
import org.jetbrains.compose.resources.getString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.DayOfWeek
import java.time.Duration

class FakeAppIconReminderWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : ReminderWorker(context, workerParams), KoinComponent {
    companion object {
        /**
         * Used as both the work tag and the unique work name, so cancelling by tag and the REPLACE
         * policy act on the same request; the literal is used only when simpleName is null.
         */
        val TAG = FakeAppIconReminderWorker::class.simpleName ?: "FakeAppIconReminderWorker"
    }

    /**
     * Resolved lazily through Koin, so the first lookup happens at the read in
     * onReminderTriggered.
     */
    private val preferences: IPreferenceLocalDataSource by inject()

    override suspend fun onReminderTriggered(): Result {
        // The same string is passed in and compared against, so the feature counts as set only
        // when the returned id differs from "default".
        val isFakeAppIconSetup = preferences.getFakeAppIconId("default") != "default"
        logDebugPretty("isFakeAppIconSetup=$isFakeAppIconSetup")

        val notifier =
            ReminderNotifier(
                applicationContext,
                FakeAppIconReminderWorker::class,
                TabNavigationTarget.Tools,
            )

        // The Triple is destructured in the order title, description, call-to-action, which
        // matches the argument order of notifier.show.
        val (title, description, cta) =
            if (isFakeAppIconSetup) {
                Triple(
                    getString(Res.string.notification_fake_app_icon_already_set_title),
                    getString(Res.string.notification_fake_app_icon_already_set_description),
                    getString(Res.string.notification_fake_app_icon_already_set_cta),
                )
            } else {
                Triple(
                    getString(Res.string.notification_fake_app_icon_not_set_title),
                    getString(Res.string.notification_fake_app_icon_not_set_description),
                    getString(Res.string.notification_fake_app_icon_not_set_cta),
                )
            }

        notifier.show(title, description, cta)

        // Runs after the notification is shown and before success is returned, so every trigger
        // queues the next one, using the status read above.
        rescheduleDynamically(isFakeAppIconSetup)

        return Result.success()
    }

    /**
     * Reschedules the reminder dynamically based on whether a fake app icon is set.
     *
     * @param isFakeAppIconSetup Whether the fake app icon is currently set.
     */
    private fun rescheduleDynamically(isFakeAppIconSetup: Boolean) {
        // Release builds repeat weekly on Thursday while no icon is set and switch to a MonthlyOn
        // rule once one is; debug builds use a 20-second repeat in both cases.
        val rule =
            if (isFakeAppIconSetup.not()) {
                // If the fake app icon is NOT set, remind the user weekly
                if (isDebug()) {
                    ReminderRule.RepeatEvery(Duration.ofSeconds(20))
                } else {
                    ReminderRule.WeeklyOn(DayOfWeek.THURSDAY, 9)
                }
            } else {
                // If the fake app icon is set, remind the user monthly
                if (isDebug()) {
                    ReminderRule.RepeatEvery(Duration.ofSeconds(20))
                } else {
                    ReminderRule.MonthlyOn(1, DayOfWeek.THURSDAY, 9)
                }
            }
        logDebugPretty("\uD83D\uDD01 Rescheduling based on fake app icon status: $rule")

        // Clears any pending request with this tag before the new one is enqueued; doing this
        // after the enqueue would cancel the new request as well.
        ReminderScheduler.cancelAllByTag(context, TAG)

        // Computed from the chosen rule and passed directly to setInitialDelay below.
        val delayMs = rule.calculateDelayUntilNext()
        // Stores the rule as JSON under the key "reminder_rule", so it travels with the queued
        // request.
        val inputData =
            workDataOf(
                "reminder_rule" to rule.encodeToJson(),
            )
        logDebugPretty("\u23F3 schedule for $TAG with $rule")

        val newRequest =
            OneTimeWorkRequestBuilder<FakeAppIconReminderWorker>()
                .setInitialDelay(delayMs)
                .addTag(TAG)
                .setInputData(inputData)
                .build()

        // Unique work named TAG with REPLACE keeps at most one pending request, even if scheduling
        // runs twice.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE, // Ensures only one instance is active
                newRequest,
            )
    }
}
