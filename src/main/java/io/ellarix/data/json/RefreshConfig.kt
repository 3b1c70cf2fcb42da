/*
 * Holds a refresh rate and force flag, serializable with kotlinx.serialization.
 */
package io.ellarix.data.json

import kotlinx.serialization.Serializable

@Serializable
data class RefreshConfig(val refreshRate: Int, val forceRefresh: Boolean)
