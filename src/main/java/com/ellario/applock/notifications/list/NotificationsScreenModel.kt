/*
 * Backs a notifications screen: it holds one State with the stored notification list, the listener
 * status and the dialog flags, and passes one-off effects such as opening a paywall through a
 * channel. init() starts three collectors that fill State from the preference flow, the
 * notification repository and the listener service's running flow. Turning hiding on waits for the
 * running flow to report true before it saves the preference. Turning it off saves false, clears
 * intercepted notifications and resets the flag. The list and listener status keep their defaults
 * until init() runs.
 */
package com.ellario.applock.notifications.list

import android.content.Context
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.Permissions
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.mivilin.cache.NotificationRepository
import com.ellario.applock.notifications.InterceptedNotificationManager
import com.ellario.applock.notifications.NotificationUI
import com.ellario.applock.notifications.QuietNotificationListenerService
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsScreenModel(
    private val permissions: Permissions,
    private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val preferences: IPreferenceLocalDataSource
) : StateScreenModel<NotificationsScreenModel.State>(State()) {


    /**
     * Every writer of hideNotificationsEnabled either ANDs the listener state with the stored
     * preference or sets it only after the listener is seen running, so the flag can be true only
     * when both hold.
     */
    data class State(
        val notificationListenerPermissionGranted: Boolean = false,
        val notifications: List<NotificationUI> = listOf(),
        val hideNotificationsEnabled: Boolean = false,
        val showHiddenNotificationsPermissionsDialog: Boolean = false,
        val showAppNotificationsSettingsDialog: Boolean = false,
    )

     sealed interface Effect {
        data class OpenPaywall(val placementId: String) : Effect
    }

    /**
     * A rendezvous channel: send suspends until a collector takes the effect, so an effect sent
     * while nobody collects waits instead of being lost, and receiveAsFlow hands each effect to
     * only one collector.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * Holds the pending wait started by enabling, so a later toggle or a disable can cancel it
     * before the listener comes up.
     */
    private var listenerActivationJob: Job? = null

    /**
     * Each launched collector runs in screenModelScope until that scope ends.
     */
    fun init() {
        screenModelScope.launch {
            preferences.isHiddenNotificationsEnabledFlow()
                .collect { enabled ->
                    // Checked on each emission, so access granted since init() counts.
                    val serviceRunning = permissions.isNotificationServiceRunning()
                    logDebugPretty("NotificationsScreenModel serviceRunning $serviceRunning")
                    mutableState.update {
                        it.copy(
                            notificationListenerPermissionGranted = serviceRunning,
                            hideNotificationsEnabled = (serviceRunning && enabled)
                        )
                    }
                }
        }

        screenModelScope.launch {
            // Null title or text become empty strings, and the list is sorted newest first;
            // timestamps 5, 9, 7 become 9, 7, 5.
            notificationRepository.allNotificationsAsFlow()
                .map { notifications ->
                    notifications.map { entity ->
                        NotificationUI(
                            appPackageName = entity.package_name,
                            title = entity.title ?: "",
                            text = entity.text ?: "",
                            timestamp = entity.timestamp
                        )
                    }.sortedByDescending { it.timestamp }
                }
                .collect { sortedNotifications ->
                    mutableState.update {
                        it.copy(
                            notifications = sortedNotifications
                        )
                    }
                }
        }

        screenModelScope.launch {
            // Reads the stored preference once per emission, so if the service stops while the
            // preference stays on, the flag drops to false, and it comes back when the service
            // runs again.
            QuietNotificationListenerService.isRunningFlow
                .collect { running ->
                    logDebugPretty("NotificationsScreenModel isRunningFlow updated $running")
                    val storedConfig = preferences.isHiddenNotificationsEnabled()
                    mutableState.update { it.copy(hideNotificationsEnabled = running && storedConfig) }
                }
        }
    }

    fun toggleHideNotifications() {
        logDebugPretty("\uD83D\uDD01 toggleHideNotifications()")

        // Cancels any earlier wait first, so at most one activation job is left to write the
        // preference.
        listenerActivationJob?.cancel()

        // Branches on the UI flag, not the stored preference: false takes the enable path, true
        // the disable path.
        if (!state.value.hideNotificationsEnabled) {
            if (!permissions.isNotificationServiceRunning()) {
                permissions.requestNotificationsListenerSettings()
            }

            listenerActivationJob = screenModelScope.launch {
                // dropWhile skips false values and first() suspends until the first true, so
                // nothing is saved until the listener reports running; if it never does, the job
                // waits until it is cancelled or the scope ends.
                QuietNotificationListenerService.isRunningFlow
                    .dropWhile { !it }
                    .first()

                logDebugPretty("\u2705 Notification listener is now running")
                preferences.setHiddenNotificationsEnabled(true)
                mutableState.update {
                    it.copy(
                        notificationListenerPermissionGranted = true,
                        hideNotificationsEnabled = true
                    )
                }
            }

        } else {
            screenModelScope.launch {
                stopListeningNotifications()
            }
        }
    }

    /**
     * Also cancels a pending activation, so a listener that starts later cannot turn hiding back
     * on after it was disabled.
     */
    private suspend fun stopListeningNotifications() {
        logDebugPretty("NotificationsScreenModel stopListeningNotifications")
        listenerActivationJob?.cancel()
        preferences.setHiddenNotificationsEnabled(false)
        InterceptedNotificationManager.clear(context = context)
        mutableState.update {
            it.copy(hideNotificationsEnabled = false)
        }

    }

    /**
     * Entry point for the UI switch: if the service is not running, it shows the permission dialog
     * instead of toggling.
     */
    fun handleNotificationToggle() {
        val isGranted = permissions.isNotificationServiceRunning()
        if (!isGranted) {
            showHiddenNotificationPermissionsDialog()
        } else {
            toggleHideNotifications()
        }
    }

    private fun showHiddenNotificationPermissionsDialog() {
        mutableState.update {
            it.copy(
                showHiddenNotificationsPermissionsDialog = true
            )
        }
    }

    fun dismissHiddenNotificationPermissionsDialog() {
        mutableState.update {
            it.copy(
                showHiddenNotificationsPermissionsDialog = false
            )
        }
    }


    fun showAppNotificationsSettingsDialog() {
        mutableState.update {
            it.copy(
                showAppNotificationsSettingsDialog = true
            )
        }
    }

    fun dismissAppNotificationsSettingsDialog() {
        mutableState.update {
            it.copy(
                showAppNotificationsSettingsDialog = false
            )
        }
    }

    /**
     * Sends in a launched coroutine because the rendezvous send suspends until the screen collects
     * the effect.
     */
    fun showPaywallVip() {
       logDebugPretty("AppBlockingListScreenModel showPaywall")
        screenModelScope.launch {
            _effect.send(Effect.OpenPaywall(placementId = "home_vip"))
        }
    }
}
