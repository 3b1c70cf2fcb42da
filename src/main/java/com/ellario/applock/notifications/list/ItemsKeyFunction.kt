/*
 * Adapts a per-item key function to take an index into items.
 */
package com.ellario.applock.notifications.list

class ItemsKeyFunction(private val key: (Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
