// Stand-in for the Ellarix event server (the SDK's backend, which can't be had). It answers the two calls the
// SDK makes, PUT /api/v1/private/sessions/{id} and POST /api/v1/private/sessions/{id}/raw-events/, for its own
// made-up key (the one in assets/ellarix.key), and keeps every call it got. The SDK reaches it through the
// system property ellarix.url.
package io.ellarix.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class EllarixStandInServer(port: Int = 0, private val refreshRate: Int = 60_000, private val echo: Boolean = false) {

    /** One call as received: the session id it names, whether it carried raw events, its body and the answer. */
    data class Call(val sessionId: String, val rawEvents: Boolean, val body: String, val status: Int)

    val calls = CopyOnWriteArrayList<Call>()

    /** Status answered instead of 200 while set (e.g. 403, 500). */
    @Volatile
    var refuseWith: Int? = null

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/v1/private/sessions/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/private/sessions/").trimEnd('/').split("/")
        val body = exchange.requestBody.readBytes().decodeToString()
        val session = exchange.requestMethod == "PUT" && path.size == 1
        val rawEvents = exchange.requestMethod == "POST" && path.size == 2 && path[1] == "raw-events"
        val status = when {
            exchange.requestHeaders.getFirst("Authorization") != "Bearer $API_KEY" -> 401
            !session && !rawEvents -> 404
            else -> refuseWith ?: 200
        }
        calls += Call(path[0], rawEvents, body, status)
        if (echo) println("${exchange.requestMethod} ${exchange.requestURI.path} -> $status $body")
        val reply = if (status == 200 && session) """{"refreshRate":$refreshRate,"forceRefresh":false}""" else "{}"
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, reply.length.toLong())
        exchange.responseBody.write(reply.toByteArray())
    }

    /** The bodies of the accepted raw-events batches sent under this session id. */
    fun batches(sessionId: String) = calls.filter { it.rawEvents && it.status == 200 && it.sessionId == sessionId }.map { it.body }

    /** Ids of the sessions opened, in order. */
    fun openedSessions() = calls.filter { !it.rawEvents && it.status == 200 }.map { it.sessionId }

    fun stop() = server.stop(0)

    companion object {
        /** The stand-in's own key, made up for it; assets/ellarix.key holds it in the SDK's container format. */
        const val API_KEY = "standin-local-ellarix-key"
    }
}

/** Runs the stand-in alone on the given port (default 8080) and prints each call. */
fun main(args: Array<String>) {
    val server = EllarixStandInServer(args.firstOrNull()?.toInt() ?: 8080, echo = true)
    println("Ellarix stand-in at ${server.url}; point the SDK at it with -Dellarix.url=${server.url}")
}
