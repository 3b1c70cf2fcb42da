package com.ellario.applock.settings.intruderSelfie

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.camera.view.PreviewView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.util.Consumer
import androidx.core.view.WindowCompat
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.ellario.applock.R
import com.ellario.applock.customElevation
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.compose.koinInject

/**
 * Activity hosting the intruder selfie capture screen.
 */
class IntruderSelfieCaptureActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 only, the overlay theme is applied before super.onCreate so the window is
        // created with it; setting it afterwards would not restyle the window.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setTheme(R.style.LockerOverlayTheme_Oreo)
        }
        super.onCreate(savedInstanceState)
        // Also on API 26 only, the window is fully dimmed and given a dark background.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            window.attributes =
                window.attributes.apply { dimAmount = 1.0f }
            window.setBackgroundDrawableResource(android.R.color.background_dark)
        }
        enableEdgeToEdge()
        // Zero enter animations make the screen appear at once. API 34 and later use the
        // per-activity override; older releases fall back to the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, 0, 0,
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        setContent {
            // A disabled handler intercepts nothing, so back presses go on to the default
            // dispatcher.
            BackHandler(enabled = false) {}
            val preferenceLocalDataSource = koinInject<IPreferenceLocalDataSource>()

            val isSystemDark = isSystemInDarkTheme()
            val currentColorScheme = remember { mutableStateOf(defaultDarkColors) }
            val currentBrightness = remember { mutableStateOf(ThemeBrightness.System) }

            val previewViewRef = remember { mutableStateOf<PreviewView?>(null) }

            // Reset whenever the activity receives a new intent.
            val viewAppearedState = remember { mutableStateOf(false) }
            // Keyed on Unit, the listener is registered once for this composition and removed on
            // dispose, so it does not outlive the activity's content.
            DisposableEffect(Unit) {
                val listener = Consumer<Intent> {
                    viewAppearedState.value = false
                }
                addOnNewIntentListener(listener)
                onDispose {
                    removeOnNewIntentListener(listener)
                }
            }

            AppTheme(
                customColors = currentColorScheme.value,
                customTypography = defaultTypography(),
                customElevation = customElevation,
                customShape = customShape,
                haptic = rememberHapticFeedback(),
                brightness = currentBrightness.value,
                content = {
                    IntruderSelfieCaptureContent(
                        preferenceLocalDataSource = preferenceLocalDataSource,
                        isSystemDark = isSystemDark,
                        currentColorScheme = currentColorScheme,
                        currentBrightness = currentBrightness,
                        activity = this@IntruderSelfieCaptureActivity,
                        previewViewRef = previewViewRef,
                        viewAppearedState = viewAppearedState,
                    )
                },
            )

            // Runs the capture pipeline whenever the preview view changes.
            LaunchedEffect(previewViewRef.value) {
                // A new preview view cancels the previous run before this one starts. The first
                // run starts while the reference is still null.
                intruderSelfieCaptureEffect(
                    activity = this@IntruderSelfieCaptureActivity,
                    previewViewRef = previewViewRef,
                    viewAppearedState = viewAppearedState,
                )
            }
        }
    }

    private fun enterImmersiveMode() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // API 30 and later hide the bars through the insets controller, where a swipe shows them
        // only transiently. Older releases set the equivalent system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                controller.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars(),
                )
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    companion object {
        const val APP_PACKAGE: String = "app_package"
    }
}
