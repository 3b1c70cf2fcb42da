/*
 * Checks the reminders a returning user's start puts into the test WorkManager, and where a
 * reminder's tap leads. The first test launches twice and compares the IDs of the change-passcode
 * unique work, so the second start must neither add nor replace a request. The second runs the
 * intruder selfie worker directly, takes the notification it posts and launches MainActivity with
 * that notification's intent.
 */
package com.ellario.applock.start

import android.Manifest
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ellario.applock.reminders.ChangePasscodeReminderWorker
import com.ellario.applock.reminders.IntruderSelfieReminderWorker
import com.ellario.resources.Res
import com.ellario.resources.fake_app_icon
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The reminders a returning user's start schedules, and a reminder's tap. */
class RemindersStartTest : StartedAppTest() {
    private val work get() = WorkManager.getInstance(app)

    /**
     * The IDs of the requests held under the unique work's tag; a replaced request would show a
     * different ID.
     */
    private fun changePasscodeWork() = work.getWorkInfosForUniqueWork(ChangePasscodeReminderWorker.TAG).get().map { it.id }

    @Test
    fun afterOnboardingTheStartSchedulesTheRemindersOnce() {
        returningUser()
        launch().use { eventually { preferences.areRemindersScheduled() } }
        val scheduled = changePasscodeWork()
        assertEquals(1, scheduled.size)
        launch().use { waitForText("Tools") }
        assertEquals(scheduled, changePasscodeWork())
    }

    @Test
    fun aReminderTapOpensItsTab() = runBlocking {
        returningUser()
        // Granted before the worker runs so its notification can be posted and seen by the shadow
        // manager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        work.enqueue(OneTimeWorkRequest.Builder(IntruderSelfieReminderWorker::class.java).build()).result.get()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        eventually { shadowOf(manager).allNotifications.isNotEmpty() }
        // savedIntent is the intent held by the notification's PendingIntent; the start it leads
        // to must show the fake app icon screen.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        launch(tap).use { waitForText(getString(Res.string.fake_app_icon)) }
    }
}
