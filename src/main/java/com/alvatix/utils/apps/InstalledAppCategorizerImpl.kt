package com.alvatix.utils.apps

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore

class InstalledAppCategorizerImpl(private val context: Context) : InstalledAppCategorizer {
private val pm: PackageManager = context.packageManager

override fun getAppsByCategory(category: AppCategory): Set<String> {
// GET_META_DATA also loads each app's meta-data bundle. The list is read once and filtered by both
// label and package name below.
val installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
return when (category) {
AppCategory.Camera -> {
// Method 1: CAMERA intent query
val cameraIntentResults = pm.queryIntentActivities(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
// A package with several capture activities is listed here more than once; the final toSet removes
// the repeats.
val cameraApps = cameraIntentResults.map { it.activityInfo.packageName }

// Method 2: Label contains "camera"; apps whose label can't be loaded are skipped
val labelCameraApps = installedApps.filter {
try {
it.loadLabel(pm).toString().lowercase().contains("camera")
} catch (e: Exception) {
false
}
}.map { it.packageName }

// Method 3: Package name contains "camera"
val packageCameraApps = installedApps.filter {
// Because ignoreCase is set, names containing "Camera" or "CAMERA" match too.
it.packageName.contains("camera", ignoreCase = true)
}.map { it.packageName }

// Combine and deduplicate
(cameraApps + labelCameraApps + packageCameraApps).toSet()
}
else -> emptySet()
}
}
}
