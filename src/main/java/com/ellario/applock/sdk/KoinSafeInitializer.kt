/*
 * Runs a caller-supplied startup block only when this object has not yet recorded a start and no
 * global Koin context exists, then confirms the block actually created one. A context started
 * elsewhere also causes the block to be skipped.
 */
package com.ellario.applock.sdk

import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty
import org.koin.core.context.GlobalContext

/**
 * Initializes Koin only if it hasn't been started yet.
 */
object KoinSafeInitializer {

    private var isInitialized = false

    fun initIfNeeded(initBlock: (() -> Unit)? = null) {
        if (!isInitialized && GlobalContext.getOrNull() == null) {
            initBlock?.invoke()

            // Now check after initialization
            if (GlobalContext.getOrNull() != null) {
                isInitialized = true
                if (isDebug()) println("✅ KoinSafeInitializer - Koin initialized")
            } else {
                // error() throws IllegalStateException and leaves isInitialized false, so a null
                // or faulty block fails here and a later call tries again.
                error("❌ Koin is not started. Make sure your `initBlock` actually calls startKoin().")
            }
        } else {
            if (isDebug()) logDebugPretty("ℹ️ KoinSafeInitializer - Koin already initialized")
        }
    }

}
