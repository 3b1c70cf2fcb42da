/*
 * Content-type function that gives null for every item.
 */
package com.ellario.applock.notifications.list

class NullItemsContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
