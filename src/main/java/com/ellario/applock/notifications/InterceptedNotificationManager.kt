/*
 * Posts one silent, low-priority summary notification for hidden notifications: a custom view with
 * the total count and icons for up to eight apps, which opens the main activity on the
 * notifications tab when tapped. show makes sure the channel exists, builds the view and intent,
 * then posts under a fixed tag and ID, so each call replaces the previous summary. clear cancels
 * by the same pair. The listener service calls show with notifications grouped by package, and
 * calls clear when no group is left.
 */
package com.ellario.applock.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.graphics.createBitmap
import com.ellario.applock.R
import com.ellario.applock.navigation.TabNavigationTarget

object InterceptedNotificationManager {
    /**
     * Only the first eight keys of the map get icons, but the count still covers every group. With
     * 12 packages, 8 icons are shown.
     */
    private const val MAX_ICONS_TO_SHOW = 8
    /**
     * The tag and ID together identify the summary for notify and cancel. The listener also uses
     * this pair to recognise and skip its own summary.
     */
    const val NOTIFICATION_ID = 999 // Fixed ID so it updates instead of creating multiple
    const val NOTIFICATION_TAG = "quiet_hide_notifications_tag"
    private const val CHANNEL_ID = "quiet_hide_notifications"
    private const val CHANNEL_NAME = "Hide notifications"

    /**
     * grouped maps each package name to its hidden notifications. An empty map still posts a
     * summary, with a count of 0.
     */
    fun show(
        context: Context,
        grouped: Map<String, List<NotificationUI>>,
    ) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This must happen before notify, because on API 26 and later a notification posted to a
        // channel that does not exist is not shown.
        createNotificationChannelIfNeeded(context, notificationManager)

        // Sums the sizes of all groups. For example, {a: 3 items, b: 2 items} gives 5.
        val totalCount = grouped.values.sumOf { it.size }

        // 1. Build the custom view with the count and the app icons
        val remoteViews = RemoteViews(context.packageName, R.layout.intercepted_notification).apply {
            setTextViewText(
                R.id.notification_count, context
                    .getString(R.string.hidden_notification_remote_view_amount, totalCount)
            )

            // Empties the container so that only the icons added below appear in it.
            removeAllViews(R.id.icon_container)

            val packageManager = context.packageManager

            // Maps built with groupBy keep first-appearance order, so the apps seen earliest get
            // the icon slots.
            grouped.keys.take(MAX_ICONS_TO_SHOW).forEach { packageName ->
                try {
                    // Throws if the package is no longer installed. The catch below then skips
                    // that icon, so there can be fewer icons than packages.
                    val drawable = packageManager.getApplicationIcon(packageName)
                    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: drawableToBitmap(drawable)

                    val iconView = RemoteViews(
                        context.packageName,
                        R.layout.intercepted_notification_app_icon
                    )
                    iconView.setImageViewBitmap(R.id.app_icon, bitmap)
                    addView(R.id.icon_container, iconView)
                } catch (_: Exception) {
                }
            }
        }

        // 2. Set up the main activity intent
        val mainIntent = Intent().setClassName(context, "com.ellario.applock.MainActivity").apply {
            // NEW_TASK is required to start an activity from a non-activity context. Together with
            // CLEAR_TASK it replaces any existing task, so MainActivity starts fresh with these
            // extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Pass the navigation target
            putExtra("navigate_to", TabNavigationTarget.Notifications.key)

            // pass the specific window type
            putExtra("notification_type", "hidden_notifications")
        }

        // Every call uses the same request code with FLAG_UPDATE_CURRENT, so it reuses one
        // PendingIntent and overwrites its extras. API 31 and later require a mutability flag.
        val mainPendingIntent = PendingIntent.getActivity(
            context,
            0, // Use 0 for main intent
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 3. Build the notification
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_app)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setContentIntent(mainPendingIntent)
            .setAutoCancel(true)

        // 4. Show the notification with tag
        notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, builder.build())
    }

    fun clear(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID)
    }

    /**
     * Called on every show. Creating a channel that already exists keeps the user's settings, so
     * the sound, vibration and importance set here take effect only when the channel is first
     * created.
     */
    private fun createNotificationChannelIfNeeded(
        context: Context,
        notificationManager: NotificationManager,
    ) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description =
                context.getString(R.string.hidden_notification_remote_view_description)
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
            // Hides the summary from the lock screen.
            lockscreenVisibility = Notification.VISIBILITY_SECRET
        }
        notificationManager.createNotificationChannel(channel)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) return drawable.bitmap
        // Drawables with no intrinsic size report -1. Forcing a minimum of 1 gives a 1x1 bitmap
        // instead of an invalid size.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        return createBitmap(width, height).also { bmp ->
            val canvas = Canvas(bmp)
            // Stretches the drawable to fill the whole bitmap before drawing.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }
}
