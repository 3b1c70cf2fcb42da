/*
 * Defers resolving Permissions until invoked; each call looks it up in the component's Koin scope
 * with the optional qualifier and parameter factory, either of which may be null.
 */
package com.ellario.applock.locker

import android.content.ComponentCallbacks

import com.alvatix.utils.Permissions

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LockerServicePermissionsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Permissions {
    override fun invoke(): Permissions {

        return callbacks.getKoinScope().get(Permissions::class, qualifier, parameters)
    }
}
