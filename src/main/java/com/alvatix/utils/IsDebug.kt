package com.alvatix.utils

private val isDebug: Boolean = false

/**
 * Always returns false because the flag is a constant.
 */
fun isDebug(): Boolean = isDebug
