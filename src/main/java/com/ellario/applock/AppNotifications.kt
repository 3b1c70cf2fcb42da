/*
 * Posts app notifications on one channel per call and schedules reminder workers through
 * WorkManager. showNotification registers the channel, wraps an optional Intent in a
 * PendingIntent, builds the notification and posts it only when hasNotificationPermission allows
 * it, returning the built notification either way. scheduleReminders uses five-second delays in
 * debug builds and calendar rules otherwise, and scheduleOneTime turns each rule into a delayed
 * one-time work request that carries the rule as JSON. Each reminder is unique by its worker tag,
 * so calling scheduleReminders again replaces pending requests instead of adding more.
 */
package com.ellario.applock

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.reminders.ChangePasscodeReminderWorker
import com.ellario.applock.reminders.FakeAppIconReminderWorker
import com.ellario.applock.reminders.LockerThemeReminderWorker
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import java.time.DayOfWeek
import java.time.Duration

class AppNotifications (private val context: Context) {

    /**
     * Returns the built Notification even when posting is skipped for lack of permission, so
     * callers still get a usable object.
     */
    fun showNotification(
        channelId: String,
        channelName: String,
        channelDescription: String,
        notificationId: Int,
        notificationTitle: String,
        notificationDescription: String,
        notificationCta: String? = null,
        notificationTag: String? = null,
        intent: Intent? = null,
        smallIconRes: Int = R.drawable.ic_notification_app,
        autoCancel: Boolean = true,
        onGoing: Boolean = false
    ): Notification {

        // 1. Create an specific channel
        val channel = NotificationChannel(
            channelId,
            channelName, // name of the channel
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = channelDescription
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists is allowed, so this runs on every call; for an
        // existing channel Android updates only the name and description and keeps the importance
        // the user may have changed.
        nm.createNotificationChannel(channel)

        // 2. PendingIntent to open the app when the notification is pressed
        val pendingIntent: PendingIntent? = if (intent != null) {
            // The notificationId doubles as the request code, so notifications with different ids
            // get separate PendingIntents. FLAG_UPDATE_CURRENT swaps in the new extras when an
            // equal intent already has one under the same id.
            PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        // 3. Build the notification
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIconRes)
            .setContentTitle(notificationTitle)
            .setContentText(notificationDescription)
            .setAutoCancel(autoCancel)
            .setOngoing(onGoing)

        // 4. If there is a PendingIntent, assign it and add an action CTA
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
            // The CTA button needs the PendingIntent, so a CTA passed without an intent is
            // ignored; the button and the notification body open the same target.
            if (notificationCta != null) {
                builder.addAction(
                    smallIconRes, // small icon for text without image , no need for a different icon for the button
                    notificationCta,
                    pendingIntent)
            }
        }

        // Logged before the permission check, so this line appears even when nothing is shown.
        logDebugPretty("✅ Show notification with id = $notificationId and title = $notificationTitle")

        // Built before the permission check because the result is returned whether or not it is
        // posted.
        val notification = builder.build()

        // 5. Check if the user gave permission to settings
        if (hasNotificationPermission(context)) {
            // 6. Show the notification
            if (notificationTag != null) {
                // The tag and id pair identifies the notification; posting again with the same
                // pair replaces it rather than adding a second one.
                NotificationManagerCompat.from(context).notify(
                    notificationTag,
                    notificationId,
                    notification
                )
            } else {
                NotificationManagerCompat.from(context).notify(notificationId, notification)
            }
        } else {
            logDebugPretty("❌ Notifications not allowed — skipped showing notification")
        }

        return notification

    }

    fun scheduleReminders() {

        logDebugPretty("🚀 schedule reminders")

        // In debug builds all three reminders fire about five seconds after scheduling, so they
        // can be checked without waiting for the calendar rules.
        if (isDebug()) {

            scheduleOneTime<ChangePasscodeReminderWorker>(
                context = context,
                rule = ReminderRule.oneTimeIn(duration = Duration.ofSeconds(5)),
                tag = ChangePasscodeReminderWorker.TAG
            )

            scheduleOneTime<LockerThemeReminderWorker>(
                context = context,
                rule = ReminderRule.oneTimeIn(duration = Duration.ofSeconds(5)),
                tag = LockerThemeReminderWorker.TAG
            )

            scheduleOneTime<FakeAppIconReminderWorker>(
                context = context,
                rule = ReminderRule.oneTimeIn(duration = Duration.ofSeconds(5)),
                tag = FakeAppIconReminderWorker.TAG
            )

        } else {

            // monthly on the first sunday of the month
            scheduleOneTime<ChangePasscodeReminderWorker>(
                context = context,
                rule = ReminderRule.MonthlyOn(
                    1,
                    DayOfWeek.SUNDAY,
                    19
                ),
                tag = ChangePasscodeReminderWorker.TAG
            )

            // Uses a different weekday from the fake icon reminder below, so the two weekly
            // reminders arrive on separate days.
            scheduleOneTime<LockerThemeReminderWorker>(
                context = context,
                rule = ReminderRule.WeeklyOn(
                    DayOfWeek.MONDAY,
                    9
                ),
                tag = LockerThemeReminderWorker.TAG
            )

            scheduleOneTime<FakeAppIconReminderWorker>(
                context = context,
                rule = ReminderRule.WeeklyOn(
                    DayOfWeek.THURSDAY,
                    9
                ),
                tag = FakeAppIconReminderWorker.TAG
            )

        }
    }

    // Enqueues a unique one-time work for the worker, delayed until the rule's next occurrence
    private inline fun <reified W : ListenableWorker> scheduleOneTime(
        context: Context,
        rule: ReminderRule,
        tag: String
    ) {
        // The delay is measured from the moment of enqueueing, so it depends on when
        // scheduleReminders runs.
        val delay = rule.calculateDelayUntilNext()
        // The rule travels in the work input under the key reminder_rule, encoded with
        // encodeToJson.
        val data = workDataOf("reminder_rule" to rule.encodeToJson())
        logDebugPretty("⏳ schedule for $tag with $rule")
        // The reified type parameter supplies the worker class, so one function serves every
        // reminder worker.
        val request = OneTimeWorkRequest.Builder(W::class.java)
            .setInitialDelay(delay)
            .addTag(tag)
            .setInputData(data)
            .build()
        // The tag is both the unique work name and a work tag. REPLACE cancels any pending request
        // with that name, so only one request per reminder is queued.
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {

        const val NOTIFICATION_TYPE = "notification_type"

        /**
         * Checks if the app has permission to show notifications.
         *
         * On Android 13 (TIRAMISU) and above, the `POST_NOTIFICATIONS` runtime permission is required.
         * On older versions, notifications are allowed by default, but the user may still have disabled them via system settings.
         *
         * @param context The application or activity context.
         * @return `true` if notifications are allowed, `false` otherwise.
         */
        fun hasNotificationPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context.applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                val managerCompat = NotificationManagerCompat.from(context.applicationContext)
                managerCompat.areNotificationsEnabled()
            }
        }

        fun hideNotification(context: Context, notificationId: Int) {
            val managerCompat = NotificationManagerCompat.from(context)
            // Matches only a notification posted under this id without a tag; a notification
            // posted with a tag needs that tag to be cancelled.
            managerCompat.cancel(notificationId)
        }

    }
}
