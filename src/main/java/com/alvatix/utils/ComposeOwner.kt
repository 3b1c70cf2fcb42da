/*
 * Combines lifecycle, ViewModel store and saved-state ownership into one type.
 */
package com.alvatix.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

interface ComposeOwner :
    LifecycleOwner,
    ViewModelStoreOwner,
    SavedStateRegistryOwner
