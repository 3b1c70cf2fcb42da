/*
 * Starts the app's Koin graph with the test properties. It checks that a screen-view event reaches
 * both Amplitude and Firebase, and that a fresh install is not pro. Each test builds the graph
 * through startKoin, which puts in an IAmplitudeAnalytics that records every track call before
 * passing it on to the real Android client. After each test, stop ends that client's work and then
 * Koin.
 */
package co.touchlab.kmmbridgekickstart

import androidx.test.core.app.ApplicationProvider
import app.quiet.sdk.IsUserPro
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.analytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreModulesTest {
    private val properties = testProperties

    /** Amplitude itself, recording what it is handed. */
    private val tracked = mutableListOf<Pair<String, Map<String, Any?>>>()

    private fun startKoin() {
        initKoin(properties) { androidContext(ApplicationProvider.getApplicationContext()) }
        // Loaded after initKoin, so the graph resolves IAmplitudeAnalytics to this recording
        // client.
        loadKoinModules(module {
            single<IAmplitudeAnalytics> {
                val amplitude = AmplitudeAnalyticsAndroid(properties.amplitudeApiKey, get())
                // Delegating every other member to the real client keeps its behaviour, so only
                // track is observed and events still reach the SDK.
                object : IAmplitudeAnalytics by amplitude {
                    override fun track(eventType: String, eventProperties: Map<String, Any?>) {
                        tracked += eventType to eventProperties
                        amplitude.track(eventType, eventProperties)
                    }
                }
            }
        })
    }

    @After
    fun stop() = stopKoinAndAmplitude()

    @Test
    fun sdksStartOfflineAndEventsReachAmplitudeAndFirebase() = runBlocking {
        startKoin()
        val koin = GlobalContext.get()
        koin.get<AppInitializer>().initialize()

        // A null property value is passed so the assertions can show how each destination treats
        // it.
        koin.get<ICommonAnalytics>().logScreenView("Settings", "theme" to "dark", "note" to null)

        // The screen name Settings becomes the event SettingsScreen_show, and Amplitude receives
        // the null property unchanged.
        assertEquals(listOf("SettingsScreen_show" to mapOf("theme" to "dark", "note" to null)), tracked)
        // Firebase receives the same event without the null-valued note, so only the theme
        // remains.
        assertTrue(Firebase.analytics.events.contains("SettingsScreen_show" to mapOf("theme" to "dark")))
    }

    @Test
    fun userIsNotProWithoutAPurchase() = runBlocking {
        startKoin()
        // No purchase is made in this test, so the pro check must report false.
        assertFalse(GlobalContext.get().get<IsUserPro>().isUserPro())
    }
}
