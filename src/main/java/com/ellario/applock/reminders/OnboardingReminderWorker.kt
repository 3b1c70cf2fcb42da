/*
 * Runs when an onboarding reminder fires and, while onboarding has not been seen, shows a
 * localized notification and queues the next run of this same worker. Each run reads the
 * onboarding flag, stops if it is set, and otherwise notifies and reschedules from the rule
 * exposed by ReminderWorker. The worker chains itself this way until the flag turns true, the rule
 * is missing, or the rule is a one-shot AtTime.
 */
package com.ellario.applock.reminders

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.reminders.base.ReminderNotifier
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.applock.reminders.base.ReminderWorker
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import com.ellario.applock.reminders.base.notificationId
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.notification_onboarding_not_completed_cta
import com.ellario.resources.notification_onboarding_not_completed_description
import com.ellario.resources.notification_onboarding_not_completed_title

import kotlinx.coroutines.flow.firstOrNull

import org.jetbrains.compose.resources.getString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingReminderWorker(
    val context: Context,
    workerParams: WorkerParameters
) : ReminderWorker(context, workerParams), KoinComponent {

    /**
     * Koin injection is lazy, so the data source is resolved on first access inside
     * onReminderTriggered.
     */
    private val preferences: IPreferenceLocalDataSource by inject()

    override suspend fun onReminderTriggered(): Result {
        // An empty flow gives null, so it counts as not seen, the same as false, and leads to a
        // notification.
        val hasSeenOnboarding = preferences.isOnboardingSeen().firstOrNull() == true
        logDebugPretty("hasSeenOnboarding=$hasSeenOnboarding")

        // Returning here without rescheduling ends the reminder chain.
        if (hasSeenOnboarding) {
            return Result.success()
        }

        // Passes no navigation target, unlike WrongAttemptsReminderWorker, which passes the Tools
        // tab.
        ReminderNotifier(applicationContext, workerKClass = OnboardingReminderWorker::class, target = null).show(
            title = getString(Res.string.notification_onboarding_not_completed_title),
            message = getString(Res.string.notification_onboarding_not_completed_description),
            ctaLabel = getString(Res.string.notification_onboarding_not_completed_cta)
        )

        // The notification is shown before rescheduling, and the worker reports success either
        // way.
        rescheduleDynamically()
        return Result.success()
    }

    private fun rescheduleDynamically() {
        val rule = rule

        if (rule == null) {
            logDebugPretty("🟠 No rescheduling: rule is null")
            return
        }

        // Cas particulier : one-shot such as AtTime
        if (rule is ReminderRule.AtTime) {
            logDebugPretty("🟠 No rescheduling: AtTime is one-shot")
            return
        }

        logDebugPretty("🔁 Rescheduling ${rule::class.simpleName} = $rule")
        // Earlier requests with this tag are dropped so only the request built below stays
        // pending.
        ReminderScheduler.cancelAllByTag(context, TAG)

        val delay = rule.calculateDelayUntilNext()
        // The rule is stored as JSON in the new request's input data so the next run gets the same
        // rule.
        val data = workDataOf("reminder_rule" to rule.encodeToJson())

        logDebugPretty("⏳ schedule for $TAG with $rule")

        val request = OneTimeWorkRequestBuilder<OnboardingReminderWorker>()
            .setInitialDelay(delay)
            .addTag(TAG)
            .setInputData(data)
            .build()

        // Because the unique name is also TAG and REPLACE is used, any pending work with that name
        // is replaced rather than duplicated.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        val notificationId: Int = notificationId(OnboardingReminderWorker::class)
        /**
         * Serves as both the work tag and the unique work name in rescheduleDynamically.
         */
        val TAG = OnboardingReminderWorker::class.java.simpleName

        const val ONBOARDING_AFTER_STARTED = "ONBOARDING_AFTER_STARTED"
        const val ONBOARDING_DAILY_AT = "ONBOARDING_DAILY_AT"
    }
}
