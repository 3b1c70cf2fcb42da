/*
 * Hosts the app's root Compose content: it turns the theme-brightness preference flow into colors
 * and a ThemeBrightness for AppTheme, sets the system bar colors, and runs a Voyager Navigator
 * that starts on LoadingScreen and whose whole stack is replaced as router destinations arrive.
 * While the screen model state asks for it, a disclosure dialog is drawn over the navigator. A
 * "navigate_to" extra on the launching intent becomes a pending tab in AppNavigationEvents. Three
 * top-level suspend functions each collect one router's flow and call replaceAll on the navigator
 * for each destination. Content launches the one that uses the no-onboarding modal router.
 */
package com.ellario.applock

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ObserveFlowAsEvent
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.navigation.AppNavigationEvents
import com.ellario.applock.navigation.AppsTab
import com.ellario.applock.navigation.NotificationsTab
import com.ellario.applock.navigation.SettingsTab
import com.ellario.applock.navigation.TabNavigationTarget
import com.ellario.applock.navigation.ThemesTab
import com.ellario.applock.navigation.ToolsTab
import com.ellario.applock.ui.ApplySystemBarsColor
import com.ellario.applock.ui.defaultTypography
import org.koin.compose.koinInject
import androidx.compose.ui.unit.Dp
import co.touchlab.kmmbridgekickstart.CustomElevation
import com.alvatix.onboarding.OnboardingScreen
import com.alvatix.onboarding.setuppin.SetupPasscodeScreen
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import com.alvatix.composeui.Dialog
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.ellario.resources.Res
import com.ellario.resources.information_about_apps_on_device
import com.ellario.resources.information_about_apps_on_device_text
import com.ellario.resources.okay
import org.jetbrains.compose.resources.stringResource

/**
 * First Screen
 */
object AppScreen : Screen {
    /**
     * Reads the screen model state and the injected routers, keeps theme values in remembered
     * state, and sets up the effects that drive navigation and the disclosure dialog.
     */
    @Composable
    override fun Content() {
        // koinScreenModel scopes the model to this screen, so the same instance and its state
        // survive recomposition.
        val mainAppScreenModel: MainAppScreenModel = koinScreenModel()
        val state by mainAppScreenModel.state.collectAsState()
        val modal = koinInject<MainRouterNoOnboardingWithNotCloseableModal>()
        val stepper = koinInject<MainRouterOnboardingWithFixedScreensAndStepper>()

        // Read during composition. The "system" branch below uses the value from the composition
        // that built the event lambda.
        val systemInDarkTheme = isSystemInDarkTheme()
        // Colors start dark and brightness starts as Dark. The first frames render dark until the
        // preferences flow emits a key.
        var colors by remember { mutableStateOf( defaultDarkColors) }
        val context = LocalContext.current
        var isDarkMode by remember { mutableStateOf( true ) }
        var themeBrightness by remember { mutableStateOf( ThemeBrightness.Dark) }

        // Get the initial intent for cold-start navigation
        val activity = context as? Activity
        // Holds null when the context is not an Activity. The cold-start effect reads .value once,
        // when it first runs.
        val initialIntentState = rememberUpdatedState(activity?.intent)

        // Runs every time the lifecycle reaches ON_RESUME, including returns from the background,
        // not only the first time.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            mainAppScreenModel.init(context)
        }

