/*
 * Runs each reminder worker through WorkManager's test driver and checks the notification it
 * posts, where a tap on it leads, and the ReminderRule of the run it enqueues next. Work is
 * scheduled with AppNotifications.scheduleReminders or ReminderScheduler.schedule. runScheduled
 * releases the pending work's delay and waits for it to end, and nextRule reads the next run's
 * input back out of the work database. Koin holds only the cache modules, so any preference a test
 * needs is written before scheduling. Each test expects exactly one posted notification, which
 * posted enforces with single.
 */
package com.ellario.applock.reminders

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.testing.WorkManagerTestInitHelper.ExecutorsMode
import androidx.work.workDataOf
import com.ellario.applock.AppNotifications
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.ReminderScheduler
import com.ellario.applock.reminders.base.decodeReminderRule
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import java.time.DayOfWeek
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var workManager: WorkManager
    /**
     * Resolved from Koin on every access, so it works only between startKoin in setUp and stopKoin
     * in tearDown.
     */
    private val preferences: IPreferenceLocalDataSource get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        // Gives the Compose resources library an Android context before any worker runs.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // Granting POST_NOTIFICATIONS lets the workers post, and the tests read the notifications
        // back from the shadow NotificationManager.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app's own executors: a worker cancels its own tag before it enqueues its next run, which
        // synchronous executors would not let it finish
        WorkManagerTestInitHelper.initializeTestWorkManager(context, ExecutorsMode.PRESERVE_EXECUTORS)
        workManager = WorkManager.getInstance(context)
        startKoin {
            androidContext(context)
            modules(cacheModule, innerCacheModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Closing the work database keeps one test's work out of the next.
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    /**
     * Only ENQUEUED entries count, so the run that just finished is ignored; singleOrNull gives
     * null both when none is enqueued and when more than one is.
     */
    private fun pending(name: String): WorkInfo? =
        workManager.getWorkInfosForUniqueWork(name).get().singleOrNull { it.state == WorkInfo.State.ENQUEUED }

    /**
     * Up to 500 rounds of idling the main looper, probing and sleeping 10 ms, about 5 s of wall
     * time; returns the first non-null probe result, or fails with "no" plus what.
     */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(10)
        }
        error("no $what")
    }

    /** The rule that the run enqueued after [ran] under [name] carries. */
    private fun nextRule(name: String, ran: UUID) =
        waitFor("next run of $name") { pending(name)?.takeIf { it.id != ran } }.let { next ->
            (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!
                .input.decodeReminderRule()
        }

    /** Lets the delay of the work pass and waits for the worker to end (or for its replacement to drop it). */
    private fun runWork(id: UUID): UUID {
        // Marks the initial delay as met, so delayed work runs now instead of at its scheduled
        // time.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(id)
        // isFinished != false also holds when the info is null, so work already dropped by its
        // replacement ends the wait too.
        waitFor("end of $id") { id.takeIf { workManager.getWorkInfoById(id).get()?.state?.isFinished != false } }
        // The returned id lets nextRule skip this finished run and find its successor.
        return id
    }

    /**
     * The !! fails at once when nothing is pending under the name.
     */
    private fun runScheduled(name: String) = runWork(pending(name)!!.id)

    private val manager get() = context.getSystemService(NotificationManager::class.java)!!

    /**
     * single fails when nothing or more than one notification was posted.
     */
    private fun posted(): Notification = shadowOf(manager).allNotifications.single()

    /**
     * The title is trimmed before comparing, so surrounding whitespace does not matter.
     */
    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)!!.trim()

    /**
     * savedIntent is the Intent the shadow kept for the notification's PendingIntent.
     */
    private fun Notification.tapIntent(): Intent = shadowOf(contentIntent).savedIntent

    /**
     * A null tab means the tap must carry no navigate_to extra.
     */
    private fun assertTapOpens(notification: Notification, tab: String?, type: String) {
        val intent = notification.tapIntent()
        assertEquals("com.ellario.applock.MainActivity", intent.component!!.className)
        assertEquals(tab, intent.getStringExtra("navigate_to"))
        assertEquals(type, intent.getStringExtra("notification_type"))
    }

    @Test
    fun changePasscodeReminderOpensTheAppsTabAndComesBackOnTheFirstSundayEvening() {
        // Every reminder is enqueued, but only this worker's pending run is released.
        AppNotifications(context).scheduleReminders()
        val ran = runScheduled(ChangePasscodeReminderWorker.TAG)

        val notification = posted()
        assertEquals("Set a new passcode", notification.title())
        assertTapOpens(notification, "apps", "ChangePasscodeReminderWorker")
        // The next run is the first Sunday of the month at 19.
        assertEquals(ReminderRule.MonthlyOn(1, DayOfWeek.SUNDAY, 19), nextRule(ChangePasscodeReminderWorker.TAG, ran))
    }

    @Test
    fun lockerThemeReminderWithoutAThemeOpensThemesAndComesBackNextMonday() {
        AppNotifications(context).scheduleReminders()
        val ran = runScheduled(LockerThemeReminderWorker.TAG)

        val notification = posted()
        assertEquals("Your lock screen is plain", notification.title())
        assertTapOpens(notification, "themes", "LockerThemeReminderWorker")
        // No theme has been set in this test, so the worker posts the plain-screen reminder and
        // comes back on Monday at 9.
        assertEquals(ReminderRule.WeeklyOn(DayOfWeek.MONDAY, 9), nextRule(LockerThemeReminderWorker.TAG, ran))
    }

    @Test
    fun fakeAppIconReminderOnceDisguisedOpensToolsAndComesBackMonthly() {
        // The icon id is stored before scheduling, so the worker sees a disguised icon.
        runBlocking { preferences.setFakeAppIconId("calculator_1") }
        AppNotifications(context).scheduleReminders()
        val ran = runScheduled(FakeAppIconReminderWorker.TAG)

        val notification = posted()
        assertEquals("Icon is disguised", notification.title())
        assertTapOpens(notification, "tools", "FakeAppIconReminderWorker")
        assertEquals(ReminderRule.MonthlyOn(1, DayOfWeek.THURSDAY, 9), nextRule(FakeAppIconReminderWorker.TAG, ran))
    }

    @Test
    fun onboardingReminderOpensTheAppAndRepeatsDailyAtNine() {
        // Scheduled under the ONBOARDING_DAILY_AT name, with a daily rule at 9.
        ReminderScheduler.schedule<OnboardingReminderWorker>(
            context, ReminderRule.DailyAt(9), OnboardingReminderWorker.ONBOARDING_DAILY_AT,
        )
        val ran = runScheduled(OnboardingReminderWorker.ONBOARDING_DAILY_AT)

        val notification = posted()
        assertEquals("Your setup is not done", notification.title())
        assertTapOpens(notification, null, "OnboardingReminderWorker")
        // The following run is looked up under OnboardingReminderWorker.TAG, not under the
        // ONBOARDING_DAILY_AT name of the first one.
        assertEquals(ReminderRule.DailyAt(9), nextRule(OnboardingReminderWorker.TAG, ran))
    }

    @Test
    fun onboardingSeenEndsTheOnboardingReminders() {
        // Onboarding is marked seen before the worker runs.
        runBlocking { preferences.setOnboardingSeen(true) }
        ReminderScheduler.schedule<OnboardingReminderWorker>(
            context, ReminderRule.DailyAt(9), OnboardingReminderWorker.ONBOARDING_DAILY_AT,
        )
        runScheduled(OnboardingReminderWorker.ONBOARDING_DAILY_AT)

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // Nothing is enqueued under TAG either, so no further onboarding run follows.
        assertNull(pending(OnboardingReminderWorker.TAG))
    }

    @Test
    fun wrongAttemptsReminderIsASecurityAlertThatOpensTools() {
        // The input carries 5 under nb_attempts_reached, the count at which the locker schedules
        // this worker.
        val request = OneTimeWorkRequest.Builder(WrongAttemptsReminderWorker::class.java)
            .setInputData(workDataOf("nb_attempts_reached" to 5))
            .build()
        // result.get() blocks until the enqueue is stored, so the test driver can find the work by
        // its id.
        workManager.enqueue(request).result.get()
        runWork(request.id)

        val notification = posted()
        assertEquals("Wrong passcode attempts", notification.title())
        assertTapOpens(notification, "tools", "WrongAttemptsReminderWorker")
        // The posting channel's name must be Security.
        assertEquals("Security", manager.getNotificationChannel(notification.channelId).name.toString().trim())
    }

    @Test
    fun intruderSelfieReminderOpensTools() {
        // Built with no input data.
        val request = OneTimeWorkRequest.Builder(IntruderSelfieReminderWorker::class.java).build()
        workManager.enqueue(request).result.get()
        runWork(request.id)

        val notification = posted()
        assertEquals("We caught someone snooping", notification.title())
        assertTapOpens(notification, "tools", "IntruderSelfieReminderWorker")
    }
}
