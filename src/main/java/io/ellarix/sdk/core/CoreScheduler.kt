package io.ellarix.sdk.core

import io.ellarix.data.json.RawEvent
import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.http.EllarixHttpClient
import io.ellarix.sdk.logger.InternalLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * CoreScheduler is taking care of the events queue
 * eventsTimer is used to send events through the HTTP client
 */
class CoreScheduler(
    internal val _httpClient: Lazy<EllarixHttpClient>,
    private val rawEventFactory: RawEventFactory,
    private val logger: InternalLogger,
    private val internalConfig: InternalConfig
) : CoroutineScope {

    private val FLOW_CAPACITY = 1024

    // Channel of events
    private val events = MutableSharedFlow<RawEvent>(extraBufferCapacity = FLOW_CAPACITY)
    private val EVENTS_CAPACITY = 20_000
    private var eventsBuffer: ArrayList<RawEvent> = ArrayList()

    private val httpClient: EllarixHttpClient by _httpClient

    // Scheduler Job timers
    private var eventsTimer: Job? = null

    // Scheduler Job Context
    private val supervisorJob: CompletableJob = SupervisorJob()

    // Error Handler for Job Context
    private val errorHandler = CoroutineExceptionHandler { _, exceptionThrown ->
        onFatalError("CoreScheduler Error - $exceptionThrown", exceptionThrown)
    }

    // Dispatcher for Job Context
    private val dispatcher = newFixedThreadPoolContext(2, "Ellarix-SDK")

    // Scheduler CoroutineScope implementation : SupervisorJob + Threads dispatcher
    override val coroutineContext: CoroutineContext =
        supervisorJob + dispatcher

    init {
        // Buffer events as they come
        launchTask {
            // collect never returns, so this task lives until the scope is cancelled.
            events.collect { e ->
                onNewEvent(e)
            }
        }
    }

    /**
     * Start Events timer
     */
    internal fun start(refreshInterval: Long) {
        logger.d("core - start scheduler @ $refreshInterval")

        // Clean timer job
        eventsTimer?.cancel()

        // Run an infinite sending Events task : first after 1s, then every refreshInterval
        eventsTimer = launch {
            delay(1000)
            do {
                // Each send runs as its own task, so a slow request does not shift the timer's
                // period.
                launchTask {
                    sendEvents()
                }

                // wait before re-running
                delay(refreshInterval)
            } while (true)
        }
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        // The errorHandler turns any uncaught exception in a task into onFatalError, which closes
        // the whole scheduler.
        launch(coroutineContext + errorHandler, block = block)
    }

    /**
     * Enqueue RawEvent
     */
    internal fun enqueueEvent(e: RawEvent) {
        launchTask { events.emit(e) }
    }

    /**
     * Fetch and clear the last buffered events
     */
    internal fun getLastEvents(): List<RawEvent> {
        // Copy before clearing so the returned list keeps the events. The collector adds on another
        // pool thread, so the buffer is read and changed only under its lock.
        synchronized(eventsBuffer) {
            val tmp = eventsBuffer.toList()
            eventsBuffer.clear()

            return tmp
        }
    }

    /**
     * Launch Local Sync Event Task
     */
    private suspend fun sendEvents() {
        try {
            // send current local events
            val events = synchronized(eventsBuffer) { if (eventsBuffer.isNotEmpty()) eventsBuffer.toList() else listOf(pingEvent()) }
            val (status, retried) = this.httpClient.onSendEvents(events)
            if (status.isSuccess) {
                // Clean the sent events from the buffer with success; events added while the
                // request was in flight stay for the next send (each has its own order id).
                synchronized(eventsBuffer) { eventsBuffer.removeAll(events.toSet()) }
            } else if (status.isTooManyRequests && retried != null) {
                // wait and retry with retry value
                waitAndRunAgain(retried)
            } else {
                // new connection status ? push it ...
                internalConfig.updateConnectionStatus(status)

                // Stop Processing, all services are stopped
                close()
            }
        } catch (e : Exception) {
            logger.e("Couldn't send events due to error: $e", e)
        }
    }

    private suspend fun waitAndRunAgain(retryTime: Int) {
        // Stop the timer first so no new sends are scheduled while waiting. start() relaunches it
        // after the delay.
        closeEventsTimer()
        // retryTime is in seconds, e.g. 30 becomes 30,000 ms.
        val delay = retryTime.toLong() * 1000
        logger.d("[429] - Need to wait for delay: $delay ms")
        delay(delay)
        // If no refresh rate is set, error() throws IllegalStateException, which the catch in
        // sendEvents logs.
        internalConfig.refreshRate
            ?.let { start(it) }
            ?: error("Refresh rate is not available")
    }

    private fun pingEvent(): RawEvent {
        return rawEventFactory.buildPingEvent()
    }

    private fun onNewEvent(event: RawEvent) {
        // The check is on size before adding, so the buffer can reach 20,001 events. Later events
        // are dropped with only a warning.
        synchronized(eventsBuffer) {
            if (eventsBuffer.size <= EVENTS_CAPACITY) {
                eventsBuffer.add(event)
            } else {
                logger.w("Events Buffer Capacity Exceeded!")
            }
        }
    }

    /**
     * Stop the events timer and cancel all running tasks
     */
    internal fun close() {
        logger.d("Shutdown Core Engine ...")
        closeEventsTimer()
        // Cancels the scope's SupervisorJob, ending the event collector and all running tasks.
        // Nothing can be launched afterwards.
        cancel()
    }

    /**
     * Signal a blocker error thrown in the Core Engine
     */
    private fun onFatalError(message: String, exception: Throwable) {
        logger.e("Internal Error - $message", exception)
        exception.printStackTrace()
        close()
    }

    private fun closeEventsTimer() {
        eventsTimer?.cancel()
        eventsTimer = null
    }
}
