/*
 * Maps any key string to the single shared Voyager ScreenModelStore.
 */
package com.ellario.applock.notifications.list

import cafe.adriel.voyager.core.model.ScreenModelStore

object ContentKoinScreenModelStore1 : (String) -> ScreenModelStore {
  /**
   * The key argument is ignored.
   */
  override fun invoke(it: String): ScreenModelStore = ScreenModelStore
}
