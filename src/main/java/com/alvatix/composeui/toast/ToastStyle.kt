/*
 * Bundles the colors and icon used to draw one toast, chosen per ToastType.
 */
package com.alvatix.composeui.toast

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ToastStyle(
    val backgroundColor: Color,
    val progressColor: Color,
    val textColor: Color,
    val icon: ImageVector,
)
