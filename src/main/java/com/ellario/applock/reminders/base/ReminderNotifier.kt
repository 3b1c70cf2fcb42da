package com.ellario.applock.reminders.base

import kotlin.reflect.KClass

fun notificationChannelId(kClass: KClass<*>): String {
    return kClass.java.name + "_channel"
}

fun notificationId(kClass: KClass<*>): Int {
    // Classes sharing a simple name in different packages get the same ID.
    return kClass.java.simpleName.hashCode()
}

fun notificationType(kClass: KClass<*>): String {
    return kClass.java.simpleName
}
