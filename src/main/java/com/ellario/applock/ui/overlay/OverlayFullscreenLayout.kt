/*
 * Provides a FrameLayout whose size is forced to the physical display size. initOwner puts
 * lifecycle, ViewModel-store and saved-state owners on this view, so Compose children can find
 * them by walking up the view tree.
 */
package com.ellario.applock.ui.overlay

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.alvatix.utils.ComposeOwner

// Displays Compose-based overlay content in full screen
class OverlayFullscreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val screenSize = Point()
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** Initialize the ViewTree owners. */
    fun initOwner(owner: ComposeOwner) {
        setViewTreeLifecycleOwner(owner)
        setViewTreeViewModelStoreOwner(owner)
        setViewTreeSavedStateRegistryOwner(owner)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The real size includes areas taken by system bars. For example, a 1080x2400 display with
        // a 1080x2274 usable area still yields 1080x2400.
        windowManager.defaultDisplay.getRealSize(screenSize)
        widthMeasureSpec.run {
            heightMeasureSpec.run {
                // The parent's sizes are replaced by the display size, but its measure modes are
                // kept. With EXACTLY the layout takes the display size, and with AT_MOST the
                // display size becomes the cap.
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(screenSize.x, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(screenSize.y, MeasureSpec.getMode(heightMeasureSpec))
                )
            }
        }
    }
}
