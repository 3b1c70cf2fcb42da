/*
 * Reads this app's own version name, giving an empty string when it is null.
 */
package io.ellarix.sdk

import android.content.Context

fun Context.getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
