package io.ellarix.sdk.http

import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.logger.InternalLogger

/**
 * Defines the transport: config and logger are settable properties, onInit prepares the engine,
 * and request performs one typed call.
 */
interface HttpEngine {

    var internalConfig: InternalConfig
    var logger: InternalLogger

    fun onInit()

    suspend fun <T> request(
        type: HttpRequestType,
        url: String,
        body: Any?,
    ): RequestResult<T>

}
