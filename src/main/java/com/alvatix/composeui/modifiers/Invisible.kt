/*
 * Hides content with zero alpha while it keeps its layout space.
 */
package com.alvatix.composeui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.invisible(invisible: Boolean = true) =
    if (invisible) alpha(0f) else alpha(1f)
