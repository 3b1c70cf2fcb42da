/*
 * Two values selecting a home apps tab: Unlocked or Locked.
 */
package com.alvatix.composeui.home

enum class HomeListAppsTabState {
    Unlocked,
    Locked,
}
