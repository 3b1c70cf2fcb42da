/*
 * Tests of hiding notifications from locked apps, run from the app's start. A locked WhatsApp is
 * installed, and notification access is granted through the secure setting. The listener service
 * is built by hand and connected once it observes the preferences. Notifications are then posted
 * through its shadow and handed to onNotificationPosted, and the test checks what is cancelled,
 * what is posted back, what the Notifications tab lists, and where a tap leads.
 */
package com.ellario.applock.start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ellario.applock.applist.installLauncherApp
import com.ellario.applock.notifications.InterceptedNotificationManager
import com.ellario.applock.notifications.QuietNotificationListenerService
import com.ellario.resources.Res
import com.ellario.resources.hide_notification
import com.ellario.resources.permit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Notifications of locked apps hidden by the listener the system binds, listed in the Notifications tab. */
class NotificationsStartTest : StartedAppTest() {
    @After
    fun disconnect() {
        // isRunningFlow is shared across service instances, so it is reset to keep the next test
        // from seeing a listener already running.
        QuietNotificationListenerService.isRunningFlow.value = false
    }

    private fun lockedWhatsApp() = runBlocking {
        returningUser()
        // An installed launcher app named WhatsApp is what gives the group its label, "WhatsApp
        // (2)".
        installLauncherApp(app, "com.whatsapp", "WhatsApp")
        preferences.setAppBlocked("com.whatsapp", true)
        // POST_NOTIFICATIONS is granted so the app's own notification for intercepted messages can
        // be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun openNotificationsTab() {
        waitForText("Notifications")
        // "Notifications" can match more than one node, and the first match is taken as the tab.
        rule.onAllNodesWithText("Notifications")[0].performClick()
    }

    /**
     * The user grants notification access and the system binds the listener, which then follows the stored switch.
     * It connects once its switch collector listens to the preferences, as the binding's round trip allows on a device.
     */
    private fun bindListener(): QuietNotificationListenerService {
        // A granted notification access is stored as the flattened listener component in this
        // secure setting.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, QuietNotificationListenerService::class.java).flattenToString())
        val preferenceFile = PreferenceManager.getDefaultSharedPreferences(app)
        // Reads the private map of change listeners in the default SharedPreferences by
        // reflection, and counts them before the service exists.
        val listeners = preferenceFile.javaClass.getDeclaredField("mListeners").apply { isAccessible = true }.get(preferenceFile) as Map<*, *>
        val listening = listeners.size
        val service = Robolectric.buildService(QuietNotificationListenerService::class.java).create().get()
        // A new listener in the map shows that the service's collector now watches the
        // preferences, and only then is it connected.
        rule.waitUntil(patience) { listeners.size > listening }
        return service.apply { onListenerConnected() }
    }

    private fun QuietNotificationListenerService.awaitIntercepting() {
        val intercepting = QuietNotificationListenerService::class.java.getDeclaredField("shouldInterceptNotifications")
            .apply { isAccessible = true }
        // Polls the private shouldInterceptNotifications field, idling the main looper on each
        // round so the collector's update can run.
        rule.waitUntil(patience) { shadowOf(Looper.getMainLooper()).idle(); intercepting.getBoolean(this) }
    }

    /** The system shows a notification and hands it to the listener. */
    private fun QuietNotificationListenerService.post(pkg: String, title: String, text: String) =
        shadowOf(this).addActiveNotification(pkg, title.hashCode(),
            Notification.Builder(app, "c").setContentTitle(title).setContentText(text).build(),
        ).also { key -> onNotificationPosted(activeNotifications.single { it.key == key }) }

    @Test
    fun turningHidingOnStoresCancelsAndListsALockedAppsNotificationGroupedByApp() = runBlocking {
        lockedWhatsApp()
        launch().use {
            openNotificationsTab()
            tap(getString(Res.string.hide_notification))
            tap(getString(Res.string.permit))
            rule.waitForIdle()
            // Tapping Permit must send the user to the system's notification listener settings.
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)

            val service = bindListener()
            // Binding the listener turns on the stored hiding switch, which is awaited before
            // posting.
            eventually { preferences.isHiddenNotificationsEnabled() }
            service.awaitIntercepting()
            // The key of the unlocked app's notification is kept, since it must be the only
            // notification still active at the end.
            val unlocked = service.post("com.example.mail", "Carol", "Hey")
            service.post("com.whatsapp", "Anna", "Hi")
            // Bob's comes later, so the group shows it first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            service.post("com.whatsapp", "Bob", "Lunch?")

            // The two WhatsApp notifications form one group, with the count in its label.
            waitForText("WhatsApp (2)")
            waitForText("Bob: Lunch?")
            // The locked app's notifications are cancelled; another app's stay.
            eventually { service.activeNotifications.map { it.key } == listOf(unlocked) }
            // The app's own notification is looked up by the tag and id that
            // InterceptedNotificationManager uses.
            assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(
                InterceptedNotificationManager.NOTIFICATION_TAG, InterceptedNotificationManager.NOTIFICATION_ID))

            // Unchecking the switch turns hiding off.
            rule.onNode(isToggleable()).performClick()
            // The only toggle on screen is the hiding switch, so clicking it must store the switch
            // as off.
            eventually { !preferences.isHiddenNotificationsEnabled() }
        }
    }

    @Test
    fun anAppsGroupOpensItsNotificationsWhichSearchFiltersAndATapOpensTheApp() = runBlocking {
        lockedWhatsApp()
        // Hiding is switched on in the preferences before binding, so the listener intercepts from
        // the start without any taps in the UI.
        preferences.setHiddenNotificationsEnabled(true)
        val service = bindListener()
        service.awaitIntercepting()
        service.post("com.whatsapp", "Anna", "Hi")
        service.post("com.whatsapp", "Bob", "Lunch?")
        launch().use {
            openNotificationsTab()
            tap("WhatsApp (2)")
            waitForText("Anna")
            // The test expects "lunch" to hide Anna's "Hi" while Bob's "Lunch?" stays listed, so
            // the search is expected to ignore case.
            rule.onNode(hasSetTextAction()).performTextInput("lunch")
            rule.waitUntil(patience) { rule.onAllNodesWithText("Anna").fetchSemanticsNodes().isEmpty() }
            tap("Bob")
            rule.waitForIdle()
            // Tapping a hidden notification must start an activity in the app that posted it.
            assertEquals("com.whatsapp", shadowOf(app).nextStartedActivity.component?.packageName)
        }
    }
}
