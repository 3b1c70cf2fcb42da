/*
 * Turns an item-based content-type function into an index-based one through items[index].
 */
package com.ellario.applock.themes

internal class ItemContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
