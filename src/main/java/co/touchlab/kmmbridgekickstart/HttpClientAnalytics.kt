/*
 * Forwards each message to sendEvent as an "httpClientMessage" event under the "message" key.
 */
package co.touchlab.kmmbridgekickstart

class HttpClientAnalytics {
    fun logMessage(message: String) {
        sendEvent("httpClientMessage", "message" to message)
    }
}
