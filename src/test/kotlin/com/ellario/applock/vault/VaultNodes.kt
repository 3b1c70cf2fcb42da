package com.ellario.applock.vault

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import coil3.compose.AsyncImagePainter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.ellario.applock.MainActivity
import com.ellario.applock.start.StartedAppTest
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.ellario.resources.tools
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The vault screens' back buttons (first) and unlock banner: tappable nodes without a role, unlike tabs, checkboxes, buttons. */
val backButtons = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)

/** What each of Coil's images on screen was asked to show: AsyncImage gives no semantics to find it by. */
fun ComposeTestRule.shownImages(): List<Any?> = onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { images(it.layoutInfo) }

private fun images(node: LayoutInfo): List<Any?> = node.getModifierInfo().map { it.modifier }
    .filter { it.javaClass.name == "coil3.compose.internal.ContentPainterElement" }
    .map { element ->
        val painter = element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element) as AsyncImagePainter
        painter.input.value.request.data
    } + (node.javaClass.getMethod("getZSortedChildren").invoke(node) as MutableVector<*>).asMutableList().flatMap { images(it as LayoutInfo) }

/** The vault's start tests: Tools → Vault → a section, and the system picker's answer locked with Continue. */
abstract class VaultStartTest : StartedAppTest() {
    protected val continuer by lazy { runBlocking { getString(Res.string.continuer) } }
    protected lateinit var mediaStore: FakeMediaStore

    /** Installs the system's media store with one gallery item in [collection] holding [bytes]. */
    protected fun galleryItem(collection: Uri, bytes: ByteArray): Uri {
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        return app.contentResolver.insert(collection, null)!!.also { item -> app.contentResolver.openOutputStream(item)!!.use { it.write(bytes) } }
    }

    /** The media store's newest item, the one an unlock gave back, is in [collection] and holds [bytes]. */
    protected fun assertBackInGallery(collection: Uri, bytes: ByteArray) {
        val (restored, file) = mediaStore.files.entries.last()
        assertTrue(restored.toString().startsWith("$collection/"))
        assertArrayEquals(bytes, file.readBytes())
    }

    protected fun openVault(section: String) {
        tap(runBlocking { getString(Res.string.tools) })
        tap("Vault")
        tap(section)
    }

    protected fun pickAndLock(scenario: ActivityScenario<MainActivity>, add: String, original: Uri) {
        tap(add)
        // The system picker answers with the chosen item.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.onActivity {
            shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(original))
        }
        scenario.moveToState(Lifecycle.State.RESUMED)
        tap(continuer)
    }
}
