/*
 * Builds display strings for the device model, app version and app name from the Android platform;
 * each getter queries again on every access and returns a placeholder if the lookup throws.
 */
package co.touchlab.kmmbridgekickstart

import android.content.Context
import android.os.Build

class AppUtils(private val context: Context) {
  val deviceModel: String
    get() = Build.MANUFACTURER + " " + Build.MODEL

  val appVersion: String
    get() {
      try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName + "(" + packageInfo.versionCode + ")"
      } catch (e: Exception) {
        e.printStackTrace()
        return "Unknown"
      }
    }

  val appName: String
    get() {
      try {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means no string resource, so the raw nonLocalizedLabel is used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
          stringId
        )
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        return "Unknown App Name"
      }
    }
}
