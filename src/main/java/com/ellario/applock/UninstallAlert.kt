package com.ellario.applock

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The uninstall alert's flags. The preferences hold no key for them, so they last for the process.
private val showedUninstallAlert = MutableStateFlow(0f)
private val forceAntiUninstallAlert = MutableStateFlow(false)
private val uninstallTileExplanationDialogVisible = MutableStateFlow(false)

fun IPreferenceLocalDataSource.setShowedUninstallAlert(value: Float) {
    showedUninstallAlert.value = value
}

fun IPreferenceLocalDataSource.setForceAntiUninstallAlert(value: Boolean) {
    forceAntiUninstallAlert.value = value
}

val IPreferenceLocalDataSource.isUninstallTileExplanationDialogVisible: StateFlow<Boolean>
    get() = uninstallTileExplanationDialogVisible

/** Opens the system's accessibility settings, where the uninstall protection is switched on. */
fun Context.accessibilitySettingsOpening() {
    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
