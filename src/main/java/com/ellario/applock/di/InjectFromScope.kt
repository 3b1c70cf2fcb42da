/*
 * Gives a lazy delegate that, on first access only, finds the Koin scope by id and resolves T from
 * it.
 */
package com.ellario.applock.di

import org.koin.java.KoinJavaComponent

public inline fun <reified T : Any> injectFromScope(scopeId: String): Lazy<T> {
    return lazy {
        // The lookup runs at first use, not at declaration, so the scope only has to be open by
        // then.
        val scope = KoinJavaComponent.getKoin().getScopeOrNull(scopeId) ?: throw IllegalStateException("Scope $scopeId not found!")
        scope.get<T>()
    }
}
