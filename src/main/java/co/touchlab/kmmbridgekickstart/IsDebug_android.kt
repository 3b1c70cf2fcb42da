/*
 * isDebug() always returns false, because the flag is a constant.
 */
package co.touchlab.kmmbridgekickstart

private val isDebug = false

fun isDebug() = isDebug
