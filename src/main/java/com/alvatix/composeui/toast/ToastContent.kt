/*
 * Carries a toast's message either as literal text or as a string resource, each tagged with its
 * ToastType.
 */
package com.alvatix.composeui.toast

import org.jetbrains.compose.resources.StringResource

sealed class ToastContent(open val type: ToastType) {
    data class Plain(
        val text: String,
        override val type: ToastType,
    ) : ToastContent(type)

    data class Resource(
        val res: StringResource,
        override val type: ToastType,
    ) : ToastContent(type)
}
