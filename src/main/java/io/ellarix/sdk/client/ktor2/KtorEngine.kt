/*
 * Sends the SDK's HTTP calls through a Ktor client and maps each response into a RequestResult.
 * For every request it joins a base URL with the given path and adds a bearer token and SDK
 * version headers from the shared config. It then declares JSON content, sends the call, logs the
 * elapsed time and returns the text body, numeric status and headers. The config and logger must
 * be assigned before any call, and the client and log tag are built lazily from the config values
 * present at first use.
 */
package io.ellarix.sdk.client.ktor2

import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.http.HttpEngine
import io.ellarix.sdk.http.HttpRequestType
import io.ellarix.sdk.http.HttpStatus
import io.ellarix.sdk.http.RequestResult
import io.ellarix.sdk.logger.InternalLogger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.toMap
import kotlin.time.TimeSource

class KtorEngine : HttpEngine {
    /**
     * Both this and logger must be assigned before onInit or request; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var internalConfig: InternalConfig
    override lateinit var logger: InternalLogger
    /**
     * Computed once on first use, so a sessionId set later is not reflected, and a null sessionId
     * prints as the text null.
     */
    private val clientTag by lazy { "HttpClient[${internalConfig.sessionId}]" }
    /**
     * Created on the first request with the SSL setting of that moment; later changes to
     * useSSLVerification do not rebuild it.
     */
    private val client by lazy { KtorClientBuilder.create(internalLogger = logger, internalConfig.useSSLVerification) }

    override fun onInit() {
        logger.i("HttpEngine - KtorEngine")
    }

    override suspend fun <T> request(
        type: HttpRequestType,
        url: String,
        body: Any?
    ): RequestResult<T> {
        logger.d("$clientTag -> $url")
        // The environment must be set before a request; a null environment throws here. The given
        // url is appended to the environment base URL as a plain string. The system property
        // ellarix.url, when set, stands in for that base URL (e.g. a local stand-in server).
        val requestUrl = "${System.getProperty("ellarix.url") ?: internalConfig.environment!!.url}$url"
        // A monotonic mark keeps the logged duration unaffected by wall-clock changes.
        val time = TimeSource.Monotonic.markNow()
        val response = client.request(requestUrl) {
            method = mapToHttpMethod(type)
            setAppTokenHeader()
            contentType(ContentType.Application.Json)
            // A null body sends no body, though the JSON content type is still declared;
            // OutgoingContent is passed on unchanged.
            body?.let { b ->
                when (b) {
                    is OutgoingContent -> setBody(b)
                    else -> setBody<Any>(b)
                }
            }
        }
        val duration = time.elapsedNow()
        logger.d("$clientTag <- $url - [${response.status}] in ${duration.inWholeMilliseconds} ms")
        return response.mapToRequestResult()
    }

    private fun HttpRequestBuilder.setAppTokenHeader() {
        // Throws IllegalStateException with "no session setup" before anything is sent if no token
        // session has been stored.
        val checkedSession = checkNotNull(internalConfig.apiTokenSession) { "no session setup" }
        bearerAuth(checkedSession.apiToken)
        // Both version headers carry the same sdkVersion value.
        header("X-CloudInject-SDK-Version", checkedSession.sdkVersion)
        header("X-Ellarix-SDK-Version", checkedSession.sdkVersion)
    }


    private suspend fun <T> HttpResponse.mapToRequestResult(): RequestResult<T> {
        val httpStatus = this.status.toHttpStatus()
        // Reads the whole body into a string; no status check happens here, so error responses
        // come back as results too.
        val body = this.bodyAsText()
        val headers = this.headers.toMap()
        return RequestResult(
            body = body,
            status = httpStatus,
            headers = headers
        )
    }

    /**
     * Keeps only the numeric code, e.g. a 404 response becomes HttpStatus(code = 404).
     */
    private fun HttpStatusCode.toHttpStatus() = HttpStatus(code = this.value)
    private fun mapToHttpMethod(type: HttpRequestType): HttpMethod {
        return when (type) {
            // Every request type other than POST and PUT is sent as GET.
            HttpRequestType.POST -> HttpMethod.Post
            HttpRequestType.PUT -> HttpMethod.Put
            else -> HttpMethod.Get
        }
    }
}
