package io.ellarix.data.json

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, and DeviceInfo and RawEvent must be serializable too.
 */
@Serializable
data class SessionEvents(val session: DeviceInfo, val lastEvents: List<RawEvent>)
