package com.ellario.applock.start

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.view.WindowManager
import com.ellario.applock.locker.LockerOverlayStatus
import com.ellario.applock.locker.LockerService
import com.ellario.applock.ui.overlay.OverlayFullscreenLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The locker service asks for a rating after every sixth unlock (every second one in debug). */
class RatingPromptStartTest : StartedAppTest() {
    /** Runs the main looper, its clock moving on so the service's 100 ms polling goes round, until [done] holds. */
    private fun await(done: () -> Boolean) = rule.waitUntil(patience) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun theSixthUnlockShowsTheRatingOverlay() = runBlocking {
        returningUser()
        val apps = listOf("com.chat", "com.maps")
        apps.forEach { preferences.setAppBlocked(it, true) }
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val controller = Robolectric.buildService(LockerService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        try {
            for (unlock in 1..6) {
                val pkg = apps[unlock % 2]
                usage.addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
                await { service.overlayState.overlayState.value == LockerOverlayStatus.OverlayShown(pkg) }
                val lock = windows.views.single()
                // As the lock screen does once the right passcode is entered.
                service.overlayState.setUnlocked(pkg)
                await { runBlocking { preferences.getNumberAppsUnlockedFromLocker() } == unlock }
                // The lock goes; only after the sixth unlock does the rating prompt take its place.
                await { windows.views.none { it === lock } && windows.views.count { it is OverlayFullscreenLayout } == if (unlock == 6) 1 else 0 }
            }
            assertEquals(LockerOverlayStatus.Unlocked(apps[0]), service.overlayState.overlayState.value)
        } finally {
            controller.destroy()
        }
    }
}
