/*
 * Header name constants for API requests, including both a current and an older SDK version
 * header.
 */
package io.ellarix.data.web

object Headers {
    const val SESSION_KEY: String = "X-API-SESSION"
    const val API_KEY: String = "X-API-KEY"
    const val API_ERROR_KEY: String = "X-API-ERROR-KEY"
    const val SDK_VERSION: String = "X-Ellarix-SDK-Version"
    const val SDK_OLD_VERSION: String = "X-CloudInject-SDK-Version"
}
