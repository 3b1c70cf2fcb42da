/*
 * Lists three arrow directions, Bot, Top and Right, as enum constants.
 */
package com.alvatix.composeui.settings

enum class Arrow {
    Bot, Top, Right,
}
