/*
 * Adds a separator and a code lookup that throws when absent.
 */
package io.ellarix.data.event

val EVENT_ACTION_SEPARATOR = ":"

fun EventAction.encodingChar(): String = checkNotNull(_encodingChar) { "No encoding for $this"}
