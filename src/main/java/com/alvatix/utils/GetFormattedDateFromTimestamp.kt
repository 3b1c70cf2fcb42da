/*
 * Turns epoch-millisecond timestamps into display strings. The two fixed patterns use the JVM
 * default locale, while the two Context-taking versions use the first locale in the app's resource
 * configuration.
 */
package com.alvatix.utils

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toFullDateTime(): String {
    val format = "yyyy-MM-dd HH:mm:ss"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(this))
}

fun Long.toTimeOnly(): String {
    val format = "HH:mm"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(this))
}

fun Long.toDateSectionHeader(context: Context): String {
    // Index 0 is the configuration's primary locale, so headers follow the app's resource language
    // rather than the JVM default.
    val locale = context.resources.configuration.locales[0]
    val formatter = DateFormat.getDateInstance(DateFormat.LONG, locale)
    return formatter.format(Date(this))
}

fun Long.toFormattedDateWithSeparator(context: Context, separator: String): String {
    val locale = context.resources.configuration.locales[0]

    val dateFormatter = DateFormat.getDateInstance(DateFormat.LONG, locale)
    val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, locale)

    val date = dateFormatter.format(Date(this))
    val time = timeFormatter.format(Date(this))

    // The separator gets one space on each side.
    return "$date $separator $time"
}
