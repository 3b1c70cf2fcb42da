package com.alvatix.utils

/**
 * Android side of the shared currentTimeMillis: wall-clock milliseconds, which jump if the device
 * clock changes.
 */
actual fun currentTimeMillis(): Long = System.currentTimeMillis()
