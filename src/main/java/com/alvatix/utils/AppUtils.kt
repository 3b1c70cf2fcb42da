/*
 * Reads device and app identity from Android's Build fields and the given Context. The lookups
 * return fallback text instead of throwing.
 */
package com.alvatix.utils

import android.content.Context
import android.os.Build

object AppUtils {

    val deviceModel: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Joins manufacturer and model with one space, so manufacturer "Acme" and model "X1"
            // give "Acme X1".
            return "$manufacturer $model"
        }

    // Retrieve app's version
    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            // Formats the result as name(code), so versionName 1.2 and versionCode 34 give
            // "1.2(34)". A null versionName is printed as "null".
            val versionCode = packageInfo.versionCode
            "$version($versionCode)"
        } catch (exp: Exception) {
            exp.printStackTrace()
            "Unknown"
        }
    }

    // Retrieve app's name
    fun getAppName(context: Context): String {
        return try {
            val applicationInfo = context.applicationInfo
            // A labelRes of 0 means there is no string resource, so the raw label text is used
            // instead.
            if (applicationInfo.labelRes != 0)
                context.getString(applicationInfo.labelRes)
            else
                applicationInfo.nonLocalizedLabel.toString()
        } catch (exp: Exception) {
            exp.printStackTrace()
            "Unknown App Name"
        }
    }
}
