/*
 * A bottom bar entry: the text label and icon vector drawn for it.
 */
package co.touchlab.kmmbridgekickstart.bottombar

import androidx.compose.ui.graphics.vector.ImageVector

interface Destination {
    val bottomBarName: String
    val icon: ImageVector
}
