/*
 * Turns a per-item content type function into an index lookup over items, which is the shape a
 * lazy list asks for.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

internal class ItemContentType(
    private val contentType: (AppDataUI) -> Any?,
    private val items: List<AppDataUI>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
