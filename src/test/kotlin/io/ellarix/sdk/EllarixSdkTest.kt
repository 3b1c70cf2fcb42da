/*
 * Runs the Ellarix SDK against EllarixStandInServer, a local HTTP server whose address goes in
 * through the ellarix.url property. Each test checks session opening, event batches, crash reports
 * or handling of refused starts by polling the calls the server records. Setup clears the default
 * uncaught-exception handler. Teardown stops Koin and the server and restores the handler, so no
 * SDK container or crash reporter carries over to the next test. The last test drives
 * CoreScheduler directly with an in-memory HTTP client instead of the server.
 */
package io.ellarix.sdk

import android.app.Application
import android.content.Context
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import io.ellarix.data.json.DeviceInfo
import io.ellarix.data.json.RawEvent
import io.ellarix.sdk.analytics.koin.analytics
import io.ellarix.sdk.android.security.getApiKey
import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.core.CoreScheduler
import io.ellarix.sdk.core.OrderIdManager
import io.ellarix.sdk.core.RawEventFactory
import io.ellarix.sdk.http.EllarixHttpClient
import io.ellarix.sdk.http.HttpStatus
import io.ellarix.sdk.logger.DefaultLogger
import io.ellarix.sdk.logger.InternalLogger
import io.ellarix.standin.EllarixStandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class EllarixSdkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = EllarixStandInServer()

    /** A crash handler other code put in place (AppLovin's ends the process); the SDK's reporters chain to it. */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun pointAtStandIn() {
        System.setProperty("ellarix.url", server.url)
        // With no handler here, the crash a test throws reaches only the SDK's reporter, not the
        // handler saved above.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("ellarix.url")
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    private fun <T> await(what: () -> T?): T {
        // Polls up to 100 times, 100 ms apart, so about ten seconds before the error; the first
        // non-null result returns at once from await.
        repeat(100) { what()?.let { return it }; Thread.sleep(100) }
        error("timed out")
    }

    /** The SDK as the Android setup starts it, with the key read from assets/ellarix.key. */
    private fun startSdk() = EllarixCoreSDK().apply {
        // Each call builds a new EllarixCoreSDK, so calling this again stands for a new start of
        // the app on the same stored preferences.
        setAndroidLogger(app)
        setup(getApiKey(app), "1.0")
        crashReporter()
        connect()
    }

    /** EllarixSDK is one object per class loader: its own sandbox keeps an earlier test's SDK out. */
    @Test
    @Config(instrumentedPackages = ["io.ellarix.sdk"])
    fun koinStartOpensASessionAndLoggedEventsReachTheServer() {
        val properties = ProjectPropertiesEnvironment(
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        )
        initKoin(properties) { androidContext(app); analytics(app) }
        EllarixSDK.log("vault opened")

        val session = await { server.openedSessions().firstOrNull() }
        // The quotes are part of the match, so the batch must hold the string "log:vault opened"
        // as one whole JSON value.
        await { server.batches(session).firstOrNull { "\"log:vault opened\"" in it } }
    }

    @Test
    fun aCrashIsKeptThroughARefusedStartAndSentUnderItsSessionOnTheNextOne() {
        startSdk()
        val crashedSession = await { server.openedSessions().firstOrNull() }
        // join waits until the thread has died, so the crash has gone through the SDK's handler
        // before the next start.
        thread { throw IllegalStateException("boom") }.join()

        server.refuseWith = 500
        startSdk()
        // A session call (not raw events) answered 500 shows that the second start hit the refusal
        // before the server accepts again.
        await { server.calls.firstOrNull { it.status == 500 && !it.rawEvents } }
        server.refuseWith = null
        startSdk()

        // The crash must arrive under the session opened by the first start, not under one opened
        // later.
        await { server.batches(crashedSession).firstOrNull { "boom" in it } }
    }

    @Test
    fun aForbiddenAnswerKeepsTheNextStartOffTheServerForADay() {
        server.refuseWith = 403
        startSdk()
        await { server.calls.firstOrNull() }
        Thread.sleep(1000) // the SDK notes the refusal once it has the answer
        server.refuseWith = null

        startSdk()
        // After 1.5 seconds the list must still hold only the first, refused call, which shows
        // that the second start never reached the server.
        Thread.sleep(1500)
        assertEquals(listOf(403), server.calls.map { it.status })

        // A day later the next start reaches the server again.
        val stored = app.getSharedPreferences("EllarixPrefs", Context.MODE_PRIVATE)
        // Subtracts one day, 86,400,000 ms, from the value under IS_FORBIDDEN, as if the refusal
        // were a day older; commit writes it before the next start reads it.
        stored.edit().putLong("IS_FORBIDDEN", stored.getLong("IS_FORBIDDEN", 0) - Duration.ofDays(1).toMillis()).commit()
        startSdk()
        await { server.openedSessions().firstOrNull() }
    }

    @Test
    fun anEventLoggedWhileABatchIsOnItsWayGoesWithTheNextBatch() {
        val answer = CountDownLatch(1)
        val batches = LinkedBlockingQueue<List<RawEvent>>()
        // The client records each batch and then blocks on the latch, so a batch stays in flight
        // until countDown.
        val server = object : EllarixHttpClient {
            override suspend fun onConnectWithAppToken(session: DeviceInfo?) = error("not called")
            override suspend fun onSendEvents(eventsArray: List<RawEvent>, sessionId: String?): Pair<HttpStatus, Int?> {
                batches += eventsArray
                answer.await()
                return HttpStatus(200) to null
            }
        }
        val config = InternalConfig()
        val factory = RawEventFactory(OrderIdManager())
        val core = CoreScheduler(lazy { server }, factory, InternalLogger(lazy { DefaultLogger() }, config), config)
        val first = factory.buildLog("first", "main")
        val second = factory.buildLog("second", "main")
        core.enqueueEvent(first)
        Thread.sleep(300)
        core.start(2_000)
        // poll waits up to five seconds and gives null on timeout, which fails the check; the
        // first batch must hold only "first".
        assertEquals(listOf(first), batches.poll(5, TimeUnit.SECONDS))
        core.enqueueEvent(second)
        Thread.sleep(300) // buffered while the first batch waits for its answer
        answer.countDown()
        // The event logged during the wait must not join the batch in flight, nor be lost: it
        // forms the next batch alone.
        assertEquals(listOf(second), batches.poll(5, TimeUnit.SECONDS))
        core.close()
    }
}
