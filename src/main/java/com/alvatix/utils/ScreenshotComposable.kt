/*
 * Captures the hosting view about one second after the composable enters composition. It saves the
 * capture as a PNG in the app's private files directory and then shows a toast. If the composable
 * leaves composition first, the pending capture is cancelled.
 */
package com.alvatix.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import java.io.File

@Composable
fun screenshotComposable() {
    val view = LocalView.current
    val context = LocalContext.current
    // Remembered so the same handler survives recomposition and can cancel what it posted.
    val handler = remember { Handler(Looper.getMainLooper()) }
    val runnable =
        remember(view, context) {
            Runnable {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                view.draw(canvas)
                // Each capture overwrites the same file.
                val file = File(context.filesDir, "screenshot.png")
                file.writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 85)
                Toast.makeText(context, "Screenshot ok", Toast.LENGTH_LONG).show()
            }
        }
    DisposableEffect(handler, runnable) {
        handler.postDelayed(runnable, 1000)
        onDispose { handler.removeCallbacks(runnable) }
    }
}
