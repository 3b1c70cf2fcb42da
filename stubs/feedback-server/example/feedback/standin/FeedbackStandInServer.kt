// Stand-in for the feedback server (https://feedback.example, which can't be had). It takes the one call the app
// makes, POST /v1/feedback with a JSON body {appName, email, message}, answers 200 and keeps every body it got.
// The app reaches it through the system property feedback.url.
package example.feedback.standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class FeedbackStandInServer(port: Int = 0, private val echo: Boolean = false) {

    /** The JSON bodies of the feedback posted, in order. */
    val received = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/v1/feedback") { exchange ->
            exchange.use {
                val status = if (it.requestMethod == "POST") 200 else 405
                if (status == 200) received += it.requestBody.readBytes().decodeToString()
                if (echo) println("${it.requestMethod} ${it.requestURI.path} -> $status ${received.lastOrNull()}")
                it.sendResponseHeaders(status, -1)
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}

/** Runs the stand-in alone on the given port (default 8081) and prints each call. */
fun main(args: Array<String>) {
    val server = FeedbackStandInServer(args.firstOrNull()?.toInt() ?: 8081, echo = true)
    println("Feedback stand-in at ${server.url}; point the app at it with -Dfeedback.url=${server.url}")
}
