/*
 * Switches which component of the app's own package is enabled, with each component named by a
 * class in a caller-supplied alias map. setAlias reads PackageManager state to find the active
 * entry, enables the target, then demotes the previous entry; reset delegates to it with
 * CLONE_DEFAULT.
 */
package com.ellario.applock.settings.fakeAppIcon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.settings.fakeAppIcon.alias.FakeAppIconAliasId

object AppIconChanger {

    /**
     * The target is enabled before the old alias is demoted, so one component stays enabled
     * between the calls. If no current alias is found, or it equals the target, the second call is
     * skipped.
     */
    fun setAlias(
        context: Context,
        aliasId: String,
        aliasMap: Map<String, Class<*>>,
        defaultAliasId: String = FakeAppIconAliasId.DEFAULT
    ) {
        val pm = context.packageManager
        val packageName = context.packageName

        // Both aliasId and defaultAliasId must be keys in the map, or !! throws before any
        // component state changes.
        val newComponent = ComponentName(
            packageName,
            aliasMap[aliasId]!!.name
        )

        val defaultComponent = ComponentName(
            packageName,
            aliasMap[defaultAliasId]!!.name
        )

        // Detect currently enabled alias
        val currentComponent: ComponentName? = aliasMap.entries
            .map { (id, cls) ->
                id to ComponentName(packageName, cls.name)
            }
            .firstOrNull { (id, componentName) ->
                val state = pm.getComponentEnabledSetting(componentName)
                // && binds tighter than ||, so a match is any ENABLED entry, or the defaultAliasId
                // entry still in DEFAULT state; the first match in map order wins.
                state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                        state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT &&
                        id == defaultAliasId
            }?.second


        logDebugPretty("AppIconChanger → currentComponent: $currentComponent")
        logDebugPretty("AppIconChanger → newComponent: $newComponent")

        // Enable new alias first (safe)
        pm.setComponentEnabledSetting(
            newComponent,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Disable previous alias safely
        if (currentComponent != null && currentComponent != newComponent) {

            // The default component is set to DISABLED; any other previous alias goes back to
            // DEFAULT, which the check above reads as inactive for non-default ids.
            val disableState =
                if (currentComponent == defaultComponent) {
                    logDebugPretty("Disabling DefaultAlias → kill expected (first switch)")
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                } else {
                    logDebugPretty("Disabling previous alias via DEFAULT (safe)")
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                }

            pm.setComponentEnabledSetting(
                currentComponent,
                disableState,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * The alias map must hold both the CLONE_DEFAULT and DEFAULT keys.
     */
    fun reset(context: Context, aliasMap: Map<String, Class<*>>) {
        setAlias(
            context = context,
            aliasId = FakeAppIconAliasId.CLONE_DEFAULT,
            aliasMap = aliasMap
        )
    }
}
