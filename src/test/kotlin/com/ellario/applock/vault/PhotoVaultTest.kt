package com.ellario.applock.vault

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.test.core.app.ApplicationProvider
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.photo.PhotoVaultScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoVaultTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "JFIF photo".toByteArray()
    private lateinit var mediaStore: FakeMediaStore
    private lateinit var model: PhotoVaultScreenModel
    private val preferences get() = GlobalContext.get().get<IPreferenceLocalDataSource>()

    @Before
    fun setUp() {
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // As AppModules declares them; MainActivity attaches the file manager when it is created.
        startKoin {
            androidContext(context)
            modules(cacheModule, innerCacheModule, module { singleOf(::FileManager); factoryOf(::PhotoVaultScreenModel) })
        }
        GlobalContext.get().get<FileManager>().attachActivity(Robolectric.buildActivity(ComponentActivity::class.java).create().get())
        model = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun lockingAPhotoCopiesItIntoAppStorageAndAsksToDeleteTheOriginal() {
        val original = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)!!
        context.contentResolver.openOutputStream(original)!!.use { it.write(photo) }

        model.selectFilesToLock(listOf(original))
        model.lockSelectedFiled()

        waitFor { runBlocking { preferences.getVaultPhotos() }.isNotEmpty() && !model.state.value.showSecuringFilesSheet }
        val locked = runBlocking { preferences.getVaultPhotos() }.single().toUri().toFile()
        assertArrayEquals(photo, locked.readBytes())
        assertEquals(context.cacheDir, locked.parentFile)
        assertEquals(listOf(original), mediaStore.deleteRequests)
    }

    @Test
    fun unlockingSelectedPhotosMovesThemBackToTheGallery() {
        val locked = File(context.cacheDir, "7.jpg").apply { writeBytes(photo) }
        runBlocking { preferences.addVaultPhoto(locked.toUri().toString()) }
        model.onResume()
        waitFor { model.state.value.vaultPhotos.isNotEmpty() }

        model.startMultipleSelection(model.state.value.vaultPhotos.single())
        model.unlockAllSelected()

        waitFor { model.state.value.vaultPhotos.isEmpty() && !model.state.value.multipleSelectionEnabled }
        val (uri, file) = mediaStore.files.entries.single()
        assert(uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        assertArrayEquals(photo, file.readBytes())
        assertFalse(locked.exists())
        assertEquals(emptyList<String>(), runBlocking { preferences.getVaultPhotos() })
    }
}
