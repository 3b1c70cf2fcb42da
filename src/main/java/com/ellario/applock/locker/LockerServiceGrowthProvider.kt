/*
 * Wraps a Koin lookup of Growth as a () -> Growth function: nothing is resolved at construction,
 * and every call asks the component's scope again with the stored qualifier and parameters.
 */
package com.ellario.applock.locker

import android.content.ComponentCallbacks

import co.touchlab.kmmbridgekickstart.Growth

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LockerServiceGrowthProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Growth {
    override fun invoke(): Growth {

        return callbacks.getKoinScope().get(Growth::class, qualifier, parameters)
    }
}
