/*
 * Immutable value holding an app's name, package id and blocked flag.
 */
package com.ellario.domain.model

data class AppData(
    val name: String,
    val packageId: String,
    val isBlocked: Boolean
)
