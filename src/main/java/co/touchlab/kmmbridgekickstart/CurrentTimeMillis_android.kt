/*
 * Returns wall-clock milliseconds since the Unix epoch from the JVM clock.
 */
package co.touchlab.kmmbridgekickstart

fun currentTimeMillis(): Long = System.currentTimeMillis()
