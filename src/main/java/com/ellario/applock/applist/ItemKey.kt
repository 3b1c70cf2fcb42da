/*
 * Turns a per-item key function into an index lookup over items; an index out of range throws.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

internal class ItemKey(
    private val key: (AppDataUI) -> Any,
    private val items: List<AppDataUI>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any = key(items[i])
}
