/*
 * Names the categories an app categorizer can query; Camera is the only one declared.
 */
package com.alvatix.utils.apps

enum class AppCategory {
    Camera,
}
