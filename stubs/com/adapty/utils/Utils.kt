// Stand-ins for io.adapty:android-sdk's utils (not served).
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

class TimeInterval(val seconds: Int)

val Int.seconds: TimeInterval get() = TimeInterval(this)

enum class AdaptyLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }
