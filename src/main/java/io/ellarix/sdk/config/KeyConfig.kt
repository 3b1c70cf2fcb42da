/*
 * Holds an API key and a version, both mutable and null unless set.
 */
package io.ellarix.sdk.config

data class KeyConfig(
    var apiKey: String? = null,
    var version: String? = null
)
