/*
 * Declares the mutable SDK settings for refresh rate, debug logging and SSL verification.
 */
package io.ellarix.sdk.config

interface Config {
    var refreshRate: Long?
    var useDebugLogs: Boolean
    var useSSLVerification: Boolean
}
