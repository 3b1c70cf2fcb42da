/*
 * Calling appStarted passes the event name "appStarted" to the top-level sendEvent function.
 */
package co.touchlab.kmmbridgekickstart

class AppAnalytics {

    fun appStarted() {
        sendEvent("appStarted")
    }

}
