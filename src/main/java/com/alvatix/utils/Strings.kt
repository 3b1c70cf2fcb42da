/*
 * Drops the last character, and an empty string comes back unchanged.
 */
package com.alvatix.utils

fun String.removeLast(): String = if (isNotEmpty()) dropLast(1) else this
