/*
 * Item key function that ignores its argument and always returns null.
 */
package com.ellario.applock.themes

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
