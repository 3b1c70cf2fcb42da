/*
 * Defines the fixed backend targets, each carrying the base URL that request paths are appended
 * to.
 */
package io.ellarix.sdk.config

const val LOCAL_IP = "192.168.1.31"

sealed class Environment(val url: String) {
    /**
     * Builds a plain HTTP URL on port 8080 from the given host, so each distinct ip gives a
     * distinct value.
     */
    data class Dev(val ip: String = LOCAL_IP) : Environment("http://$ip:8080") {
        override fun toString(): String {
            return "DEV($url)"
        }
    }
    object Staging : Environment("https://gateway-staging.sdk.example") {
        override fun toString(): String {
            return "STAGING"
        }
    }
    object Prod : Environment("https://gateway.sdk.example") {
        override fun toString(): String {
            return "PROD"
        }
    }
}
