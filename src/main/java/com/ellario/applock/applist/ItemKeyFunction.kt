package com.ellario.applock.applist

/**
 * Function used to adopt non-type-safe key (from LazyListScope) to the typed one.
 */
@PublishedApi
internal class ItemKeyFunction(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items. Keys must be unique within the
     * list.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
