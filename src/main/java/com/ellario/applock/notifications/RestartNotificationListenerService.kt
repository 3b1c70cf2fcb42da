/*
 * Forces the system to rebind the notification listener by disabling and then re-enabling its
 * component, without killing the app. The disable must come first, since enabling a component that
 * is already enabled changes nothing.
 */
package com.ellario.applock.notifications

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP

fun restartNotificationListenerService(context: Context) {
    val component = ComponentName(context, QuietNotificationListenerService::class.java)
    val pm = context.packageManager

    pm.setComponentEnabledSetting(
        component,
        COMPONENT_ENABLED_STATE_DISABLED,
        DONT_KILL_APP,
    )
    pm.setComponentEnabledSetting(
        component,
        COMPONENT_ENABLED_STATE_ENABLED,
        DONT_KILL_APP,
    )
}
