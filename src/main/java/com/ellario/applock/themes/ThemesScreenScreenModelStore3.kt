/*
 * Ignores the key and returns the single shared Voyager ScreenModelStore object.
 */
package com.ellario.applock.themes

import cafe.adriel.voyager.core.model.ScreenModelStore

internal object ThemesScreenScreenModelStore3 : (String) -> ScreenModelStore {
    override fun invoke(key: String): ScreenModelStore = ScreenModelStore
}
