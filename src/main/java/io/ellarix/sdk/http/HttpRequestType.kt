package io.ellarix.sdk.http

/**
 * PUT is used for sessions and POST for events by EllarixHttpClientImpl.
 */
enum class HttpRequestType {
    POST,
    PUT
}
