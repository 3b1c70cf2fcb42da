/*
 * Passes overlay contents one by one through a single OverlayComposeWindow, with isShowing keeping
 * at most one on screen. enqueue shows its content at once only when nothing is showing, and
 * dismissCurrent hides the window and moves on.
 */
package com.ellario.applock.ui.overlay

import android.content.Context
import androidx.compose.runtime.Composable
import com.alvatix.utils.ComposeOwner

/**
 * Shows queued overlay contents one at a time in their own window; dismissing one shows the next.
 */
class OverlayQueueManager(context: Context) {
    private val window = OverlayComposeWindow(context)
    private val queue = ArrayDeque<Pair<ComposeOwner, @Composable () -> Unit>>()
    private var isShowing = false

    fun enqueue(owner: ComposeOwner, content: @Composable () -> Unit) {
        queue.addLast(owner to content)
        if (!isShowing) showNext()
    }

    fun dismissCurrent() {
        window.hide()
        isShowing = false
        showNext()
    }

    fun clearQueue() {
        queue.clear()
        // Because the queue is emptied first, the dismiss finds nothing next and the window stays
        // hidden.
        dismissCurrent()
    }

    private fun showNext() {
        // On an empty queue isShowing stays false, so the next enqueue shows its content at once.
        val (owner, content) = queue.removeFirstOrNull() ?: return
        isShowing = true
        window.show(owner) { content() }
    }
}
