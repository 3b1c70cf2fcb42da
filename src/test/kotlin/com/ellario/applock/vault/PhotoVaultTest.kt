package com.ellario.applock.vault

import android.provider.MediaStore
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import com.ellario.resources.Res
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** From the app's start, a gallery photo is locked into the vault and unlocked back. */
class PhotoVaultTest : VaultStartTest() {
    private val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "JFIF photo".toByteArray()

    @Test
    fun aPhotoPickedFromTheGalleryIsLockedIntoTheVaultAndUnlockedBackToTheGallery() {
        val original = galleryItem(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo)
        returningUser()
        launch().use { scenario ->
            openVault("Photos")
            pickAndLock(scenario, "Add photos", original)

            eventually { preferences.getVaultPhotos().isNotEmpty() && rule.onAllNodesWithText(continuer).fetchSemanticsNodes().isEmpty() }
            val locked = runBlocking { preferences.getVaultPhotos() }.single().toUri().toFile()
            assertArrayEquals(photo, locked.readBytes())
            assertEquals(listOf(original), mediaStore.deleteRequests)

            // Until the resume the vault lists the picked item, which Unlock skips: the stored copy stays.
            rule.onNode(isToggleable()).performClick()
            tap("Unlock (1)")
            rule.waitUntil(patience) { rule.onAllNodesWithText("Unlock (1)").fetchSemanticsNodes().isEmpty() }
            assertEquals(listOf(locked.toUri().toString()), runBlocking { preferences.getVaultPhotos() })

            // Back from the system's delete confirmation, the vault lists the stored copy.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            waitForText("1 photos")
            rule.waitUntil(patience) { rule.shownImages() == listOf(locked.toUri()) }
            rule.onNode(isToggleable()).performClick()
            tap("Unlock (1)")

            eventually { preferences.getVaultPhotos().isEmpty() && !locked.exists() }
            assertBackInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo)
        }
    }

    /** Unlocking from the full-size view puts the photo back in the gallery, as the grid does. */
    @Test
    fun aLockedPhotoOpensFullSizeAndIsUnlockedBackToTheGalleryThere() {
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val lockedFile = File(app.cacheDir, "1.jpg").apply { writeBytes(photo) }
        val locked = lockedFile.toUri().toString()
        runBlocking { preferences.addVaultPhoto(locked) }
        returningUser()
        launch().use {
            openVault("Photos")
            waitForText("1 photos")
            rule.onNode(isToggleable()).onParent().performClick()

            // The detail screen's model found the photo among the vault's: it can be selected for unlocking.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("1 photos").fetchSemanticsNodes().isEmpty() }
            assertEquals(listOf<Any>(locked), rule.shownImages())
            rule.onNode(isToggleable()).performClick()
            tap("Unlock (1)")

            eventually { preferences.getVaultPhotos().isEmpty() && !lockedFile.exists() }
            assertBackInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo)
        }
    }
}
