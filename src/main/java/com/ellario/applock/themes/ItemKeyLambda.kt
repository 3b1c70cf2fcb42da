/*
 * Adapts an item-based key function to take indices, looking up items[index].
 */
package com.ellario.applock.themes

internal class ItemKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
