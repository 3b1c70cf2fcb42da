/*
 * Drives the vault's video section from a returning user's start through VaultStartTest's helpers:
 * a gallery item is picked, locked into the app's storage, listed with a frame of it, played, and
 * unlocked back into the media store. The checks look at the stored preferences, at
 * FakeMediaStore's files and delete requests, and at what Coil and the Media3 player were given.
 * The steps must run in this order, since each one expects the screen the one before it left.
 */
package com.ellario.applock.vault

import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.ellario.resources.Res
import com.ellario.resources.add_videos
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** From the app's start, a gallery video is locked into the vault, played and unlocked back. */
class VideoVaultTest : VaultStartTest() {
    /**
     * Written into the gallery item, then compared byte for byte with the locked copy and with the
     * item given back.
     */
    private val video = byteArrayOf(0, 0, 0, 0x18) + "ftypmp42 video".toByteArray()

    @Test
    fun aVideoPickedFromTheGalleryIsLockedPlayedAndUnlockedBackToTheGallery() {
        // Installs the fake media store and its item before the app starts.
        val original = galleryItem(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video)
        returningUser()
        launch().use { scenario ->
            openVault("Videos")
            pickAndLock(scenario, runBlocking { getString(Res.string.add_videos) }, original)

            // The Continue label going away as well means the lock screen has closed.
            eventually { preferences.getVaultVideos().isNotEmpty() && rule.onAllNodesWithText(continuer).fetchSemanticsNodes().isEmpty() }
            val locked = runBlocking { preferences.getVaultVideos() }.single().toUri()
            assertArrayEquals(video, locked.toFile().readBytes())
            // The original gallery item was asked for deletion exactly once.
            assertEquals(listOf(original), mediaStore.deleteRequests)
            // A 3×5 frame for the stored copy lets the thumbnail be told apart: the wait below
            // looks for a bitmap 5 pixels high.
            ShadowMediaMetadataRetriever.addFrame(app, locked, 1, Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888))

            // Until the resume the vault lists the picked item, which Unlock skips: the stored copy stays.
            rule.onNode(isToggleable()).performClick()
            tap("Unlock (1)")
            rule.waitUntil(patience) { rule.onAllNodesWithText("Unlock (1)").fetchSemanticsNodes().isEmpty() }
            // The unlock of the picked item changed nothing in storage.
            assertEquals(listOf(locked.toString()), runBlocking { preferences.getVaultVideos() })

            // Back from the system's delete confirmation, the vault lists the stored copy with a frame of it.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            waitForText("1 videos")
            // shownImages gives each Coil request's data; the single one must be the frame added
            // above, a Bitmap of height 5.
            rule.waitUntil(10_000) { (rule.shownImages().singleOrNull() as? Bitmap)?.height == 5 }

            // Opened, then played: the player is given the stored copy.
            rule.onNode(isToggleable()).onParent().performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("1 videos").fetchSemanticsNodes().isEmpty() }
            rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            rule.waitForIdle()
            scenario.onActivity {
                // The !! fail the test when no PlayerView or no player is found.
                val player = it.window.decorView.playerView()!!.player!!
                assertEquals(locked, player.currentMediaItem!!.localConfiguration!!.uri)
            }

            // Out of the player and the detail, the video is unlocked back to the gallery.
            rule.onAllNodes(backButtons).onLast().performClick()
            rule.onNode(backButtons).performClick()
            waitForText("1 videos")
            rule.onNode(isToggleable()).performClick()
            tap("Unlock (1)")

            eventually { preferences.getVaultVideos().isEmpty() && !locked.toFile().exists() }
            // The newest media store item sits in the video collection and holds the same bytes.
            assertBackInGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video)
        }
    }

    /**
     * Returns this view when it is a PlayerView, or else the first one found depth first among its
     * children, in child order; null when there is none.
     */
    private fun View.playerView(): PlayerView? = this as? PlayerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).playerView() } }
}
