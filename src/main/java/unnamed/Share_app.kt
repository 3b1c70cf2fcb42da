package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "share app" row icon of the settings' general card: Material's rounded share icon.
 */
public val Share_app: ImageVector
    get() = Icons.Rounded.Share
