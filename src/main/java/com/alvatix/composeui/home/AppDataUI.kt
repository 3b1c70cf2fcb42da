/*
 * Holds one app's name, package id and blocked flag, with a hand-written hash over all three.
 */
package com.alvatix.composeui.home

data class AppDataUI(
    val name: String,
    val isBlocked: Boolean,
    val packageId: String
) {
    override fun hashCode(): Int =
        (name.hashCode() * 31 + packageId.hashCode()) * 31 + isBlocked.hashCode()
}
