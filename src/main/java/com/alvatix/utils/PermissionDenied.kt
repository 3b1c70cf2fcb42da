package com.alvatix.utils

import co.touchlab.kmmbridgekickstart.Action

/**
 * The user refused a permission; the counterpart of Action.PermissionGranted.
 */
data object PermissionDenied : Action {
    override val name: String = "PermissionDenied"
}
