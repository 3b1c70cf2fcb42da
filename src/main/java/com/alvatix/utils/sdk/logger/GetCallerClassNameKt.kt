/*
 * Finds the first stack frame outside java, kotlin, dalvik and any Logger class, and labels that
 * caller for log lines.
 */
package com.alvatix.utils.sdk.logger

internal fun getCallerClassName(): String {
    val classes = Throwable().stackTrace.drop(1)
        .filterNot {
            it.className.startsWith("java.") ||
                it.className.startsWith("kotlin.") ||
                it.className.startsWith("dalvik.") ||
                it.className.contains("Logger")
        }

    val caller = classes.firstOrNull()
    return caller?.let {
        "${it.className.substringAfterLast('.').substringBefore('$')}:${it.lineNumber}"
    } ?: "UnknownCaller"
}
