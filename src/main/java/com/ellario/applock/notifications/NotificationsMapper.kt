/*
 * Converts stored notification rows to UI models one by one, replacing a null title or text with
 * an empty string.
 */
package com.ellario.applock.notifications

import evnerel.NotificationEntity

// Map DB -> UI
fun List<NotificationEntity>.toUiList(): List<NotificationUI> =
    map {
        NotificationUI(
            appPackageName = it.package_name,
            title = it.title ?: "",
            text = it.text ?: "",
            timestamp = it.timestamp,
        )
    }
