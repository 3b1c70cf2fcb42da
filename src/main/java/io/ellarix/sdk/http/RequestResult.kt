/*
 * Carries one response's status, raw body text and headers, and decodes the body on demand with a
 * Json instance supplied by the caller.
 */
package io.ellarix.sdk.http

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

data class RequestResult<T>(
    val status: HttpStatus,
    val body: String? = null,
    val headers: Map<String, List<String>> = emptyMap()
) {

    /**
     * This is a plain map lookup, so the letter case of name must match the stored key exactly;
     * the first value is returned.
     */
    fun headerValue(name: String): String? {
        return headers[name]?.firstOrNull()
    }

    fun headerValues(name: String): List<String>? {
        return headers[name]
    }

    @ExperimentalSerializationApi
    @OptIn(ExperimentalSerializationApi::class, ExperimentalSerializationApi::class,
        ExperimentalSerializationApi::class, ExperimentalSerializationApi::class,
        ExperimentalSerializationApi::class
    )
    /**
     * Looks up a serializer for the reified T in the Json's module and decodes the body with it,
     * returning null when there is no body; this T is separate from the class's own T.
     */
    inline fun <reified T> parseBody(json: Json): T? {
        val module = json.serializersModule
        return body?.let { json.decodeFromString(module.serializer(), it) }
    }
}
