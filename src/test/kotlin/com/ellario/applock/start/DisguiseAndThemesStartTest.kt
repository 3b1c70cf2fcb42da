/*
 * Tests that pick a launcher-icon disguise and a locker theme through the app's tabs, then check
 * the results outside the UI. For the disguise, the stored icon id and the package manager's
 * launcher activities must change, and a second launch must show the choice selected. For the
 * theme, the stored theme id must parse back to the theme whose preview was tapped.
 */
package com.ellario.applock.start

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ellario.applock.settings.fakeAppIcon.alias.Calculator1Alias
import com.ellario.applock.themes.ThemeCategory
import com.ellario.applock.themes.ThemeData
import com.ellario.applock.themes.getThemeDataList
import com.ellario.resources.Res
import com.ellario.resources.customize
import com.ellario.resources.disguise_applock
import com.ellario.resources.fake_app_icon
import com.ellario.resources.fake_app_icon_calculator
import com.ellario.resources.gradient
import com.ellario.resources.save
import com.ellario.resources.tools
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test

/** A disguise for the launcher icon and a locker theme, each picked from the app's tabs. */
class DisguiseAndThemesStartTest : StartedAppTest() {
    /**
     * Names of the activities in the app's own package that answer a launcher intent, so an alias
     * switched off drops out of the list.
     */
    private fun launcherEntries() = app.packageManager
        .queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        .map { it.activityInfo.name }

    private fun openFakeAppIcon() = runBlocking {
        tap(getString(Res.string.tools))
        tap(getString(Res.string.fake_app_icon))
        waitForText(getString(Res.string.disguise_applock))
    }

    private fun saveEnabled() = runBlocking {
        val save = getString(Res.string.save)
        // Polls until the Save node's semantics no longer carry Disabled, so the tap that follows
        // is not lost on a disabled button.
        rule.waitUntil(patience) { SemanticsProperties.Disabled !in rule.onNodeWithText(save).fetchSemanticsNode().config }
    }

    @Test
    fun aDisguiseBecomesTheOnlyLauncherEntryAndIsSelectedWhenTheScreenOpensAgain(): Unit = runBlocking {
        returningUser()
        launch().use {
            openFakeAppIcon()
            tap(getString(Res.string.disguise_applock))
            tap(getString(Res.string.fake_app_icon_calculator))
            saveEnabled()
            tap(getString(Res.string.save))
            // The stored id must become "calculator_1"; "default" is only the value returned when
            // nothing is stored.
            eventually { preferences.getFakeAppIconId("default") == "calculator_1" }
            // The alias switches on the main thread, which runs while the rule idles.
            eventually { rule.waitForIdle(); launcherEntries() == listOf(Calculator1Alias::class.java.name) }
        }
        // A second launch reads the stored disguise again, with the calculator choice expected to
        // be shown as selected.
        launch().use {
            openFakeAppIcon()
            waitForText(getString(Res.string.fake_app_icon_calculator))
            // Save is enabled only while a disguise other than the default is selected.
            saveEnabled()
        }
    }

    @Test
    fun theChosenLockerThemeIsSavedForTheLockScreen() = runBlocking {
        returningUser()
        launch().use {
            tap(getString(Res.string.customize))
            tap(getString(Res.string.gradient))
            // Index 1 of the gradient themes is expected to match the second preview in the grid,
            // which is the one tapped below.
            val second = getThemeDataList(ThemeCategory.Gradient)[1]
            // The grid's previews are the clickable nodes without text; the switch row has text.
            val previews = hasClickAction() and !hasText("", substring = true) and !isToggleable()
            // More than one preview must be present before index 1 is clicked.
            rule.waitUntil(patience) { rule.onAllNodes(previews).fetchSemanticsNodes().size > 1 }
            rule.onAllNodes(previews)[1].performClick()
            tap(getString(Res.string.save))
            eventually { preferences.getTheme() == second.id }
            // Parsing the stored id must give back the same ThemeData, not only an equal id.
            assertEquals(second, ThemeData.parseId(preferences.getTheme()))
        }
    }
}
