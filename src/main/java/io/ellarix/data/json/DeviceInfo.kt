/*
 * Immutable serializable record of one device's identity, operating system, name and app build
 * fields.
 */
package io.ellarix.data.json

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all nine keys are present.
 */
@Serializable
data class DeviceInfo(
    val id: String,
    val deviceOs: String,
    val deviceOsVersion: String,
    val deviceName: String,
    val deviceMan: String,
    val versionName: String,
    val versionCode: Long,
    val refreshInterval: Long,
    val sdkVersion: String
)
