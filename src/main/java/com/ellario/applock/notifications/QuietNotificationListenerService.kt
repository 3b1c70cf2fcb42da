/*
 * Notification listener that, while the hidden-notifications preference is on, stores
 * notifications from blocked apps, removes them from the status bar and keeps one summary
 * notification in sync. A collector started in onCreate copies the preference into a field that
 * the callbacks read. The post and remove callbacks launch IO work that rereads all stored rows,
 * keeps those whose package is still blocked, groups them by package and passes them to
 * InterceptedNotificationManager. The companion flags report whether the system has connected the
 * listener. onDestroy cancels the scope.
 */
package com.ellario.applock.notifications

import android.service.notification.StatusBarNotification
import com.ellario.applock.notifications.InterceptedNotificationManager.NOTIFICATION_ID
import com.ellario.applock.notifications.InterceptedNotificationManager.NOTIFICATION_TAG
import android.content.Intent
import android.service.notification.NotificationListenerService
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.mivilin.cache.NotificationRepository
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.math.abs

/**
 * Matches the summary by package literal, fixed ID and tag, so the callbacks skip it instead of
 * reacting to their own output.
 */
internal fun StatusBarNotification.isSelfGeneratedNotification(): Boolean = packageName == "app.quiet.applock" &&
        id == NOTIFICATION_ID &&
        tag == NOTIFICATION_TAG

class QuietNotificationListenerService : NotificationListenerService() {

    companion object {
        /**
         * Only the connect and disconnect callbacks set these. isRunningFlow holds the same value
         * for observers.
         */
        var isRunning = false // 🔹 global flag
        var isRunningFlow = MutableStateFlow<Boolean>(false)
    }

    private val notificationRepository: NotificationRepository by inject()
    private val preferences: IPreferenceLocalDataSource by inject()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and blocking later work. The
     * IO dispatcher moves repository and preference calls off the callback thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Stays false until the collector's first emission, so notifications that arrive right after
     * creation are not intercepted.
     */
    private var shouldInterceptNotifications = false

    override fun onCreate() {
        super.onCreate()

        serviceScope.launch {
            preferences.isHiddenNotificationsEnabledFlow().collectLatest {
                shouldInterceptNotifications = it
                logDebugPretty("QuietNotificationListenerService: shouldIntercept updated = $it")
            }
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?){
        super.onNotificationPosted(sbn)

        if(sbn != null && sbn.isSelfGeneratedNotification()) {
            logDebugPretty("🔁 Ignored self-generated notification")
            return
        }

        // Variables to hold various notification details
        if(sbn != null) {
            // The package name of the app that posted the notification (e.g., "com.facebook.katana").
            val appPackageName = sbn.packageName
            // These are the standard extras keys for title and text. Each value is null when the
            // key is absent.
            val notificationTitle =
                sbn.notification.extras.getCharSequence("android.title")?.toString()
            val notificationText =
                sbn.notification.extras.getCharSequence("android.text")?.toString()

            logDebugPretty("QuietNotificationListenerService Notification from: $appPackageName; Title: $notificationTitle; Text: $notificationText")

            // Read once at post time. Turning the feature off later does not stop work that has
            // already launched.
            if (shouldInterceptNotifications)  {
                serviceScope.launch {
                    if (!preferences.isAppBlocked(appPackageName)) {
                        logDebugPretty("⚠️ App $appPackageName is not blocked → skip interception")
                        return@launch
                    }

                    // The stored time is when the coroutine runs, not the notification's own post
                    // time.
                    val notificationTime = System.currentTimeMillis()

                    insertNotificationIfNotExist(
                        appPackageName, notificationTitle, notificationText, notificationTime
                    )

                    // 🔥 TOUJOURS refresh l'overlay filtré
                    val allRaw = notificationRepository.getAllNotifications()
                    // Rebuilds from every stored row, not just the new one, and re-checks
                    // blocking, since apps may have been unblocked. With rows from A (blocked) and
                    // B (unblocked), only A appears.
                    val filtered = allRaw.toUiList().filter {
                        preferences.isAppBlocked(it.appPackageName)
                    }

                    val grouped = filtered.groupBy { it.appPackageName }
                    InterceptedNotificationManager.show(applicationContext, grouped)

                    logDebugPretty("QuietNotificationListenerService Notification canceled")

                    // Retrait de la notif intercepté que si pas du Quiet App Lock
                    if(!sbn.packageName.contains("app.quiet.applock")) cancelNotification(sbn.key)
                }
            } else {
                logDebugPretty("QuietNotificationListenerService doing nothing, not cancelled because feature is disabled")
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?){
        super.onNotificationRemoved(sbn)

        if(sbn != null && sbn.isSelfGeneratedNotification()) {
            logDebugPretty("🔁 Ignored self-generated notification")
            return
        }

        if(sbn != null) {
            logDebugPretty("QuietNotificationListenerService Notification removed from: ${sbn.packageName}")

            // Removal only triggers a resync. No stored rows are deleted here, so the summary
            // changes only if the set of blocked apps has changed.
            if (shouldInterceptNotifications) {
                serviceScope.launch {

                    // Recalcule le state complet depuis la BDD
                    val rawList = notificationRepository.getAllNotifications()
                    val uiList = rawList.toUiList()

                    // Filtre UNIQUEMENT les apps bloquées (source de vérité)
                    val filteredList = uiList.filter {
                        preferences.isAppBlocked(it.appPackageName)
                    }

                    // Groupement apps bloquées
                    val groupedByApp: Map<String, List<NotificationUI>> = filteredList.groupBy {
                        it.appPackageName
                    }

                    // With nothing left to show, the summary is cancelled instead of being shown
                    // with a count of 0.
                    if (groupedByApp.isEmpty()) {
                        InterceptedNotificationManager.clear(applicationContext)
                    } else {
                        InterceptedNotificationManager.show(applicationContext, groupedByApp)
                    }

                    if (groupedByApp.isEmpty()) {
                        InterceptedNotificationManager.clear(applicationContext)
                    } else {
                        InterceptedNotificationManager.show(applicationContext, groupedByApp)
                    }
                }
            }

        }
    }

    /**
     * Locks on the service instance, so two coroutines cannot both pass the duplicate check and
     * insert the same notification.
     */
    @Synchronized
    private fun insertNotificationIfNotExist(appPackageName: String, title: String?, text: String?, time: Long) {
        // A row with the same package, title and text within 60 s counts as a duplicate. With an
        // existing row at 100000, a new one at 150000 (difference 50000) is skipped; one at 170000
        // is inserted. A null title only matches a null title.
        val toleranceMillis = 60_000L

        val isDuplicate = notificationRepository.getAllNotifications().any {
            it.package_name == appPackageName &&
                    it.title == title &&
                    it.text == text &&
                    abs(it.timestamp - time) <= toleranceMillis
        }

        if (!isDuplicate) {
            notificationRepository.insertNotification(
                packageName = appPackageName,
                title = title,
                text = text,
                timestamp = time
            )
            logDebugPretty("Notification inserted.")
        } else {
            logDebugPretty("Duplicate notification found within the threshold, not inserting.")
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        isRunning = true
        isRunningFlow.value = true
    }

    // Optional: called when the NotificationListener is disconnected (service stops).
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        isRunning = false
        isRunningFlow.value = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent with the STOP_SERVICE action stops the service. START_STICKY asks the system
        // to recreate it after it is killed.
        if (intent?.action == "STOP_SERVICE") {
            stopSelf()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the preference collector and any pending interception or resync work.
        serviceScope.cancel()
    }
}
