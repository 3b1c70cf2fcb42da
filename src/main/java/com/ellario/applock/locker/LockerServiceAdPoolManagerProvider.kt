/*
 * Resolves an AdPoolManager from the Koin scope of the given component each time it is invoked, so
 * it can be passed wherever a () -> AdPoolManager factory is expected.
 */
package com.ellario.applock.locker

import android.content.ComponentCallbacks

import com.ellario.applock.ads.AdPoolManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LockerServiceAdPoolManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AdPoolManager {
    override fun invoke(): AdPoolManager {

        return callbacks.getKoinScope().get(AdPoolManager::class, qualifier, parameters)
    }
}
