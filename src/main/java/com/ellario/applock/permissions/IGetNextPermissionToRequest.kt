/*
 * Contract for a callable that yields the next permission to request, or null.
 */
package com.ellario.applock.permissions

interface IGetNextPermissionToRequest {
    operator fun invoke(): PermissionToRequest?
}
