package com.ellario.applock.applist

// Default content type for lazy list items: every item has none.
internal object NoContentType : (Any?) -> Any? {
    /**
     * The argument is ignored, so every item gets the same null type.
     */
    override fun invoke(item: Any?): Any? = null
}
