/*
 * Puts Compose content on screen as a window added through the WindowManager and takes it down
 * again. show wraps a ComposeView tied to the given owner in an OverlayFullscreenLayout and adds
 * it; hide removes it. The overlayView field links the two: while it is set, show does nothing. It
 * is cleared after a failed add and on every hide.
 */
package com.ellario.applock.ui.overlay

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alvatix.utils.ComposeOwner
import com.alvatix.utils.setupComposeView
import com.alvatix.utils.sdk.logger.logDebugPretty

class OverlayComposeWindow(private val context: Context) {
    // Store reference to overlay view to prevent multiple instantiation
    private var overlayView: View? = null

    fun show(
        owner: ComposeOwner,
        layoutParams: WindowManager.LayoutParams = OverlayViewLayoutParams.get(),
        content: @Composable () -> Unit,
    ) {

        // While an overlay is up, a new show is ignored, and its content and layout params are
        // dropped.
        if (overlayView == null) {
            val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager

            overlayView = OverlayFullscreenLayout(context).apply {
                initOwner(owner)
                addView(
                    ComposeView(context).apply {
                        setupComposeView(this, owner)
                        setContent { content() }
                    },
                )
            }
            try {
                wm.addView(overlayView, layoutParams)
                logDebugPretty("✅ Overlay added with success for $overlayView")
            } catch (e: Exception) {
                logDebugPretty("❌ Failed to add overlay - $e")
                // Clearing lets the next show try again.
                overlayView = null
            }
        }
    }

    fun hide() {
        val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager
        overlayView?.let {
            try {
                wm.removeViewImmediate(it)
            } catch (e: Exception) {
                logDebugPretty("❌ Failed to remove overlay - $e")
            } finally {
                // Cleared even if removal throws, so a later show can build a fresh overlay.
                overlayView = null
            }
        }
    }
}
