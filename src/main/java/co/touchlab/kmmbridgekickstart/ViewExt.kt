/*
 * Passes system-bar insets to a callback the first time insets are applied to the view.
 */
package co.touchlab.kmmbridgekickstart

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.onReceiveSystemBarsInsets(
    action: (systemBars: Insets) -> Unit
) = ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Clearing the listener first means later inset changes, such as after rotation, are not
    // reported.
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
    action(systemBars)
    // Returns the insets unconsumed, so child views still receive them.
    insets
}
