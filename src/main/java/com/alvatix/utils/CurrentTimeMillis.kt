package com.alvatix.utils

/**
 * Wall-clock milliseconds, which jump if the device
 * clock changes.
 */
fun currentTimeMillis(): Long = System.currentTimeMillis()
