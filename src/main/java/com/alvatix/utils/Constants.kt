/*
 * Package name string, fixed at compile time as a top-level const.
 */
package com.alvatix.utils

const val ownPackage = "app.quiet.applock"
