package com.ellario.applock.notifications.list

import com.ellario.applock.notifications.NotificationUI

// Groups by app package with the newest first, or gives each notification its own entry.
internal fun groupNotifications(
    notifications: List<NotificationUI>,
    group: Boolean,
): Map<String, List<NotificationUI>> {
    if (group) {
        return notifications
            .groupBy { it.appPackageName }
            .mapValues { (_, list) ->
                list.sortedByDescending { it.timestamp }
            }
    } else {
        // Index keys such as notif_0 and notif_1 are always distinct, so toMap drops nothing and
        // input order is kept.
        return notifications
            .mapIndexed { index, notification ->
                "notif_$index" to listOf(notification)
            }.toMap()
    }
}
