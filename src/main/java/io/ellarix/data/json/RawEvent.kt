/*
 * Serializable record of one event; thread and order default to empty and zero when input omits
 * them.
 */
package io.ellarix.data.json

import io.ellarix.data.event.EventLevel
import io.ellarix.data.event.EventType
import kotlinx.serialization.Serializable

@Serializable
data class RawEvent(
    val date: String,
    val type: EventType,
    val level: EventLevel,
    val thread: String = "",
    val content: String,
    val order: Long = 0,
)
