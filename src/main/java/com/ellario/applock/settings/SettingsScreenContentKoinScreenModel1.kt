package com.ellario.applock.settings

import cafe.adriel.voyager.core.model.ScreenModelStore

/**
 * Resolves the [ScreenModelStore] for any key; the global store is always used.
 */
public object SettingsScreenContentKoinScreenModel1 : (String) -> ScreenModelStore {
    /**
     * The key is ignored; every key maps to the same store.
     */
    override fun invoke(key: String): ScreenModelStore = ScreenModelStore
}
