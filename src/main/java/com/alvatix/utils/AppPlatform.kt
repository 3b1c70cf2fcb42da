/*
 * Names the two platforms the code can tell apart.
 */
package com.alvatix.utils

enum class AppPlatform {
    IOS,
    ANDROID
}
