package com.ellario.applock.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.mivilin.cache.NotificationRepository
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class QuietNotificationListenerServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun notificationOfALockedAppIsStoredCancelledAndSummarised() {
        startKoin { androidContext(context); modules(cacheModule, innerCacheModule) }
        val preferences = GlobalContext.get().get<IPreferenceLocalDataSource>()
        runBlocking {
            preferences.setHiddenNotificationsEnabled(true)
            preferences.setAppBlocked("com.whatsapp", true)
        }
        val service = Robolectric.buildService(QuietNotificationListenerService::class.java).create().get()
        val intercepting = QuietNotificationListenerService::class.java.getDeclaredField("shouldInterceptNotifications")
            .apply { isAccessible = true }
        waitFor { intercepting.getBoolean(service) }

        // The system shows each notification and hands it to the listener.
        fun post(pkg: String, title: String) = shadowOf(service).addActiveNotification(
            pkg, 1, Notification.Builder(context, "c").setContentTitle(title).setContentText("Hi").build(),
        ).let { key -> service.activeNotifications.single { it.key == key }.also(service::onNotificationPosted).key }
        val unlocked = post("com.example.mail", "Bob")
        val locked = post("com.whatsapp", "Anna")

        waitFor { service.activeNotifications.none { it.key == locked } }
        Thread.sleep(200)
        assertEquals(listOf(unlocked), service.activeNotifications.map { it.key })
        val stored = GlobalContext.get().get<NotificationRepository>().getAllNotifications().single()
        assertEquals(listOf("com.whatsapp", "Anna", "Hi"), listOf(stored.package_name, stored.title, stored.text))
        val manager = context.getSystemService(NotificationManager::class.java)
        assertNotNull(shadowOf(manager).getNotification(
            InterceptedNotificationManager.NOTIFICATION_TAG, InterceptedNotificationManager.NOTIFICATION_ID))
    }
}
