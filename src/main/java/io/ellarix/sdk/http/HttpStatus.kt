package io.ellarix.sdk.http

/**
 * Wraps an HTTP status code; isSuccess covers 200 through 299 inclusive, so a 204 counts as
 * success.
 */
data class HttpStatus(val code: Int) {
    val isSuccess: Boolean
        get() = code in 200..299
    val isForbidden: Boolean
        get() = code == 403

    val isTooManyRequests: Boolean
        get() = code == 429
}
