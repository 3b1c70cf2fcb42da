/*
 * Checks under Robolectric that Compose resources resolve: one string key in the default and in
 * the Spanish locale, and a theme image whose resource URI maps onto an app asset that decodes to
 * a bitmap. Before each test the resources provider is started by hand.
 */
package com.ellario.resources

import android.content.Context
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    // On a device the manifest starts this provider; Robolectric leaves providers to the test
    @Before
    fun startResourcesProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
    }

    @Test
    fun defaultTextNamesTheKey() = runBlocking {
        // trimEnd makes the check ignore any trailing whitespace or newline stored with the text.
        assertEquals("Enter your passcode", getString(Res.string.enter_passcode).trimEnd())
    }

    @Test
    @Config(qualifiers = "es")
    fun spanishLocaleReadsTheSpanishText() = runBlocking {
        assertEquals("Introduce tu código", getString(Res.string.enter_passcode).trimEnd())
    }

    @Test
    fun themeImagePathResolvesAndLoads() {
        val uri = Res.getUri("drawable/themes/anime/anime_manga_01.webp")
        // An app asset's URI, which Coil reads from the app's assets.
        val assets = ApplicationProvider.getApplicationContext<Context>().assets
        // If getUri returned a URI without this asset prefix, removePrefix would leave it
        // unchanged and assets.open would throw; decodeStream gives null for bytes that are no
        // image, which assertNotNull catches.
        assertNotNull(assets.open(uri.removePrefix("file:///android_asset/")).use { BitmapFactory.decodeStream(it) })
    }
}
