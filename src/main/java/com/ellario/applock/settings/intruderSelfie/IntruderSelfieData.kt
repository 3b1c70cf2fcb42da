/*
 * Serializable record of one intruder photo: its file path, capture time, app package and seen
 * flag, with a random UUID as the default id.
 */
package com.ellario.applock.settings.intruderSelfie

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class IntruderSelfieData(
    val id: String = UUID.randomUUID().toString(),
    val filePath: String,
    val timestamp: Long,
    val appPackage: String,
    val isSeen: Boolean = false
)
