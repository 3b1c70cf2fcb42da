package com.ellario.applock.vault

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppInitializer
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.photo.PhotoVaultScreen
import com.ellario.applock.vault.photo.PhotoVaultScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoVaultTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "JFIF photo".toByteArray()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)
    private val vault get() = runBlocking { GlobalContext.get().get<IPreferenceLocalDataSource>().getVaultPhotos() }

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        stopKoin()
    }

    private fun eventually(probe: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); probe() }

    @Test
    fun aPhotoPickedFromTheGalleryIsLockedIntoTheVaultAndUnlockedBackToTheGallery() {
        val mediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val original = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)!!
        context.contentResolver.openOutputStream(original)!!.use { it.write(photo) }
        initKoin(ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )) { androidContext(context) }
        runBlocking { GlobalContext.get().get<AppInitializer>().initialize() }
        // As AppModules declares them (the screen model single, so the test can read the screen's state); MainActivity
        // attaches the file manager while it is created.
        loadKoinModules(listOf(cacheModule, innerCacheModule, module { singleOf(::FileManager); singleOf(::PhotoVaultScreenModel) }))
        val screen = activity.create().get()
        GlobalContext.get().get<FileManager>().attachActivity(screen)
        activity.start().postCreate(null).resume().visible()
        screen.setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                Navigator(PhotoVaultScreen)
            }
        }

        // The system photo picker answers with the chosen photo.
        rule.onNodeWithText("Add photos").performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        activity.pause()
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(original))
        activity.resume()
        rule.onNodeWithText(runBlocking { getString(Res.string.continuer) }).performClick()

        eventually { vault.isNotEmpty() && rule.onAllNodesWithText(runBlocking { getString(Res.string.continuer) }).fetchSemanticsNodes().isEmpty() }
        val locked = vault.single().toUri().toFile()
        assertArrayEquals(photo, locked.readBytes())
        assertEquals(listOf(original), mediaStore.deleteRequests)

        // Back from the system's delete confirmation, the vault lists the stored copy.
        activity.pause().resume()
        eventually { GlobalContext.get().get<PhotoVaultScreenModel>().state.value.vaultPhotos == listOf(locked.toUri()) }
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Unlock (1)").performClick()

        eventually { vault.isEmpty() && !locked.exists() }
        val (restored, file) = mediaStore.files.entries.last()
        assertTrue(restored.toString().startsWith("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/"))
        assertArrayEquals(photo, file.readBytes())
    }
}
