/*
 * Checks Permissions and GetNextPermissionToRequest against Robolectric shadows of the Android
 * services they read. Usage access is set through AppOpsManager, overlay through ShadowSettings,
 * notifications through granted permissions, and battery through PowerManager. Each test flips a
 * grant on a shadow, then asserts that the code reports the change, either on the next call or as
 * the next flow value. The @Before hook resets usage access to MODE_DEFAULT, so every test starts
 * with it missing.
 */
package com.alvatix.utils

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.ellario.applock.permissions.GetNextPermissionToRequest
import com.ellario.applock.permissions.PermissionToRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val permissions = Permissions(app)

    /**
     * The op is keyed by uid and package, so both are this process's own for the change to apply
     * to this app.
     */
    private fun setUsageAccess(mode: Int) = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun grantUsageAccess() = setUsageAccess(AppOpsManager.MODE_ALLOWED)

    // As on a fresh install (Robolectric's default is MODE_ALLOWED).
    @Before
    fun noUsageAccess() = setUsageAccess(AppOpsManager.MODE_DEFAULT)

    @Test
    fun nextPermissionToRequestFollowsAndroidState() {
        // The same instance is reused, so each call reads the current grants. Each grant moves the
        // answer one step: Usage, then DisplayOverApps, then Notifications, then null.
        val next = GetNextPermissionToRequest(permissions)
        assertEquals(PermissionToRequest.Usage, next())
        grantUsageAccess()
        assertEquals(PermissionToRequest.DisplayOverApps, next())
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(PermissionToRequest.Notifications, next())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // null once all three grants are in place, so nothing is left to request.
        assertEquals(null, next())
    }

    // Each flow first reports the missing grant, then the grant made while it is collected.
    private fun assertFlowSeesGrant(flow: Flow<Boolean>, grant: () -> Unit) = runTest {
        // onEach runs the grant when false arrives, and take(2) ends collection at the second
        // value. A flow that never emits true would leave toList waiting until runTest's timeout.
        assertEquals(listOf(false, true), flow.onEach { if (!it) grant() }.take(2).toList())
    }

    @Test
    fun flowsFollowGrants() {
        assertFlowSeesGrant(permissions.hasUsageStatsPermissionFlow(), ::grantUsageAccess)
        assertFlowSeesGrant(permissions.isOverlayPermissionGrantedFlow()) { ShadowSettings.setCanDrawOverlays(true) }
        // The battery flow is a property rather than a function, and it is granted by exempting
        // this package from battery optimizations on the PowerManager shadow.
        assertFlowSeesGrant(permissions.isBatteryOptimizationGrantedFlow) {
            shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .setIgnoringBatteryOptimizations(app.packageName, true)
        }
    }

    @Test
    fun requestsOpenTheSystemSettingsScreens() {
        permissions.requestUsageStatsPermission()
        // nextStartedActivity pops the oldest recorded start, so the overlay check below sees only
        // the second request's intent.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // The argument is passed as given; only the intent's action and its package: data are
        // asserted.
        permissions.askOverlayPermission(0)
        val overlay = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:${app.packageName}", overlay.dataString)
    }
}
