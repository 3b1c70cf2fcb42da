/*
 * Drives the SDK client's lifecycle and event intake on top of CoreScheduler. Connecting runs as a
 * launched task. A stored forbidden state stops it early. Otherwise the HTTP connect result is
 * recorded in InternalConfig, and the scheduler is either closed or started with a chosen refresh
 * rate, after which events persisted from an earlier session are replayed. The send and create
 * methods turn caller input into events through RawEventFactory and hand them to the scheduler's
 * queue, while saveOnError stores the queued events plus an error event for that replay.
 */
package io.ellarix.sdk.core

import io.ellarix.data.event.EventAction
import io.ellarix.data.event.EventLevel
import io.ellarix.data.json.RefreshConfig
import io.ellarix.sdk.analytics.koin.EllarixKoinLogger
import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.http.HttpStatus
import io.ellarix.sdk.http.EllarixHttpClient
import io.ellarix.sdk.logger.InternalLogger
import kotlinx.coroutines.delay
import org.koin.mp.KoinPlatformTools

class EllarixService(
    private val logger: InternalLogger,
    private val core: CoreScheduler,
    _client: Lazy<EllarixHttpClient>,
    private val localDataManager: LocalDataManager,
    private val eventFactory: RawEventFactory,
    val config: InternalConfig
) {

    /**
     * Delegating to the Lazy defers building the HTTP client until a connect or send call first
     * reads it.
     */
    private val client by _client

    /**
     * Try to Connect to Ellarix with provided App Token
     */
    fun connectWithAppToken() {
        core.launchTask {

            // A stored 403 closes the scheduler without any network attempt for as long as
            // LocalDataManager reports the forbidden state.
            if (localDataManager.hasBeenForbidden()) {
                logger.w("[403]: Client needs to wait until ${localDataManager.forbiddenDate()}")
                core.close()
                return@launchTask
            }

            val (status, appConfig) = retryOnError(tag = "client connection") {
                client.onConnectWithAppToken()
            }

            config.updateConnectionStatus(status)

            // A successful status with no config body is still handled as a failure, so the
            // scheduler is closed rather than started without a refresh rate.
            if (status.isSuccess.not() || appConfig == null) {
                onConnectionFailed(status)
            } else {
                onConnected(appConfig)
            }
        }
    }

    /**
     * Check for Koin
     */
    fun checkForKoin() {
        core.launchTask {
            // Polls every 10 ms with no upper bound, so if no Koin context is ever started this
            // task keeps running.
            while (KoinPlatformTools.defaultContext().getOrNull() == null) {
                logger.d("Checking Koin ...")
                delay(10)
            }

            KoinPlatformTools.defaultContext().getOrNull()?.let { koin ->
                logger.d("Koin is ready!")
                // The existing Koin logger is wrapped rather than dropped, and the type check
                // keeps a repeated call from wrapping it a second time.
                if (koin.logger !is EllarixKoinLogger) {
                    logger.w("Installing Analytics Koin Logger. Use 'analyticsLogger()' in your Koin configuration to avoid this message.")
                    koin.setupLogger(EllarixKoinLogger(koin.logger, this@EllarixService))
                }
            }
        }
    }

    private fun onConnectionFailed(status: HttpStatus) {
        // Only a forbidden status is persisted, which makes the next connectWithAppToken stop
        // before connecting; other failures just close the scheduler.
        if (status.isForbidden) {
            localDataManager.isNowForbidden()
        }

        logger.w("Couldn't connect - Shutdown client ...")
        core.close()
    }

    private suspend fun onConnected(appConfig: RefreshConfig) {
        val refreshRate = getRefreshRate(appConfig)
        logger.d("refresh_rate=$refreshRate")
        config.refreshRate = refreshRate

        logger.i("Client[sessionId='${config.sessionId}'] is connected!")

        // The scheduler is started before the replay below, so the replay's retried network calls
        // do not hold back regular scheduling.
        core.start(refreshRate)

        //try to send previous saved data
        sendLastSavedEvents()
    }

    private suspend fun sendLastSavedEvents() {
        val (lastSession, lastEvents) = localDataManager.getLastEvents() ?: return

        logger.w("Send previous data for ${lastSession.id}")

        // Connects again before sending the saved batch under the earlier session's id; if either
        // call fails, the saved events stay stored and nothing is cleared.
        val (connectStatus, _) = retryOnError(tag = "connect previous session") {
            client.onConnectWithAppToken()
        }

        if (connectStatus.isSuccess.not()) {
            return
        }

        val (sendStatus, _) = retryOnError(tag = "send previous session data") {
            client.onSendEvents(lastEvents, lastSession.id)
        }
        if (sendStatus.isSuccess) {
            localDataManager.clearLastEvents()
        }
    }

    /**
     * Example: the server sends 30 with forceRefresh false and config already holds 60 from an
     * earlier connect, so 60 is kept. With forceRefresh true, or with no stored value, 30 is used.
     */
    private fun getRefreshRate(appConfig: RefreshConfig): Long {
        var refreshRate = appConfig.refreshRate.toLong()
        if (appConfig.forceRefresh.not()) {
            val localIterationTime = config.refreshRate
            if (localIterationTime != null) {
                refreshRate = localIterationTime
            }
        }
        return refreshRate
    }

    internal fun sendKoinEvent(
        level: EventLevel,
        msg: String,
        threadName: String
    ) {
        val event = eventFactory.buildKoinEvent(level, msg, threadName)
        core.enqueueEvent(event)
    }

    fun sendProperties(properties: Map<String, String>, threadName: String) {
        eventFactory.buildProperties(
            properties = properties,
            threadName = threadName,
        ).forEach {
            core.enqueueEvent(it)
        }
    }

    fun saveUserId(userId: String) {
        core.launchTask {
            logger.d("userId: $userId")
            localDataManager.setUserID(userId)
        }
    }

    fun sendLog(message: String, threadName: String) {
        logger.d("log: $message")
        val event = eventFactory.buildLog(message, threadName)
        core.enqueueEvent(event)
    }

    fun createIssue(issueName: String, description: String = "") {
        logger.d("- issue - '$issueName'")
        val event = eventFactory.buildIssue(issueName, description)
        core.enqueueEvent(event)
    }

    fun sendTrace(tag: String, threadName: String, stackTrace: String? = null, timeInMillis: Double) {
        logger.d("trace:'$tag' - time: $timeInMillis ms")
        val event = eventFactory.buildTrace(tag, threadName, stackTrace, timeInMillis)
        core.enqueueEvent(event)
    }

    fun sendAndroidEvent(action: EventAction, name: String) {
        core.enqueueEvent(
            eventFactory.buildAndroidEvent(action, name)
        )
    }

    /**
     * Runs on the caller's thread instead of through launchTask, so the events are written before
     * it returns. It throws IllegalStateException when config.session is null.
     */
    fun saveOnError(threadName: String, content: String) {
        logger.w("Save error details ...")
        val errorEvent = eventFactory.buildError(threadName, content)
        val allEvents = core.getLastEvents() + errorEvent
        localDataManager.saveLastEvents(config.session ?: error("No session id for client in saveOnError"), allEvents)
    }
}
