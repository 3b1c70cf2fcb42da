/*
 * Supplies RatingPromptTracker lazily as a () -> RatingPromptTracker taken from the component's
 * Koin scope.
 */
package com.ellario.applock.locker

import android.content.ComponentCallbacks

import com.ellario.domain.usecases.RatingPromptTracker

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LockerServiceRatingPromptTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RatingPromptTracker {
    override fun invoke(): RatingPromptTracker {

        // Resolution happens here on every invoke, so whether callers share one instance depends
        // on how the Koin definition is declared.
        return callbacks.getKoinScope().get(RatingPromptTracker::class, qualifier, parameters)
    }
}
