/*
 * Converts between a Compose Color and #AARRGGBB hex text, so opaque red gives "#FFFF0000".
 * Parsing relies on Android's parseColor, which throws on malformed text.
 */
package com.alvatix.utils

import androidx.compose.ui.graphics.Color

fun colorToString(color: Color): String {
    return String.format(
        "#%02X%02X%02X%02X",
        (color.alpha * 255).toInt(),
        (color.red * 255).toInt(),
        (color.green * 255).toInt(),
        (color.blue * 255).toInt()
    )
}

fun stringToColor(colorString: String): Color {
    return Color(android.graphics.Color.parseColor(colorString))
}
