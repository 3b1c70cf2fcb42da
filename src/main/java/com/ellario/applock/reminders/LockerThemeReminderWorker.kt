/*
 * Shows a locker theme reminder when WorkManager runs this worker, then queues the worker's own
 * next run. It takes the first value of the stored theme flow to decide whether a theme is set.
 * That result picks one of two sets of notification strings, each opening the Themes tab. It also
 * picks the schedule rule: weekly on Monday at 9 when no theme is set, and the first-week Monday
 * at 9 once one is. Debug builds repeat every 20 seconds instead. The chosen rule travels as JSON
 * input data on a one-time request, so each run re-arms the next.
 */
package com.ellario.applock.reminders

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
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
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.notification_locker_theme_already_set_cta
import com.ellario.resources.notification_locker_theme_already_set_description
import com.ellario.resources.notification_locker_theme_already_set_title
import com.ellario.resources.notification_locker_theme_not_set_cta
import com.ellario.resources.notification_locker_theme_not_set_description
import com.ellario.resources.notification_locker_theme_not_set_title
import java.time.DayOfWeek
import java.time.Duration
import kotlinx.coroutines.flow.firstOrNull
import org.jetbrains.compose.resources.getString
import org.koin.core.component.inject

class LockerThemeReminderWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : ReminderWorker(context, workerParams) {

    private val preferences by inject<IPreferenceLocalDataSource>()

    override suspend fun onReminderTriggered(): Result {
        // A null first value (the flow completes without emitting) or an empty one counts as no
        // theme set.
        val isThemeSetup = preferences.getThemeFlow().firstOrNull().isNullOrEmpty().not()

        logDebugPretty("isThemeSetup=$isThemeSetup")

        val notifier = ReminderNotifier(
            context = applicationContext,
            workerKClass = LockerThemeReminderWorker::class,
            target = TabNavigationTarget.Themes
        )

        if (isThemeSetup) {
            notifier.show(
                title = getString(Res.string.notification_locker_theme_already_set_title),
                message = getString(Res.string.notification_locker_theme_already_set_description),
                ctaLabel = getString(Res.string.notification_locker_theme_already_set_cta)
            )
        } else {
            notifier.show(
                title = getString(Res.string.notification_locker_theme_not_set_title),
                message = getString(Res.string.notification_locker_theme_not_set_description),
                ctaLabel = getString(Res.string.notification_locker_theme_not_set_cta)
            )
        }

        // Rescheduling comes after the notification, and the run reports success whatever rule is
        // chosen, so the chain continues.
        rescheduleDynamically(isThemeSetup)

        return Result.success()
    }

    private fun rescheduleDynamically(isThemeSetup: Boolean) {
        // Users without a theme get the more frequent weekly reminder; users with a theme fall
        // back to a monthly one.
        val rule = if (isThemeSetup.not()) {
            if (isDebug()) {
                ReminderRule.RepeatEvery(Duration.ofSeconds(20))
            } else {
                ReminderRule.WeeklyOn(
                    dayOfWeek = DayOfWeek.MONDAY,
                    hour = 9
                )
            }
        } else {
            if (isDebug()) {
                ReminderRule.RepeatEvery(Duration.ofSeconds(20))
            } else {
                ReminderRule.MonthlyOn(
                    weekInMonth = 1,
                    dayOfWeek = DayOfWeek.MONDAY,
                    hour = 9
                )
            }
        }

        logDebugPretty("🔁 Rescheduling based on theme status: ${rule::class.simpleName} = $rule")

        // Cancelling by tag also clears tagged requests enqueued under other unique names, which
        // REPLACE alone would not reach.
        ReminderScheduler.cancelAllByTag(context, TAG)

        // The delay is measured from now to the rule's next occurrence, so the schedule does not
        // drift from run to run.
        val delay = rule.calculateDelayUntilNext()
        val data = Data.Builder()
            .putString("reminder_rule", rule.encodeToJson())
            .build()

        logDebugPretty("⏳ schedule for $TAG with $rule")

        val request = OneTimeWorkRequestBuilder<LockerThemeReminderWorker>()
            .setInitialDelay(delay)
            .addTag(TAG)
            .setInputData(data)
            .build()

        // REPLACE swaps out any pending request under the same unique name instead of adding a
        // second one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    companion object {
        /**
         * The simple class name serves as both the unique work name and the tag.
         */
        val TAG = LockerThemeReminderWorker::class.java.simpleName
    }
}
