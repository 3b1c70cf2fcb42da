package com.ellario.applock.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.utils.Permissions
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.navigation.NotificationsTab
import com.ellario.applock.notifications.list.NotificationsScreenModel
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.hide_notification
import com.ellario.resources.permit
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        initKoin(ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )) { androidContext(context) }
        loadKoinModules(listOf(cacheModule, innerCacheModule, module { singleOf(::Permissions); factoryOf(::NotificationsScreenModel) }))
    }

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        QuietNotificationListenerService.isRunningFlow.value = false
        stopKoin()
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun turningHidingOnListsTheNotificationOfALockedApp() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { GlobalContext.get().get<IPreferenceLocalDataSource>().setAppBlocked("com.whatsapp", true) }
        activity.setup().get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                NotificationsTab.Content()
            }
        }

        // Without notification access the toggle shows the permission dialog; Permit opens the system's settings.
        val hide = runBlocking { getString(Res.string.hide_notification) }
        waitForText(hide)
        rule.onNodeWithText(hide).performClick()
        val permit = runBlocking { getString(Res.string.permit) }
        waitForText(permit)
        rule.onNodeWithText(permit).performClick()
        rule.waitForIdle()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(context).nextStartedActivity.action)

        // The user grants access and the system binds the listener, which then gets a locked app's notification.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, QuietNotificationListenerService::class.java).flattenToString())
        val service = Robolectric.buildService(QuietNotificationListenerService::class.java).create().get()
        service.onListenerConnected()
        val intercepting = QuietNotificationListenerService::class.java.getDeclaredField("shouldInterceptNotifications")
            .apply { isAccessible = true }
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); intercepting.getBoolean(service) }
        val key = shadowOf(service).addActiveNotification(
            "com.whatsapp", 1, Notification.Builder(context, "c").setContentTitle("Anna").setContentText("Hi").build(),
        )
        service.onNotificationPosted(service.activeNotifications.single { it.key == key })

        waitForText("Anna: Hi")
    }
}
