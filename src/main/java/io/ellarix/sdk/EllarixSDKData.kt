/*
 * Holds an API token and a version string together as one value.
 */
package io.ellarix.sdk

data class EllarixSDKData(
    val apiToken: String,
    val version: String
)
