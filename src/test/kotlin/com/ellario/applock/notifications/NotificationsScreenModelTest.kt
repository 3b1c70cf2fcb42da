package com.ellario.applock.notifications

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.alvatix.utils.Permissions
import com.ellario.applock.notifications.list.NotificationsScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        QuietNotificationListenerService.isRunningFlow.value = false
        stopKoin()
    }

    @Test
    fun turningHidingOnAsksForNotificationAccessAndSavesItOnceTheListenerRuns() {
        // As AppModules declares them
        startKoin {
            androidContext(context)
            modules(cacheModule, innerCacheModule, module { singleOf(::Permissions); factoryOf(::NotificationsScreenModel) })
        }
        val model = GlobalContext.get().get<NotificationsScreenModel>()
        val preferences = GlobalContext.get().get<IPreferenceLocalDataSource>()

        // No access yet: the toggle shows the dialog, whose Permit opens the system's listener settings.
        model.handleNotificationToggle()
        assertTrue(model.state.value.showHiddenNotificationsPermissionsDialog)
        model.dismissHiddenNotificationPermissionsDialog()
        model.toggleHideNotifications()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(context).nextStartedActivity.action)
        assertEquals(false, runBlocking { preferences.isHiddenNotificationsEnabled() })

        // The user grants access and the system binds the listener.
        Robolectric.buildService(QuietNotificationListenerService::class.java).create().get().onListenerConnected()
        val end = System.currentTimeMillis() + 10_000
        while (!model.state.value.hideNotificationsEnabled) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(runBlocking { preferences.isHiddenNotificationsEnabled() })
    }
}
