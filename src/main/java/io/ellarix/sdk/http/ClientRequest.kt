/*
 * Forwards PUT and POST calls to an HttpEngine that is resolved lazily, so the engine is created
 * only when the first request runs.
 */
package io.ellarix.sdk.http

class ClientRequest(private val _engine: Lazy<HttpEngine>) {

    private val engine by _engine

    suspend fun <T> put(url: String, body: Any?): RequestResult<T> {
        return engine.request(HttpRequestType.PUT, url, body)
    }

    suspend fun <T> post(url: String, body: Any?): RequestResult<T> {
        return engine.request(HttpRequestType.POST, url, body)
    }
}
