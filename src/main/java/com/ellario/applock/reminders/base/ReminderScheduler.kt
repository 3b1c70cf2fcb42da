/*
 * Schedules and cancels WorkManager jobs that fire reminders described by a ReminderRule. Each
 * scheduling method serializes the rule into the job's input Data under the "reminder_rule" key
 * and merges any caller-supplied Data through the Data.plus extension below. It then enqueues a
 * request whose unique name and tag are both the given tag string, so a later call with the same
 * tag replaces the earlier job. One-time requests wait for the delay the rule computes, while
 * periodic ones repeat at the rule's interval. Cancellation works either by unique name or by tag,
 * and can also hide a notification.
 */
package com.ellario.applock.reminders.base

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.AppNotifications
import java.time.Duration

object ReminderScheduler {

    /**
     * Reified and inline so that OneTimeWorkRequestBuilder can name the worker class; because of
     * that, the helpers it calls (cancelAllByTag and Data.plus) have to stay public.
     */
    inline fun <reified T : ListenableWorker> schedule(
        context: Context,
        rule: ReminderRule,
        tag: String,
        workerData: Data? = null,
    ) {
        val delayMillis = rule.calculateDelayUntilNext()
        val data =
            workDataOf("reminder_rule" to rule.encodeToJson())
                .let {
                    // The caller's Data is merged second, so a "reminder_rule" key inside
                    // workerData would override the encoded rule.
                    if (workerData != null) it + workerData else it
                }

        logDebugPretty("⏳ schedule for $tag with $rule")

        val request =
            OneTimeWorkRequestBuilder<T>()
                .setInitialDelay(delayMillis)
                .addTag(tag)
                .setInputData(data)
                .build()

        // REPLACE cancels any pending or running job enqueued under the same unique name before
        // this one is queued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }

    inline fun <reified T : ListenableWorker> reschedule(
        context: Context,
        rule: ReminderRule,
        tag: String,
        workerData: Data? = null,
    ) {
        // Unlike schedule, this first cancels every job carrying the tag, including ones enqueued
        // under a different unique name, before it enqueues the replacement.
        cancelAllByTag(context, tag)
        val delayMillis = rule.calculateDelayUntilNext()
        val data =
            workDataOf("reminder_rule" to rule.encodeToJson())
                .let {
                    if (workerData != null) it + workerData else it
                }

        logDebugPretty("⏳ schedule for $tag with $rule")

        val request =
            OneTimeWorkRequestBuilder<T>()
                .setInitialDelay(delayMillis)
                .addTag(tag)
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }

    inline fun <reified T : ListenableWorker> schedulePeriodic(
        context: Context,
        rule: ReminderRule.RepeatEvery,
        tag: String,
        workerData: Data? = null,
    ) {
        // Checked before the request is built, since WorkManager does not run periodic work more
        // often than every 15 minutes; a shorter interval throws IllegalArgumentException.
        require(rule.interval >= Duration.ofMinutes(15)) {
            "WorkManager periodic interval must be at least 15 minutes"
        }

        val data =
            workDataOf("reminder_rule" to rule.encodeToJson())
                .let {
                    if (workerData != null) it + workerData else it
                }

        val request =
            PeriodicWorkRequestBuilder<T>(
                repeatInterval = rule.interval,
                flexTimeInterval = Duration.ofMinutes(15),
            ).addTag(tag)
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                tag,
                ExistingPeriodicWorkPolicy.REPLACE,
                request,
            )
    }

    inline fun <reified T : ListenableWorker> reschedulePeriodic(
        context: Context,
        rule: ReminderRule.RepeatEvery,
        tag: String,
        workerData: Data? = null,
    ) {
        // Cancellation happens before the interval check, so a too-short interval throws only
        // after the existing jobs have already been cancelled.
        cancelAllByTag(context, tag)

        require(rule.interval >= Duration.ofMinutes(15)) {
            "WorkManager periodic interval must be at least 15 minutes"
        }

        val data =
            workDataOf("reminder_rule" to rule.encodeToJson())
                .let {
                    if (workerData != null) it + workerData else it
                }

        val request =
            PeriodicWorkRequestBuilder<T>(
                repeatInterval = rule.interval,
                flexTimeInterval = Duration.ofMinutes(15),
            ).addTag(tag)
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                tag,
                ExistingPeriodicWorkPolicy.REPLACE,
                request,
            )
    }

    fun cancel(
        context: Context,
        tag: String,
    ) {
        // Cancels only work enqueued under this unique name, whereas cancelAllByTag reaches any
        // request tagged with it.
        WorkManager.getInstance(context).cancelUniqueWork(tag)
    }

    fun cancelAllByTag(
        context: Context,
        tag: String,
    ) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }

    fun cancelAllAndHideNotification(
        context: Context,
        notificationId: Int,
        tag: String,
    ) {
        cancelAllByTag(context, tag)
        hideNotification(context.applicationContext, notificationId)
    }

    fun cancelAllAndHideNotification(
        context: Context,
        notificationId: Int,
        tags: List<String>,
    ) {
        // The same notification id is hidden once per tag, and an empty list cancels nothing and
        // leaves the notification shown.
        tags.forEach { tag ->
            cancelAllAndHideNotification(context, notificationId, tag)
        }
    }

    fun hideNotification(
        context: Context,
        notificationId: Int,
    ) {
        AppNotifications.hideNotification(context.applicationContext, notificationId)
    }
}

// Merges two Data objects; entries of [other] override those with the same key.
operator fun Data.plus(other: Data): Data {
    val builder = Data.Builder()
    for (map in listOf(keyValueMap, other.keyValueMap)) {
        for ((key, value) in map) {
            when (value) {
                is String -> builder.putString(key, value)
                is Int -> builder.putInt(key, value)
                is Boolean -> builder.putBoolean(key, value)
                is Long -> builder.putLong(key, value)
                is Float -> builder.putFloat(key, value)
                is Double -> builder.putDouble(key, value)
                is ByteArray -> builder.putByteArray(key, value)
                is Array<*> ->
                    if (value.isArrayOf<Byte>()) {
                        // A boxed Byte array is unboxed element by element so it can be stored
                        // with putByteArray; values of any type not matched above are not copied.
                        builder.putByteArray(key, ByteArray(value.size) { value[it] as Byte })
                    }
            }
        }
    }
    return builder.build()
}
