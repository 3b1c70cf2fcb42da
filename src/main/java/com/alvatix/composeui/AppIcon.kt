/*
 * Shows an installed app's icon, looked up by package id, inside a fixed-size box. The icon is
 * fetched through the platform package manager once per package id and passed as a drawable to
 * Coil's AsyncImage with the caller's image loader. When the lookup throws, a generic Android
 * vector icon is drawn instead.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage

@Composable
@Deprecated("use sdk", replaceWith = ReplaceWith("use sdk"))
fun AppIcon(
    packageId: String,
    size: Dp,
    color: Color,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Falls back to the default icon when the package's icon can't be loaded
    val drawable = remember(packageId) {
        try {
            // getApplicationIcon throws for a package id that isn't installed, and catching any
            // Exception turns that case into null.
            context.packageManager.getApplicationIcon(packageId)
        } catch (_: Exception) {
            null
        }
    }
    // Shadows the size parameter with a modifier chained after the caller's modifier. The 4dp
    // padding added after it insets the content within that size, so a 40dp box leaves 32dp for
    // the icon.
    val size = Modifier.size(size)

    Box(
        modifier = modifier.then(size).padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (drawable == null) {
            Icon(
                imageVector = Icons.Default.Android,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            AsyncImage(
                model = drawable,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
