package com.ellario.applock.settings.intruderSelfie

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.CustomElevation
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.utils.Permissions
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.navigation.ToolsTab
import com.ellario.applock.tools.ToolsScreenModel
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.intruder_selfie
import com.ellario.resources.intruder_selfie_attempts_before_taking_photo
import com.ellario.resources.save
import com.ellario.resources.take_photo_wrong_attempts
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntruderSelfieScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        stopKoin()
    }

    private fun text(res: StringResource, vararg args: Any) = runBlocking { getString(res, *args) }

    @Test
    fun turningTheSelfieOnFromTheToolsTabSavesTheChosenNumberOfAttempts() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        initKoin(ProjectPropertiesEnvironment(
            "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
            "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
            "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
        )) { androidContext(context) }
        // As AppModules declares them.
        loadKoinModules(listOf(cacheModule, innerCacheModule, module {
            factoryOf(::ToolsScreenModel)
            factoryOf(::IntruderSelfieScreenModel)
            singleOf(::GlobalStateScreenModel)
            singleOf(::Permissions)
        }))
        activity.setup().get().setContent {
            AppTheme(defaultDarkColors, defaultTypography(), CustomElevation(Dp.Unspecified, Dp.Unspecified), customShape, rememberHapticFeedback()) {
                ToolsTab.Content()
            }
        }

        rule.onNodeWithText(text(Res.string.intruder_selfie)).performClick()
        rule.onNodeWithText(text(Res.string.take_photo_wrong_attempts)).performClick()
        rule.onNodeWithText(text(Res.string.intruder_selfie_attempts_before_taking_photo, 3)).performClick()
        rule.onNodeWithText(text(Res.string.save)).performClick()

        val preferences = GlobalContext.get().get<IPreferenceLocalDataSource>()
        rule.waitUntil(5_000) { runBlocking { preferences.getIntruderSelfieAttempts().first() } == 3 }
        // Read back as the screen finds it when opened again.
        val reopened = GlobalContext.get().get<IntruderSelfieScreenModel>()
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); reopened.state.value.isToggleEnabled }
        assertEquals(IntruderAttempt.Attempts(3), reopened.state.value.selectedAttempt)
    }
}
