/*
 * Closed set of permissions the app may ask the user for.
 */
package com.ellario.applock.permissions

sealed interface PermissionToRequest {
    data object Usage : PermissionToRequest
    data object DisplayOverApps : PermissionToRequest
    data object Notifications : PermissionToRequest
}
