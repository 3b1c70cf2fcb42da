/*
 * Registers one owner as the lifecycle, ViewModel-store and saved-state owner on a ComposeView's
 * view tree, so content inside the view can look up all three.
 */
package com.alvatix.utils

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

fun setupComposeView(
    composeView: ComposeView,
    owner: ComposeOwner,
) {
    composeView.setViewTreeLifecycleOwner(owner)
    composeView.setViewTreeViewModelStoreOwner(owner)
    composeView.setViewTreeSavedStateRegistryOwner(owner)
}
