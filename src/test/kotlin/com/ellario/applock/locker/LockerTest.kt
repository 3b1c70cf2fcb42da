/*
 * Checks the lock in two ways. Through a started LockerService, a blocked package in the
 * foreground gives the OverlayShown status and exactly one overlay window. Through LockerContent
 * alone in a plain ComponentActivity, wrong PINs are counted in preferences and the fifth one
 * enqueues WrongAttemptsReminderWorker work.
 */
package com.ellario.applock.locker

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.work.WorkManager
import com.ellario.applock.reminders.WrongAttemptsReminderWorker
import com.ellario.applock.ui.overlay.OverlayFullscreenLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

class LockerTest : LockerServiceTest() {
    @Test
    fun theServiceShowsTheLockWhenALockedAppComesToTheForeground() {
        runBlocking { preferences.setAppBlocked("com.whatsapp", true) }
        // The event is queued before the service starts, so its first poll already sees the
        // blocked package in front.
        foreground("com.whatsapp")
        val service = startService()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java))
        await { service.overlayState.overlayState.value is LockerOverlayStatus.OverlayShown }
        assertEquals(LockerOverlayStatus.OverlayShown("com.whatsapp"), service.overlayState.overlayState.value)
        // Exactly one window: polls that keep seeing the same package must not stack further
        // overlays.
        assertEquals(1, windows.views.count { it is OverlayFullscreenLayout })
    }

    @Test
    fun wrongPasscodesAreRefusedAndCountedAndTheFifthSchedulesTheReminder() {
        var unlocked = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // unlockApp only flips a flag, so the final assertion proves that no wrong code
            // unlocked.
            LockerContent(lockedPackage = "com.whatsapp", unlockApp = { unlocked = true }, onTriggerSelfie = {})
        }
        fun wrongCount() = runBlocking { preferences.getNbWrongAttemptsCount().first() }
        // Expected counts 1 to 4, then null: after the fifth wrong code the stored count reads
        // back as null.
        for (expected in listOf(1, 2, 3, 4, null)) {
            enter("0000")
            rule.waitUntil(10_000) { wrongCount() == expected }
            // Advancing the compose clock lets the shake run and the dots empty, so the next
            // digits start a fresh code.
            rule.mainClock.advanceTimeBy(1_000) // the shake, then the dots empty
        }
        assertFalse(unlocked)
        val work = WorkManager.getInstance(context).getWorkInfosByTag(WrongAttemptsReminderWorker.TAG).get()
        // Exactly one work under the tag, so the earlier wrong codes scheduled nothing.
        assertEquals(1, work.size)
    }
}
