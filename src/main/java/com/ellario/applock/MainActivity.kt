/*
 * Sets up the app's main screen and routes notification taps to a bottom tab. onCreate attaches
 * the injected helpers to this activity, sets the Compose content, then checks on a background
 * coroutine whether onboarding was seen. If it was not, it schedules two onboarding reminder jobs
 * with WorkManager; if it was, it schedules the regular reminders once. A tab carried in a
 * launching or later intent is sent through AppNavigationEvents, and onActivityResult passes
 * results to the in-app update helper.
 */
package com.ellario.applock

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cafe.adriel.voyager.navigator.tab.Tab
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AndroidAdapty
import co.touchlab.kmmbridgekickstart.Growth
import co.touchlab.kmmbridgekickstart.IAdapty
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.InAppUpdate
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.Permissions
import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.AppNavigationEvents
import com.ellario.applock.navigation.AppsTab
import com.ellario.applock.navigation.NotificationsTab
import com.ellario.applock.navigation.SettingsTab
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.navigation.ThemesTab
import com.ellario.applock.navigation.ToolsTab
import com.ellario.applock.reminders.OnboardingReminderWorker
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import com.ellario.domain.data.IPreferenceLocalDataSource
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.ellario.applock.vault.files.FileManager
import app.quiet.sdk.AppOpenAd
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class MainActivity : ComponentActivity() {
    /**
     * Set in onCreate and read in onActivityResult; reading it before onCreate has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var inAppUpdate: InAppUpdate

    /**
     * Koin's inject is lazy, so this and the fields below are resolved on first use, not when the
     * activity is built.
     */
    private val permissions by inject<Permissions>()

    private val growth: Growth by inject()

    private val preferences by inject<IPreferenceLocalDataSource>()

    private val analytics by inject<ICommonAnalytics>()

    private val adapty by inject<IAdapty>()

    /** Handle navigation from notification tap (e.g. Notifications tab). */
    private fun navigateToTabFromIntent(intent: Intent?) {
        // Returns quietly when the intent is null, has no "navigate_to" extra, or its key matches
        // no target.
        val target = TabNavigationTarget.fromKey(intent?.getStringExtra("navigate_to")) ?: return
        // This when is an expression with no else branch, so a new TabNavigationTarget case must
        // get a branch here or the code won't compile.
        val tab: Tab = when (target) {
            is TabNavigationTarget.Apps -> AppsTab
            is TabNavigationTarget.Themes -> ThemesTab
            is TabNavigationTarget.Tools -> ToolsTab
            is TabNavigationTarget.Notifications -> NotificationsTab
            is TabNavigationTarget.Settings -> SettingsTab
        }
        logDebugPretty("MainActivity: navigating to ${target.key}")
        // Logs the same "notification_type" extra that onCreate logs for launches without a tab
        // target, so each tap is counted once.
        analytics.logPrettyEvent(
            "",
            where = WhereInApp.Notification,
            action = Action.Tap,
            properties = mapOf(
                "notification_type" to intent?.getStringExtra("notification_type"),
                "tab_navigation_target" to target.key,
            ),
            scope = lifecycleScope,
        )
        // tryEmit does not suspend; when it can't deliver, the tab is kept in pendingTabNavigation
        // instead of being lost.
        if (!AppNavigationEvents.navigateToTab.tryEmit(tab)) {
            AppNavigationEvents.pendingTabNavigation = tab
        }
    }

    /**
     * A notification tap that reaches an already running activity arrives here rather than in
     * onCreate, so it gets the same tab routing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateToTabFromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // This logs a launch carrying "notification_type" without a tab target; navigateToTabFromIntent
        // logs the ones with a tab target.
        intent.getStringExtra("notification_type")
            ?.takeIf { TabNavigationTarget.fromKey(intent.getStringExtra("navigate_to")) == null }
            ?.let { notificationType ->
            logDebugPretty("MainActivity clicked on notification $notificationType")
            analytics.logPrettyEvent(
                "",
                where = WhereInApp.Notification,
                action = Action.Tap,
                properties = mapOf("notification_type" to notificationType),
                scope = lifecycleScope,
            )
        }

        // Must be created before any result can reach onActivityResult, which reads this field.
        inAppUpdate = InAppUpdate(this)
        inAppUpdate.checkForUpdate()

        (adapty as? AndroidAdapty)?.attachActivity(this)
        permissions.attachActivity(this)
        growth.attachActivity(this)
        get<FileManager>().attachActivity(this)
        // The app-open ad loads as it is created and shows once loaded, to free users only.
        get<AppOpenAd>()
        setContent {
            App()
        }

        // The preference reads and WorkManager calls run on Dispatchers.IO; first() takes the
        // current onboarding flag and then stops collecting.
        lifecycleScope.launch(Dispatchers.IO) {
            val onboardingSeen = preferences.isOnboardingSeen().first()

            if (!onboardingSeen) {
                logDebugPretty("MainActivity onboarding not finished, no ad")
                //ONBOARDING reminders
                val firstReminderDelay = if (isDebug()) {
                    // Debug builds fire the first reminder after 10 seconds so it can be tested;
                    // other builds wait 15 minutes.
                    Duration.ofSeconds(10)
                } else {
                    Duration.ofMinutes(15)
                }

                val afterStartedRule = ReminderRule.oneTimeIn(firstReminderDelay)
                val afterStartedDelay = afterStartedRule.calculateDelayUntilNext()
                // The rule travels to OnboardingReminderWorker as JSON under the "reminder_rule"
                // key.
                val afterStartedData = workDataOf("reminder_rule" to afterStartedRule.encodeToJson())
                logDebugPretty("⏳ schedule for ONBOARDING_AFTER_STARTED with $afterStartedRule")
                val afterStartedRequest = OneTimeWorkRequestBuilder<OnboardingReminderWorker>()
                    .setInitialDelay(afterStartedDelay)
                    .addTag("ONBOARDING_AFTER_STARTED")
                    .setInputData(afterStartedData)
                    .build()
                // REPLACE cancels any pending job of this name, so each launch before onboarding
                // restarts the wait: opening at 10:00 and again at 10:10 moves a release reminder
                // from 10:15 to 10:25.
                WorkManager.getInstance(this@MainActivity)
                    .enqueueUniqueWork("ONBOARDING_AFTER_STARTED", ExistingWorkPolicy.REPLACE, afterStartedRequest)

                // The delay is computed from this rule at scheduling time, and the rule is also
                // passed to the worker in its input data.
                val dailyAtRule = ReminderRule.DailyAt(9)
                val dailyAtDelay = dailyAtRule.calculateDelayUntilNext()
                val dailyAtData = workDataOf("reminder_rule" to dailyAtRule.encodeToJson())
                logDebugPretty("⏳ schedule for ONBOARDING_DAILY_AT with $dailyAtRule")
                val dailyAtRequest = OneTimeWorkRequestBuilder<OnboardingReminderWorker>()
                    .setInitialDelay(dailyAtDelay)
                    .addTag("ONBOARDING_DAILY_AT")
                    .setInputData(dailyAtData)
                    .build()
                // Also unique with REPLACE, so repeated launches leave one pending daily
                // onboarding job, not a stack of them.
                WorkManager.getInstance(this@MainActivity)
                    .enqueueUniqueWork("ONBOARDING_DAILY_AT", ExistingWorkPolicy.REPLACE, dailyAtRequest)

            } else {// Schedule notifications reminders only after onboarding is finished
                // This stored flag keeps the regular reminders from being scheduled again on later
                // launches.
                if (preferences.areRemindersScheduled()) {
                    logDebugPretty("❎ Reminders are already scheduled")
                } else {
                    AppNotifications(this@MainActivity).scheduleReminders()
                    // Set only after scheduleReminders returns, so an exception there leaves the
                    // flag false and a later launch tries again.
                    preferences.setRemindersScheduled(true)
                }

                logDebugPretty("MainActivity onboarding seen → show ad")
            }
        }

        // Runs after setContent so the launching intent's tab is routed once the UI has been set.
        navigateToTabFromIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        logDebugPretty("MainActivity onActivityResult $requestCode $resultCode")

        // Returns true only for a result the update helper treats as a successful update; only
        // that case is logged to analytics.
        val updateSuccess = inAppUpdate.onActivityResult(requestCode, resultCode)

        logDebugPretty("updateSuccess $updateSuccess")

        if (updateSuccess) {
            analytics.logPrettyEvent(
                tag = "InAppUpdate",
                where = WhereInApp.Screen,
                action = Action.Success,
                scope = lifecycleScope,
            )
        }
    }
}
