/*
 * Base worker for reminder jobs: it reads the rule that ReminderScheduler stored in its input Data
 * and logs the trigger with the job's id and tags. It then returns the subclass's
 * onReminderTriggered result to WorkManager.
 */
package com.ellario.applock.reminders.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvatix.utils.sdk.logger.logDebugPretty
import org.koin.core.component.KoinComponent

abstract class ReminderWorker(context: Context, protected val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Decoded once, on first access; it can be null, so subclasses must handle a missing or
     * undecodable rule.
     */
    protected val rule: ReminderRule? by lazy {
        workerParams.inputData.decodeReminderRule()
    }

    protected abstract suspend fun onReminderTriggered(): Result

    override suspend fun doWork(): Result {
        val simpleName = this::class.simpleName
        val rule = this.rule
        val id = workerParams.id
        val tags = workerParams.tags

        logDebugPretty(
            """
            📲 $simpleName triggered:
            rule=$rule
            id=$id,
            tags=$tags
            ==================================================================
        """.trimIndent(),
        )
        return onReminderTriggered()
    }
}
