/*
 * Picks a DeviceType from the current Compose configuration's screen height in dp and logs both
 * dimensions. Width is carried along but does not affect the choice.
 */
package co.touchlab.kmmbridgekickstart

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

import co.touchlab.kmmbridgekickstart.logger.AppLogger

@Composable
fun getDeviceType(): DeviceType {
    val configuration: Configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp

    AppLogger.d("getDeviceType $screenWidthDp, $screenHeightDp")
    // Both bounds are inclusive, so 599 is Small, 600 and 840 are Medium, and 841 is Large.
    return when {
        screenHeightDp < 600 -> DeviceType.Small(screenWidthDp, screenHeightDp)
        screenHeightDp in 600..840 -> DeviceType.Medium(screenWidthDp, screenHeightDp)
        else -> DeviceType.Large(screenWidthDp, screenHeightDp)
    }
}
