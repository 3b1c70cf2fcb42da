// Stand-in for io.adapty:android-sdk's error type (not served).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
