/*
 * Drives Google Play in-app updates for one Activity. The manager is built in init, so
 * checkForUpdate can be called right after construction. It asks Play for update info
 * asynchronously and, when an update is available, starts an immediate or flexible flow tagged
 * with REQUEST_CODE_UPDATE. The host Activity forwards its result to onActivityResult to learn
 * whether the user accepted.
 */
package co.touchlab.kmmbridgekickstart

import android.app.Activity
import co.touchlab.kmmbridgekickstart.logger.AppLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdate(private val activity: Activity) {
    private val REQUEST_CODE_UPDATE = 123
    private lateinit var appUpdateManager: AppUpdateManager

    init {
        initAppUpdateManager()
    }

    private fun initAppUpdateManager() {
        AppLogger.d("InAppUpdate initAppUpdateManager")
        appUpdateManager = AppUpdateManagerFactory.create(activity)
    }

    fun checkForUpdate() {
        AppLogger.d("InAppUpdate checkForUpdate")
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            AppLogger.d("InAppUpdate checkForUpdate $appUpdateInfo")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                AppLogger.d("InAppUpdate checkForUpdate update available")
                // Priority 5, the highest Play allows, forces an immediate flow. Priorities 0 to 4
                // start a flexible flow only if Play allows that type, and otherwise nothing
                // starts.
                if (appUpdateInfo.updatePriority() >= 5) {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                }
            } else {
                AppLogger.d("InAppUpdate checkForUpdate no update available")
            }
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            activity,
            REQUEST_CODE_UPDATE
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // Returns true only for this class's request code together with RESULT_OK. Any other code
        // or result gives false.
        return requestCode == REQUEST_CODE_UPDATE && resultCode == Activity.RESULT_OK
    }
}
