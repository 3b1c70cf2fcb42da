// Stand-in for dev.gitlive:firebase-analytics (not served). No Firebase SDK is on the class path
// here, so the events are kept in memory, in the order they were logged.
package dev.gitlive.firebase.analytics

import dev.gitlive.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    val events = mutableListOf<Pair<String, Map<String, Any>>>()

    fun logEvent(name: String, parameters: Map<String, Any>? = null) {
        synchronized(events) { events += name to parameters.orEmpty() }
    }
}

class FirebaseAnalyticsParameters {
    val types = mutableMapOf<String, Any>()

    fun param(key: String, value: String) = types.put(key, value)
    fun param(key: String, value: Double) = types.put(key, value)
}

fun FirebaseAnalytics.logEvent(name: String, block: FirebaseAnalyticsParameters.() -> Unit) =
    logEvent(name, FirebaseAnalyticsParameters().apply(block).types)

private val analytics = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = dev.gitlive.firebase.analytics.analytics
