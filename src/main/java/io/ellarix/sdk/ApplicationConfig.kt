/*
 * Serializable record of an app's identifiers and API key; isDefault defaults to null.
 */
package io.ellarix.sdk

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationConfig(
    val appId: String,
    val applicationPackageName: String,
    val keyId: String,
    val apiKey: String,
    val isDefault: Boolean? = null
)
