package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LockClock
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The safe-period-interval icon (a time window without locks): Material's rounded lock-clock icon.
 */
public val safe_period_interval: ImageVector
    get() = Icons.Rounded.LockClock
