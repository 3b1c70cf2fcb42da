/*
 * Adapts a per-item content-type function to take an index into items.
 */
package com.ellario.applock.notifications.list

class ItemsContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
