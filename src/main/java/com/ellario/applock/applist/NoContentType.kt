/*
 * Content-type lambda that ignores its item and always returns null.
 */
package com.ellario.applock.applist

private object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
