package com.ellario.applock.notifications

import android.service.notification.StatusBarNotification
import com.ellario.applock.notifications.InterceptedNotificationManager.NOTIFICATION_ID
import com.ellario.applock.notifications.InterceptedNotificationManager.NOTIFICATION_TAG

/**
 * True only for the summary posted by InterceptedNotificationManager, matched by package, id and
 * tag.
 */
internal fun StatusBarNotification.isSelfGeneratedNotification(): Boolean = packageName == "app.quiet.applock" &&
        id == NOTIFICATION_ID &&
        tag == NOTIFICATION_TAG
