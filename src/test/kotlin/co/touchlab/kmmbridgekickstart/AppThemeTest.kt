/*
 * Checks useDarkTheme on a device configured for night mode. Light must give false and Dark true,
 * while System must follow the device and so gives true here.
 */
package co.touchlab.kmmbridgekickstart

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "night")
    fun brightnessChoiceWinsAndSystemFollowsTheDevice() {
        val dark = mutableMapOf<ThemeBrightness, Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // useDarkTheme is called from composition, so each brightness is evaluated inside the
            // activity's content and stored in the map.
            ThemeBrightness.entries.forEach { dark[it] = useDarkTheme(it) }
        }
        // Waits for the first composition, so the map is filled before the assertion reads it.
        rule.waitForIdle()
        assertEquals(mapOf(ThemeBrightness.Light to false, ThemeBrightness.Dark to true, ThemeBrightness.System to true), dark)
    }
}
