/*
 * Read-only view of a pager's page index and fractional offset.
 */
package com.alvatix.composeui.uikit.pager

interface PagerStateBridge {
  val currentPage: Int
  val currentPageOffset: Float
}
