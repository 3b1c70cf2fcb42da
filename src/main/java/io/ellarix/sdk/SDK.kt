/*
 * Holds the SDK version string in a single global object.
 */
package io.ellarix.sdk

object SDK {
    val version = "1.0.1"
}
