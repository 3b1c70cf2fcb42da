/*
 * Serializable project configuration holding an SDK version string and application configurations.
 */
package io.ellarix.sdk

import kotlinx.serialization.Serializable

@Serializable
data class ProjectConfig(
    val sdkVersion : String,
    val keys: List<ApplicationConfig>,
)
