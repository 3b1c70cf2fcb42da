/*
 * Case-insensitive substring test. The query is trimmed, so a blank query matches anything.
 */
package com.alvatix.utils

fun strictSearch(
    query: String,
    value: String,
): Boolean = value.lowercase().contains(query.trim().lowercase())
