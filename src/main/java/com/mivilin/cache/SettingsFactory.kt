/*
 * Creates the app's settings store from the Context's default SharedPreferences. It wraps that
 * store as FlowSettings so that stored values can be observed as coroutine flows.
 */
package com.mivilin.cache

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.coroutines.FlowSettings
import com.russhwolf.settings.coroutines.toFlowSettings

class SettingsFactory(private val context: Context) {
    fun createSettings(): FlowSettings {
        val delegate: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        return SharedPreferencesSettings(delegate).toFlowSettings()
    }
}
