/*
 * Binds one ThemeData to a click callback, giving a no-argument handler that forwards that item.
 */
package com.ellario.applock.themes

internal class ThemeItemClick(
    private val onClickItem: (ThemeData) -> Unit,
    private val item: ThemeData
) : () -> Unit {
    override fun invoke() {
        onClickItem(item)
    }
}
