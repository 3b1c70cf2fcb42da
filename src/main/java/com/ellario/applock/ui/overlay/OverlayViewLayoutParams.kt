package com.ellario.applock.ui.overlay

import android.graphics.PixelFormat
import android.view.WindowManager

object OverlayViewLayoutParams {
    /**
     * A new full-screen, focusable window above other apps (it takes the passcode input), laid out
     * under the system bars like OverlayFullscreenLayout measures itself.
     */
    fun get(): WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT,
    )
}
