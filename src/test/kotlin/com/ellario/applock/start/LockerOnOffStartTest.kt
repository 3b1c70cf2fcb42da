package com.ellario.applock.start

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.work.WorkManager
import com.ellario.applock.locker.LockerService
import com.ellario.applock.locker.LockerServiceLauncher
import com.ellario.resources.Res
import com.ellario.resources.settings
import com.ellario.resources.system_and_security
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The locker kept alive after a boot and by its watchdog, and switched off and on in Settings. */
class LockerOnOffStartTest : StartedAppTest() {
    private val lockerService = LockerService::class.java.name

    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun bootCompletedSchedulesTheWatchdogAndStartsTheLocker() {
        LockerService.isRunning = false // a new process after the boot (a service of an earlier test may have left it set)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val watchdog = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LockerServiceWatchdogScheduler").get()
        assertEquals(1, watchdog.size)
        // The launcher starts the locker; the watchdog's first run finds it not running and starts it too.
        val started = startedServices()
        assertEquals(listOf(lockerService, lockerService), started.map { it.component?.className })
        assertEquals(setOf(null, "${app.packageName}.ACTION_START_FROM_WORKER_CHECKER"), started.map { it.action }.toSet())
    }

    @Test
    fun aStartAskedForInTheBackgroundReachesTheLockerWithItsAction() {
        val background = RunningAppProcessInfo().apply { pid = Process.myPid(); importance = RunningAppProcessInfo.IMPORTANCE_SERVICE }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        startedServices()
        LockerServiceLauncher.start(app, "${app.packageName}.ONBOARDING_DONE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("${app.packageName}.ONBOARDING_DONE"), startedServices().map { it.action })
    }

    @Test
    fun theAppLockSwitchInSettingsStopsThenStartsTheLocker() = runBlocking {
        returningUser()
        launch().use {
            tap(getString(Res.string.settings))
            tap(getString(Res.string.system_and_security))
            waitForText("AppLock")
            startedServices() // the starts made so far are not the switch's
            tap("AppLock")
            eventually { !preferences.isAppLockEnabled().first() }
            // The model writes on IO, then stops or starts the service on the main looper.
            eventually { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).nextStoppedService?.component?.className == lockerService }
            tap("AppLock")
            eventually { preferences.isAppLockEnabled().first() }
            eventually { shadowOf(Looper.getMainLooper()).idle(); startedServices().any { it.component?.className == lockerService } }
        }
    }
}
