/*
 * Drives a started LockerService through the main looper and checks when the lock comes up, how
 * long an unlock holds, and which installs are offered for locking. Each test queues a usage event
 * with foreground. It then polls with await or rule.waitUntil until the service's overlayState
 * flow reaches the expected status. PINs go in through the Compose rule, which finds the lock only
 * because startService moves the service to RESUMED. The settings package is locked with no
 * setAppBlocked call, and its lock comes as LockerOverlayActivity rather than an overlay window.
 * The app's own package opens once without the lock when the service is started with the
 * onboarding-done action.
 */
package com.ellario.applock.locker

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.WindowManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ellario.applock.ui.overlay.OverlayFullscreenLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

class LockerRulesTest : LockerServiceTest() {
    /**
     * Counts the OverlayFullscreenLayout views attached to the shadowed WindowManager afresh on
     * each read; the install test expects zero, since locking a package that is not in the
     * foreground must not put a lock window up.
     */
    private val overlays get() =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views.count { it is OverlayFullscreenLayout }

    @Test
    fun settingsBringTheLockActivityWhichBackLeavesOpenAndTheRightPinUnlocks() {
        foreground("com.android.settings")
        val service = startService()
        var started: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the also keeps the
        // first non-null intent instead of reading the queue twice.
        await { shadowOf(context as Application).nextStartedActivity?.also { started = it } != null }
        assertEquals(LockerOverlayActivity::class.java.name, started!!.component!!.className)
        // Robolectric records the start but launches nothing, so the activity is built from the
        // recorded intent to get the extras the service put on it.
        val activity = Robolectric.buildActivity(LockerOverlayActivity::class.java, started).setup().get()
        rule.waitForIdle()
        // Back must not close the lock: isFinishing stays false, so only the PIN can dismiss it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        enter("1234")
        // The activity finishes only after 1234, the passcode the base setup stores, with up to 10
        // 000 ms to do so.
        rule.waitUntil(10_000) { activity.isFinishing }
        assertEquals(LockerOverlayStatus.Unlocked(context.packageName), service.overlayState.overlayState.value)
    }

    @Test
    fun whenOnboardingIsDoneTheAppItselfOpensOnceWithoutTheLock() {
        // The app's own package is blocked, so only the onboarding exemption can explain why no
        // lock appears at first.
        runBlocking { preferences.setAppBlocked(context.packageName, true) }
        // The action is the package name plus .ONBOARDING_DONE, delivered through startCommand of
        // this directly built service rather than through startService.
        val done = Intent(context, LockerService::class.java).setAction("${context.packageName}.ONBOARDING_DONE")
        val state = Robolectric.buildService(LockerService::class.java, done).create().startCommand(0, 1).get().overlayState.overlayState
        foreground(context.packageName)
        // No condition to stop on, so all 20 polls of 100 ms run, about 2 s of looper time, and
        // the state must still be Idle after them.
        await(polls = 20)
        assertEquals(LockerOverlayStatus.Idle, state.value)
        // The launcher coming up counts as HOME and ends the one-time exemption, so the next
        // opening of the app is locked.
        foreground("com.android.launcher3")
        await(polls = 10) // HOME a while, then the app again
        foreground(context.packageName)
        await { state.value == LockerOverlayStatus.OverlayShown(context.packageName) }
        assertEquals(LockerOverlayStatus.OverlayShown(context.packageName), state.value)
    }

    @Test
    fun anUnlockedAppStaysOpenUntilHomeOrAnotherLockedAppComesUp() {
        // Two blocked packages, so the test can move from one locked app straight to another.
        runBlocking { preferences.setAppBlocked("com.whatsapp", true); preferences.setAppBlocked("com.bank", true) }
        val state = startService().overlayState.overlayState
        // Each step queues the event, waits for the expected status, then asserts it, so a timeout
        // fails with the last status seen rather than passing.
        fun opens(packageName: String, expected: LockerOverlayStatus) {
            foreground(packageName)
            await { state.value == expected }
            assertEquals(expected, state.value)
        }
        opens("com.whatsapp", LockerOverlayStatus.OverlayShown("com.whatsapp"))
        enter("1234")
        // 10 polls, about 1 s, with no condition: the status must remain Unlocked, which shows
        // that later polls do not drop the unlock.
        await(polls = 10) // the user stays in the app a while
        assertEquals(LockerOverlayStatus.Unlocked("com.whatsapp"), state.value)
        opens("com.android.launcher3", LockerOverlayStatus.Idle) // HOME
        opens("com.whatsapp", LockerOverlayStatus.OverlayShown("com.whatsapp"))
        enter("1234")
        await { state.value == LockerOverlayStatus.Unlocked("com.whatsapp") }
        // Going from one unlocked app to another locked one locks it, and coming back to the first
        // locks that one again: an unlock does not outlive the app leaving the foreground.
        opens("com.bank", LockerOverlayStatus.OverlayShown("com.bank"))
        opens("com.whatsapp", LockerOverlayStatus.OverlayShown("com.whatsapp"))
    }

    @Test
    fun aNewlyInstalledAppIsOfferedForLockingButAnUpdatedOneIsNot() {
        startService()
        // The installs below take their firstInstallTime from the clock after this jump.
        ShadowSystemClock.advanceBy(Duration.ofHours(1)) // the phone booted an hour ago
        fun broadcast(packageName: String, label: String, replacing: Boolean) {
            // The package is registered with its label before the broadcast, so the handler can
            // look up a PackageInfo and a name to show.
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                this.packageName = packageName
                firstInstallTime = System.currentTimeMillis()
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
            })
            // EXTRA_REPLACING tells an update (true) from a fresh install (false); only the fresh
            // one should be offered.
            context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", packageName, null))
                .putExtra(Intent.EXTRA_REPLACING, replacing))
        }
        broadcast("com.updated", "Updated", replacing = true)
        broadcast("com.maps", "Maps", replacing = false)
        // Substring match, since the label appears inside a longer offer text.
        await { rule.onAllNodesWithText("Maps", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText requires exactly one match, so an offer for the updated package, with a
        // second Lock button, would fail here.
        rule.onNodeWithText("Lock").performClick()
        // The click is done once the preference for the new package reads blocked.
        await { runBlocking { preferences.isAppBlocked("com.maps") } }
        assertEquals(0, overlays)
    }
}
