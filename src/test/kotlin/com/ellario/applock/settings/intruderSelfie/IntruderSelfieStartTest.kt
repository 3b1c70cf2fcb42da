/*
 * Tests of the intruder selfie feature, run from the app's start through the StartedAppTest
 * helpers. Each test seeds state first: a selfie record in IntruderSelfieStore or a granted camera
 * permission. It then launches the app, moves through screens by tapping texts loaded from the
 * string resources, and waits for the store or the preferences to change. Each launched app is
 * closed by use before the test ends.
 */
package com.ellario.applock.settings.intruderSelfie

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import com.ellario.applock.start.StartedAppTest
import com.ellario.resources.Res
import com.ellario.resources.delete
import com.ellario.resources.intruder_selfie
import com.ellario.resources.intruder_selfie_attempts_before_taking_photo
import com.ellario.resources.intruder_selfie_detail_bottom_sheet_delete_title
import com.ellario.resources.intruder_selfie_detail_security_alert
import com.ellario.resources.intruder_selfie_new_spy_detected_cta
import com.ellario.resources.intruder_selfie_new_spy_detected_title
import com.ellario.resources.intruder_selfie_spy_gallery
import com.ellario.resources.save
import com.ellario.resources.take_photo_wrong_attempts
import com.ellario.resources.tools
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The new-spy dialog on resume, the gallery with its delete, and turning it on, from the app's start. */
class IntruderSelfieStartTest : StartedAppTest() {
    /**
     * A small file from the store gets a few bytes, and its record is saved with the current time,
     * package com.whatsapp and the given seen flag; the file is returned so a test can check that
     * it was deleted.
     */
    private fun storeSelfie(seen: Boolean) = runBlocking {
        val file = IntruderSelfieStore.createNewSpySelfieFile(app).apply { writeBytes("JFIF selfie".toByteArray()) }
        IntruderSelfieStore.save(app, IntruderSelfieData(filePath = file.absolutePath, timestamp = System.currentTimeMillis(), appPackage = "com.whatsapp", isSeen = seen))
        file
    }

    /** Taps each text in turn, as it shows. */
    private fun openTheTool(vararg steps: StringResource) = steps.forEach { tap(runBlocking { getString(it) }) }

    @Test
    fun anUnseenSelfieOpensTheNewSpyDialogAndSeeingItMarksItSeen(): Unit = runBlocking {
        returningUser()
        // The selfie is unseen before launch, so the new-spy dialog is expected when the app
        // resumes.
        storeSelfie(seen = false)
        launch().use {
            waitForText(getString(Res.string.intruder_selfie_new_spy_detected_title))
            tap(getString(Res.string.intruder_selfie_new_spy_detected_cta))
            // Confirming the dialog must leave the store with no unseen selfie before the detail
            // screen is checked.
            eventually { !IntruderSelfieStore.hasUnseen(app) }
            waitForText(getString(Res.string.intruder_selfie_detail_security_alert))
        }
    }

    @Test
    fun aSelfieOpenedFromTheGalleryIsDeletedThroughItsSheet(): Unit = runBlocking {
        returningUser()
        val file = storeSelfie(seen = true)
        launch().use {
            openTheTool(Res.string.tools, Res.string.intruder_selfie, Res.string.intruder_selfie_spy_gallery)
            // A gallery photo is taken to be any clickable node inside a container that supports
            // scrolling to an index, such as a lazy grid.
            val photo = hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())
            // The photos load asynchronously, so the test waits for at least one match before
            // clicking.
            rule.waitUntil(patience) { rule.onAllNodes(photo).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(photo).performClick()
            waitForText(getString(Res.string.intruder_selfie_detail_security_alert))
            tap(getString(Res.string.delete))
            waitForText(getString(Res.string.intruder_selfie_detail_bottom_sheet_delete_title))
            // The delete text appears both on the detail screen and in the sheet; the last
            // matching node, the sheet's, is clicked to confirm.
            rule.onAllNodesWithText(getString(Res.string.delete)).onLast().performClick()
            eventually { IntruderSelfieStore.getAll(app).isEmpty() }
            // Deleting removes the image file as well as the store record.
            assertFalse(file.exists())
        }
    }

    @Test
    fun turningTheSelfieOnFromTheToolsTabSavesTheChosenNumberOfAttempts(): Unit = runBlocking {
        returningUser()
        // The camera permission is granted in advance, so turning the feature on is not stopped by
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launch().use {
            openTheTool(Res.string.tools, Res.string.intruder_selfie, Res.string.take_photo_wrong_attempts)
            // The option text is the attempts string formatted with 3, and that same number is
            // expected in the preferences.
            tap(getString(Res.string.intruder_selfie_attempts_before_taking_photo, 3))
            tap(getString(Res.string.save))
            eventually { preferences.getIntruderSelfieAttempts().first() == 3 }
        }
    }
}