        AppTheme(
            customColors = colors,
            customTypography = defaultTypography(),
            customElevation = customElevation,
            customShape = customShape,
            haptic = rememberHapticFeedback(),
            brightness = themeBrightness,
        ) {
            // Maps the stored key to a dark flag and a brightness. For example, "light" gives
            // isDarkMode false, defaultLightColors and ThemeBrightness.Light. Any other unknown
            // key calls error(), which throws IllegalStateException.
            ObserveFlowAsEvent(
                flow = mainAppScreenModel.preferences.appThemeBrightnessFlow,
            ) { themeBrightnessKey ->
                val (newDarkMode, brightness) = when (themeBrightnessKey) {
                    "system" -> Pair(systemInDarkTheme, ThemeBrightness.System)
                    "dark" -> Pair(true, ThemeBrightness.Dark)
                    "light" -> Pair(false, ThemeBrightness.Light)
                    else -> error("theme brightness $themeBrightnessKey not known")
                }
                // isDarkMode must be assigned before colors, because the color choice on the next
                // line reads the new value.
                isDarkMode = newDarkMode
                colors =
                    if (isDarkMode) defaultDarkColors else defaultLightColors
                themeBrightness = brightness

                logDebugPretty("AppScreen darkMode: $isDarkMode")
                logDebugPretty("AppScreen colors: ${colors}")
                logDebugPretty("AppScreen themeBrightness: ${themeBrightness}")
            }
            // Status bar icons are dark only in the light theme. Navigation bar icons always use
            // the light style.
            ApplySystemBarsColor(
                backgroundColor = Color.Transparent,
                statusIconDarkMode = !isDarkMode,
                navIconDarkMode = false,
            )
            // LoadingScreen stays on screen until the router emits its first destination.
            Navigator(
                screen = LoadingScreen,
            ) { navigator ->

                CurrentScreen()

                // Keyed on Unit, so collection starts once per Navigator composition. It suspends
                // for as long as the router flow is collected and is cancelled when this content
                // leaves the composition.
                LaunchedEffect(Unit) {
                    noOnboardingWithNotCloseableModalFlow(
                        mainRouterNoOnboardingWithNotCloseableModal = modal,
                        navigator = navigator,
                    )
                }
            }

            // Shown on every start until dismissed; the button stores that it was shown.
            if (state.showDataCollectedDisclosure) Dialog(false, backgroundColor = AppTheme.colors.surface.neutralPrimary) {
                ParagraphMDSemiBold(text = stringResource(Res.string.information_about_apps_on_device))
                // weight(1f, false) lets the text shrink to the room left over without filling it.
                // The scroll keeps long text readable while the button stays visible.
                ParagraphXSRegular(
                    stringResource(Res.string.information_about_apps_on_device_text),
                    modifier = Modifier.weight(1f, false).verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
                )
                BrandButton(stringResource(Res.string.okay), Modifier.fillMaxWidth(), onClick = mainAppScreenModel::quitDataCollectedDisclosureDialog)
            }

            // Handle cold-start navigation to specific tabs
            LaunchedEffect(Unit) {
                // The intent is read once at launch, so extras on intents delivered later are not
                // handled by this effect.
                val intent = initialIntentState.value
                // If the extra is missing, null is passed to fromKey.
                val navigateToTarget = intent?.getStringExtra("navigate_to")
                val targetTab = TabNavigationTarget.fromKey(navigateToTarget)
                
                // Maps each target key to its tab object. No target means no pending navigation.
                val targetTabInstance = when (targetTab) {
                    TabNavigationTarget.Apps -> AppsTab
                    TabNavigationTarget.Tools -> ToolsTab
                    TabNavigationTarget.Notifications -> NotificationsTab
                    TabNavigationTarget.Settings -> SettingsTab
                    TabNavigationTarget.Themes -> ThemesTab
                    null -> null
                }
                
                // Only records the tab in the shared AppNavigationEvents.pendingTabNavigation.
                // Nothing navigates here; whatever reads that field performs the switch.
                if (targetTabInstance != null && targetTab != null) {
                    logDebugPretty("AppScreen: navigating to ${targetTab.key} from cold start")
                    AppNavigationEvents.pendingTabNavigation = targetTabInstance
                }
            }
        }
    }
}


/**
 * Both elevation values are Dp.Unspecified and are passed to AppTheme as customElevation.
 */
val customElevation = CustomElevation(
    Dp.Unspecified, Dp.Unspecified
)

/**
 * Collects the stepper router and replaces the entire back stack on each destination, so Back
 * cannot return to an earlier onboarding step. ShowSetupPin throws IllegalStateException out of
 * collect, which ends the collection.
 */
suspend fun onboardingWithFixedScreensAndStepperFlow(
    mainRouterOnboardingWithFixedScreensAndStepper: MainRouterOnboardingWithFixedScreensAndStepper,
    navigator: Navigator
) {
    logDebugPretty("AppScreen onboardingWithFixedScreensAndStepperFlow")
    // onEach followed by collect() suspends the caller until the flow completes or the coroutine
    // is cancelled.
    mainRouterOnboardingWithFixedScreensAndStepper.flow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowOnboarding -> {
                    navigator.replaceAll(OnboardingOnePageScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestOverlay -> {
                    navigator.replaceAll(RequestOverlayScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestPin -> {
                    navigator.replaceAll(RequestPinScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowRequestUsage -> {
                    navigator.replaceAll(RequestUsageScreen)
                }

                MainRouterOnboardingWithFixedScreensAndStepper.MainRouterDestination.ShowSetupPin -> throw IllegalStateException(
                    "should not happen because we navigate to setup pin screen from request pin screen"
                )
            }
        }
        .collect()
}

/**
 * Handles the two destinations of the modal router. ShowMain shows MainScreen and ShowSetupPin
 * shows SetupPasscodeScreen, and each replaces the whole stack.
 */
suspend fun noOnboardingWithNotCloseableModalFlow(
    mainRouterNoOnboardingWithNotCloseableModal: MainRouterNoOnboardingWithNotCloseableModal,

    navigator: Navigator
) {
    logDebugPretty("AppScreen noOnboardingWithNotCloseableModalFlow")
    // Each emission is mapped on arrival, so a repeated destination replaces the stack again with
    // a new copy of the same screen.
    mainRouterNoOnboardingWithNotCloseableModal.flow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouterNoOnboardingWithNotCloseableModal.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouterNoOnboardingWithNotCloseableModal.MainRouterDestination.ShowSetupPin -> {
                    navigator.replaceAll(SetupPasscodeScreen)
                }

            }
        }
        .collect()
}

/**
 * Collects screenModel.navigationFlow instead of an injected router. ShowMain and ShowOnboarding
 * replace the stack with MainScreen and OnboardingScreen.
 */
suspend fun normalFlow(
    screenModel: MainAppScreenModel,
    navigator: Navigator
) {
    logDebugPretty("AppScreen normalFlow")
    screenModel.navigationFlow
        .onEach { destination ->
            logDebugPretty("screenModel.effect.onEach $destination")
            when (destination) {
                MainRouter.MainRouterDestination.ShowMain -> {
                    navigator.replaceAll(MainScreen)
                }

                MainRouter.MainRouterDestination.ShowOnboarding -> {
                    navigator.replaceAll(OnboardingScreen)
                }

                MainRouter.MainRouterDestination.ShowRequirePasscode -> {
                    TODO()
                }
            }
        }
        .collect()
}
