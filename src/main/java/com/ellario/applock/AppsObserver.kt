/*
 * Finds the package most recently brought to the foreground by scanning UsageStatsManager events
 * from a recent time window, and exposes it as a polling Flow. observeForegroundApp runs
 * appInForeground on Dispatchers.Default, emits the result (null if no event qualifies), then
 * waits pollingIntervalMs, looping until the collector is cancelled.
 */
package com.ellario.applock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

import com.alvatix.utils.sdk.logger.logDebugPretty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AppsObserver(private val context: Context) {
    private val usageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

    companion object {
        const val DEFAULT_POLLING_INTERVAL_MS = 100L
        const val DEFAULT_QUERY_INTERVAL_MS = 5000L
        /**
         * Events from these packages are never chosen as the foreground app.
         */
        val ignoredPackagesDuringOverlay = listOf(
            "com.android.permissioncontroller",
            "com.google.android.permissioncontroller"
        )
    }

    internal fun appInForeground(
        intervalMs: Long = DEFAULT_QUERY_INTERVAL_MS
    ): String? {
        var lastEventApp: String? = null
        var lastEventTime = 0L

        val time = System.currentTimeMillis()
        // Only the last intervalMs are read, so with 5000 an app whose latest foreground event is
        // older than five seconds yields null.
        val usageEvents = usageStatsManager.queryEvents(time - intervalMs, time)
        // Iterate through the events to find the last app used
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)

            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND ||
                event.eventType == UsageEvents.Event.ACTIVITY_RESUMED
            ) {
                if (ignoredPackagesDuringOverlay.contains(event.packageName)) {
                    logDebugPretty("\uD83E\uDEE5 Skipping package ${event.packageName}")
                    continue
                }

                // Strict greater-than keeps the first of several events sharing a timestamp.
                if (event.timeStamp > lastEventTime) {
                    lastEventApp = event.packageName
                    lastEventTime = event.timeStamp
                }
            }
        }

        return lastEventApp
    }

    fun observeForegroundApp(
        pollingIntervalMs: Long = DEFAULT_POLLING_INTERVAL_MS,
        queryIntervalMs: Long = DEFAULT_QUERY_INTERVAL_MS
    ): Flow<String?> {
        return flow {
            while (true) {
                // The blocking query runs on Default while emit stays in the flow's own context.
                val app = withContext(Dispatchers.Default) {
                    appInForeground(queryIntervalMs)
                }

                emit(app)
                delay(pollingIntervalMs)
            }
        }
    }
}
