/*
 * Lists the four toast kinds; each one selects a style in toastStyleFor.
 */
package com.alvatix.composeui.toast

enum class ToastType {
    Success,
    Error,
    Info,
    Warning,
}
