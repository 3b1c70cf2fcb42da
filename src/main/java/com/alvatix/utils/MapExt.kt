/*
 * Copies a string-keyed map into an Android Bundle, choosing the typed put call from each value's
 * runtime type.
 */
package com.alvatix.utils

import android.os.Bundle

fun Map<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Any other value type, such as a list, throws IllegalArgumentException and aborts the
        // whole conversion.
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Bundle -> bundle.putBundle(key, value)
            else -> throw IllegalArgumentException(
                "Unsupported type for key $key: ${value::class.java}"
            )
        }
    }
    return bundle
}
