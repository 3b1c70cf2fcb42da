package io.ellarix.sdk

/**
 * Default refresh rate, stored as a Long.
 */
const val DEFAULT_REFRESH_RATE = 60_000L
