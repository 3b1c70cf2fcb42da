/*
 * Reports whether a service with the given class name is among the running services the activity
 * manager returns. Each service it inspects is logged.
 */
package com.alvatix.utils

import android.app.ActivityManager
import android.content.Context
import com.alvatix.utils.sdk.logger.logDebugPretty

fun isNotificationListenerServiceRunning(context: Context, serviceClassName: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE as the limit asks for every running service the system will report.
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        logDebugPretty("isNotificationListenerServiceRunning $service")
        if (service.service.className == serviceClassName) {
            logDebugPretty("isNotificationListenerServiceRunning found $serviceClassName")
            return true
        }
    }
    logDebugPretty("isNotificationListenerServiceRunning NOT found $serviceClassName")
    return false
}
