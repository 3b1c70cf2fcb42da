package com.alvatix.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * Null when the package is not installed.
 */
fun getAppIconByPackageName(context: Context, packageName: String): Drawable? =
    try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun getAppNameFromPackageName(context: Context, packageName: String): String? =
    try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/**
 * Falls back to the package name when the app is not installed.
 */
fun getAppLabelFromPackage(context: Context, packageName: String): String =
    getAppNameFromPackageName(context, packageName) ?: packageName

/**
 * Does nothing when the package has no launcher activity.
 */
fun openApp(context: Context, packageName: String) {
    context.packageManager.getLaunchIntentForPackage(packageName)
        ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ?.let(context::startActivity)
}
