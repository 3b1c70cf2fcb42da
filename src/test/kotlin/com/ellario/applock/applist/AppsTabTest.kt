/*
 * Launches the full app as a returning user with Chat and Maps installed, and checks the Apps tab
 * under permission states set on Robolectric shadows before launch. waitFor pumps the main looper
 * on every poll. waitForText is overridden to use it with substring matching. The file also
 * defines installLauncherApp, used by the other app-list and onboarding tests to register a
 * package with a MAIN/LAUNCHER activity.
 */
package com.ellario.applock.applist

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkManager
import com.ellario.applock.locker.LockerService
import com.ellario.applock.start.StartedAppTest
import com.ellario.resources.Res
import com.ellario.resources.deny
import com.ellario.resources.let_app_always_run_background
import com.ellario.resources.lock
import com.ellario.resources.one_more_step_full_protection_subtitle
import com.ellario.resources.permissions_required
import com.ellario.resources.risk_alert_permissions_required
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The Apps tab as a new user reaches it: a passcode set, then MainActivity. */
class AppsTabTest : StartedAppTest() {
    @Before
    fun installApps() {
        // Set before each test launches, so MainActivity opens the main tabs rather than passcode
        // setup.
        returningUser()
        install("com.chat", "Chat")
        install("com.maps", "Maps")
    }

    private fun install(pkg: String, label: String) = installLauncherApp(app, pkg, label)

    /**
     * Grants overlay, battery exemption and notifications. Usage access stays at Robolectric's
     * default, which allows it.
     */
    private fun grantOverlayBatteryAndNotifications() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Trimmed so the substring lookup does not depend on leading or trailing whitespace in the
     * resource.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }.trim()

    // The model's coroutines hop between IO and the main looper, which only the test drives
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(patience) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    override fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsLauncherAppsAndLockingOneStoresIt() {
        launch().use {
            waitForText("Unlocked (2)")
            // Taps the first Lock button, and the wait below expects com.chat to be the one stored
            // as blocked.
            rule.onAllNodesWithText(text(Res.string.lock))[0].performClick()
            waitForText("Locked (1)")
            waitFor { runBlocking { preferences.isAppBlocked("com.chat") } }
        }
    }

    @Test
    fun missingOverlayShowsItsSheetAndTheMissingPermissionsCard() {
        launch().use {
            // With overlay missing, both the sheet's subtitle and the card's text have to appear.
            waitForText(text(Res.string.one_more_step_full_protection_subtitle))
            waitForText(text(Res.string.risk_alert_permissions_required))
        }
    }

    @Test
    fun missingUsageAccessShowsThePermissionsDialog() {
        // Usage access is denied before launch, and overlay, battery and notifications stay
        // missing as well.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        launch().use { waitForText(text(Res.string.permissions_required)) }
    }

    @Test
    fun allGrantedStartsTheLockerAndSchedulesItsWatchdogAndTheReminders() {
        grantOverlayBatteryAndNotifications()
        launch().use {
            // Waits for both a recorded service start and the reminders flag, since each is set
            // asynchronously.
            waitFor { shadowOf(app).peekNextStartedService() != null && runBlocking { preferences.areRemindersScheduled() } }
            // peekNextStartedService left the start in the queue, so nextStartedService pops that
            // same start here.
            assertEquals(LockerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
            // Exactly one entry under this unique name shows the watchdog was enqueued once.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LockerServiceWatchdogScheduler").get()
            assertEquals(1, work.size)
        }
    }

    @Test
    fun aStoppedLockerAsksOnceToRunInTheBackground() {
        grantOverlayBatteryAndNotifications()
        // Marking the detector dialog as displayed keeps it from being shown ahead of the prompt
        // awaited below.
        runBlocking { preferences.setSmartAppDetectorDialogDisplayed() }
        launch().use {
            waitForText(text(Res.string.let_app_always_run_background))
            // Denying must still record that the prompt was shown, so it is asked only once.
            rule.onNodeWithText(text(Res.string.deny)).performClick()
            waitFor { runBlocking { preferences.hasServiceNotStartedSheetAlreadyBeenDisplayed() } }
        }
    }
}

/** Installs [pkg] with a launcher activity, as a phone lists an installed app. */
internal fun installLauncherApp(context: Context, pkg: String, label: String) {
    // Adds the package with nonLocalizedLabel as its label, then an activity named pkg.Main with a
    // MAIN/LAUNCHER filter, so a launcher query lists the package under that label.
    val pm = shadowOf(context.packageManager)
    pm.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}
