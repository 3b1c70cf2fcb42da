/*
 * Posts reminder notifications for worker classes. Each worker class gets its own channel id,
 * notification id and type label, all taken from the class. The intent built here opens
 * MainActivity with a tab key and that type label. The channel names are read from suspend
 * resource lookups, so show must be called from a coroutine.
 */
package com.ellario.applock.reminders.base

import android.content.Context
import android.content.Intent
import com.ellario.applock.AppNotifications
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.reminders.IntruderSelfieReminderWorker
import com.ellario.applock.reminders.WrongAttemptsReminderWorker
import com.ellario.resources.Res
import com.ellario.resources.notification_channel_reminders
import com.ellario.resources.notification_channel_reminders_description
import com.ellario.resources.notification_channel_security
import com.ellario.resources.notification_channel_security_description
import kotlin.reflect.KClass
import org.jetbrains.compose.resources.getString

/**
 * Uses the fully qualified class name, so two workers with the same simple name still get separate
 * channels.
 */
fun notificationChannelId(kClass: KClass<*>): String {
    return kClass.java.name + "_channel"
}

/**
 * Uses the hash of the simple name, so each post from one worker class reuses the same id. Two
 * classes with equal simple names would share an id.
 */
fun notificationId(kClass: KClass<*>): Int {
    return kClass.java.simpleName.hashCode()
}

fun notificationType(kClass: KClass<*>): String {
    return kClass.java.simpleName
}

/**
 * Posts a worker's reminder on its own channel and id (named Security for wrong attempts and
 * intruders, Reminders otherwise); a tap opens MainActivity on [target]'s tab (none for a null
 * target) and names the worker as the notification type.
 */
class ReminderNotifier(
    private val context: Context,
    private val workerKClass: KClass<*>,
    private val target: TabNavigationTarget?,
) {
    suspend fun show(title: String, message: String, ctaLabel: String) {
        // Only these two worker classes get the security channel name and description; every other
        // worker is labelled as a reminder.
        val security = workerKClass in setOf(WrongAttemptsReminderWorker::class, IntruderSelfieReminderWorker::class)
        val (channelName, channelDescription) = if (security) {
            Res.string.notification_channel_security to Res.string.notification_channel_security_description
        } else {
            Res.string.notification_channel_reminders to Res.string.notification_channel_reminders_description
        }
        // The activity is named by a string rather than a class reference. If target is null, the
        // navigate_to extra is put as a null string.
        val intent = Intent().setClassName(context, "com.ellario.applock.MainActivity")
            .putExtra("navigate_to", target?.key)
            .putExtra(AppNotifications.NOTIFICATION_TYPE, notificationType(workerKClass))
        AppNotifications(context).showNotification(
            channelId = notificationChannelId(workerKClass),
            channelName = getString(channelName),
            channelDescription = getString(channelDescription),
            notificationId = notificationId(workerKClass),
            notificationTitle = title,
            notificationDescription = message,
            notificationCta = ctaLabel,
            intent = intent,
        )
    }
}
