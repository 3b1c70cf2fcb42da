/*
 * Holds string keys for default properties; USER_ID is the only one defined.
 */
package io.ellarix.sdk.data

object Properties {
    // Default properties -------------------------------------------------------------------------
    const val USER_ID = "USER_ID"
}
