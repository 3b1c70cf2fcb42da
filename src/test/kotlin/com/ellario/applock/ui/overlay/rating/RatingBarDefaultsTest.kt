/*
 * Renders RatingBarDefaults' rated and unrated star content in a plain ComponentActivity and
 * checks that each star is found by its content description, which needs its drawable to load
 * without failing the composition.
 */
package com.ellario.applock.ui.overlay.rating

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingBarDefaultsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun starsLoadTheirDrawables() {
        // setup takes the activity to resumed, so setContent attaches a composition that the empty
        // compose rule can find.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RatingBarDefaults.RatedContent()
            RatingBarDefaults.UnratedContent()
        }
        rule.onNodeWithContentDescription("Rated Star").assertExists()
        rule.onNodeWithContentDescription("Unrated Star").assertExists()
    }
}
