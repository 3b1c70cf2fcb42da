package com.ellario.applock.applist

/**
 * Function used to adopt non-type-safe contentType (from LazyListScope) to the typed one.
 */
@PublishedApi
internal class ItemContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside items.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
