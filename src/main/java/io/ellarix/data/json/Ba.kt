package io.ellarix.data.json

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, and NeSs and RaEv must be serializable too.
 */
@Serializable
data class Ba(val session: NeSs, val lastEvents: List<RaEv>)
