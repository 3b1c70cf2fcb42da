/*
 * Boolean flags, all false, that can change only by editing this code.
 */
package com.alvatix.utils

val advancedSettings = false
val smartLock = false
val riskAlert = false
val vibrate = false
