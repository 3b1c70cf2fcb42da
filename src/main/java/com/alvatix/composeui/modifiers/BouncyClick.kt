/*
 * Delegates to bounceClick, defaulting the pressed scale to 0.98 and onClick to a no-op.
 */
package com.alvatix.composeui.modifiers

import androidx.compose.ui.Modifier

import co.touchlab.kmmbridgekickstart.bounceClick

fun Modifier.bouncyClick(
    scalePressed: Float = 0.98f,
    onClick: () -> Unit = {},
): Modifier = this.bounceClick(scalePressed, onClick)
