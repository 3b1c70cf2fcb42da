/*
 * Works out the next HomeState for the home screen from an Intent. It reads which permission is
 * still to request, whether the locker service is running, and a stored flag for whether the
 * service-not-started sheet has been shown. update sends each Intent to one helper, then always
 * applies the pro check and logs the result. A missing permission takes priority over the service
 * check. No state is kept between calls, so each result depends only on the passed state and what
 * the injected sources return.
 */
package com.ellario.applock.applist

import app.quiet.sdk.IsUserPro
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.permissions.IGetNextPermissionToRequest
import com.ellario.applock.permissions.PermissionToRequest
import com.ellario.domain.data.IPreferenceLocalDataSource

class HomeStateMachine(
    private val accountManagement: IsUserPro,
    private val getNextPermissionToRequest: IGetNextPermissionToRequest,
    private val lockerServiceOnOff: ILockerServiceOnOff,
    private val preferences: IPreferenceLocalDataSource
) {

    sealed interface Intent {
        data object OnResume : Intent
        data object ClickOnMissingPermissionsWarningCard : Intent
        data object ClickOnServiceNotStartedWarningCard : Intent
        data object DismissSheet : Intent
    }

    /**
     * OnResume and the missing-permissions card click share one path. Example for the service card
     * click: when the service is stopped, the warning card is true, so the sheet is forced to true
     * even if the preference says it was already shown.
     */
    suspend fun update(homeState: HomeState, intent: Intent): HomeState {
        val newHomeState = when (intent) {
            Intent.OnResume,
            Intent.ClickOnMissingPermissionsWarningCard -> {
                updatesStateDependingOnPermissionsGrantedAndPreferencesAndServiceRunning(
                    homeState
                )
            }

            Intent.ClickOnServiceNotStartedWarningCard -> {
                updateServiceNotStartedSheetAndWarningCardDependingOnIfServiceIsRunning(
                    homeState
                ).let { it.copy(showServiceNotStartedSheet = it.showServiceNotStartedWarningCard) }
            }

            Intent.DismissSheet -> {
                dismissSheet(homeState)
            }
        }.let {
            // This runs after every branch, so the upgrade-buttons flag is refreshed from the
            // account on each call rather than carried over from the input state.
            updateUIDependingOnPro(it)
        }
        logDebugPretty("HomeStateMachine update for $intent , result: $newHomeState")
        return newHomeState
    }

    /**
     * All four sheets are cleared, and the two warning cards are recalculated so that only one of
     * them is true. Example: if Usage is still missing, the missing-permissions card is true and
     * the service card is false even when the service is stopped. If nothing is missing and the
     * service is stopped, only the service card is true.
     */
    private fun dismissSheet(homeState: HomeState): HomeState {
        val nextPermission = getNextPermissionToRequest()
        val showMissingPermissionsWarningCard = when (nextPermission) {
            PermissionToRequest.Notifications,
            PermissionToRequest.DisplayOverApps,
            PermissionToRequest.Usage -> true

            null -> false
        }
        return homeState.copy(
            showRequestUsageAccessPermissionSheet = false,
            showRequestDisplayOverOtherAppsPermissionSheet = false,
            showRequestNotificationsPermissionSheet = false,
            showServiceNotStartedSheet = false,
            showMissingPermissionsWarningCard = showMissingPermissionsWarningCard,
            showServiceNotStartedWarningCard = !showMissingPermissionsWarningCard && !lockerServiceOnOff.isRunning()
        )
    }

    private suspend fun updateUIDependingOnPro(homeState: HomeState): HomeState {
        val isUserPro = accountManagement.isUserPro()
        return homeState.copy(
            showVipAndNoAdsUpdgradeButtons = !isUserPro
        )
    }

    /**
     * When a permission is still missing, only that permission's sheet and the missing-permissions
     * card are set true, and every other field keeps its value from homeState. When no permission
     * is left, the service check resets all permission sheets and the missing card.
     */
    private suspend fun updatesStateDependingOnPermissionsGrantedAndPreferencesAndServiceRunning(
        homeState: HomeState
    ): HomeState {
        return when (getNextPermissionToRequest()) {
            PermissionToRequest.DisplayOverApps -> {
                homeState.copy(
                    showRequestDisplayOverOtherAppsPermissionSheet = true,
                    showMissingPermissionsWarningCard = true
                )
            }

            PermissionToRequest.Notifications -> {
                homeState.copy(
                    showRequestNotificationsPermissionSheet = true,
                    showMissingPermissionsWarningCard = true
                )
            }

            PermissionToRequest.Usage -> {
                homeState.copy(
                    showRequestUsageAccessPermissionSheet = true,
                    showMissingPermissionsWarningCard = true
                )
            }

            null -> {
                updateServiceNotStartedSheetAndWarningCardDependingOnIfServiceIsRunning(
                    homeState
                )
            }
        }
    }

    private suspend fun updateServiceNotStartedSheetAndWarningCardDependingOnIfServiceIsRunning(
        homeState: HomeState
    ): HomeState {
        // The preference is only read here, never written, so it stays true or false until some
        // other code sets it.
        val shouldStartService = !lockerServiceOnOff.isRunning()
        val showServiceNotStartedSheet = if (shouldStartService) {
            // need to start service, so look at if the sheet has been displayed already, do not bother user too much :)
            !preferences.hasServiceNotStartedSheetAlreadyBeenDisplayed()
        } else {
            // no need to start it
            false
        }
        logDebugPretty("updateServiceNotStartedSheetAndWarningCardDependingOnIfServiceIsRunning shouldStartService $shouldStartService, showServiceNotStartedSheet: $showServiceNotStartedSheet")
        // Example: service stopped and the sheet already shown gives sheet false and warning card
        // true. Service running gives both false.
        return homeState.copy(
            showRequestUsageAccessPermissionSheet = false,
            showRequestDisplayOverOtherAppsPermissionSheet = false,
            showRequestNotificationsPermissionSheet = false,
            showServiceNotStartedSheet = showServiceNotStartedSheet,
            showMissingPermissionsWarningCard = false,
            showServiceNotStartedWarningCard = shouldStartService
        )
    }
}
