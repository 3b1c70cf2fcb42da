/*
 * Draws a full-screen locker backdrop chosen by the theme variant and places the caller's content
 * over it. Color and gradient themes are painted as a background modifier on the outer Box. An
 * image theme leaves that modifier empty and instead adds a cropped image as the Box's first
 * child. Box stacks children in call order, so the image lies beneath the content. In debug
 * builds, a button that ends the process is laid over both at the top centre.
 */
package com.ellario.applock.locker

import android.os.Process
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.allowHardware
import com.alvatix.composeui.uikit.atoms.NeutralButton
import com.alvatix.utils.isDebug
import com.ellario.applock.themes.ThemeData
import com.ellario.applock.themes.getCompatibleImageUri
import com.ellario.resources.Res

@Composable
fun LockerThemedContent(
    theme: ThemeData,
    content: @Composable BoxScope.() -> Unit
) {
    val context = LocalContext.current
    // Compose replaces Offset.Infinite with the drawn width and height, so the gradient runs
    // corner to corner; on a 1080×1920 area it spans (0,0) to (1080,1920).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                when (theme) {
                    is ThemeData.Color -> Modifier.background(theme.color)
                    is ThemeData.Gradient -> Modifier.background(
                        Brush.linearGradient(
                            colors = listOf(theme.topLeftColor, theme.bottomRightColor),
                            start = Offset.Zero,
                            end = Offset.Infinite,
                        )
                    )
                    is ThemeData.Image -> Modifier
                }
            )
    ) {
        if (theme is ThemeData.Image) {
            // The loader is keyed on context, so recompositions reuse one instance, and it is
            // built with hardware bitmaps turned off.
            val imageLoader =
                remember(context) {
                    ImageLoader
                        .Builder(context)
                        .allowHardware(false)
                        .build()
                }
            AsyncImage(
                model = Res.getCompatibleImageUri(theme.filePath),
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Called after the image, so the content is drawn above it.
        content()
        if (isDebug()) {
            // remember keeps one lambda across recompositions, and each click kills this app's own
            // process.
            val killProcess= remember {{ Process.killProcess(Process.myPid()) }}
            NeutralButton(
                text = "🔫 kill service (debug)",
                modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
                onClick = killProcess
            )
        }
    }
}
