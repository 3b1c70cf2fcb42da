/*
 * Immutable pair of name and description strings, compared by value.
 */
package com.alvatix.composeui

data class AttemptLimitUIData(
    val name: String,
    val description: String,
)
