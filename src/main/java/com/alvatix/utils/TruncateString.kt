/*
 * Keeps the first size characters and adds "...", so "abcdef" with 3 gives "abc...".
 */
package com.alvatix.utils

fun truncateString(
    input: String,
    size: Int,
): String =
    if (input.length > size) {
        input.take(size) + "..."
    } else {
        input
    }
