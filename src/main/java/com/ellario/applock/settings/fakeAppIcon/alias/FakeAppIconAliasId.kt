/*
 * Alias-map keys: DEFAULT is setAlias's fallback, CLONE_DEFAULT is reset's target.
 */
package com.ellario.applock.settings.fakeAppIcon.alias

object FakeAppIconAliasId {

    const val DEFAULT = "default"

    const val CLONE_DEFAULT = "clone_default"

}
