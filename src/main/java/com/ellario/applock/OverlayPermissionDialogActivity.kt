/*
 * Shows an overlay permission prompt in an activity of its own. The activity keeps colors and
 * brightness in Compose state and builds both the app theme and a matching Material theme from
 * them. It then renders OverlayPermissionDialog, which gets callbacks that can replace that state.
 * OverlayDialog is a separate composable that draws a fixed preview of a settings entry: the app
 * icon, the name and a toggle shown as on, plus a confirm button. Closing the dialog and
 * confirming it are both left to the caller's callbacks.
 */
package com.ellario.applock

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback
import com.alvatix.composeui.uikit.atoms.BasicToggle
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.allow_us_to_show_lock_screen
import com.ellario.resources.appicon
import com.ellario.resources.okay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.android.ext.android.inject

/**
 * Draws nothing itself beyond the Compose content set in onCreate. The injected preferences and a
 * settings intent are handed straight to OverlayPermissionDialog.
 */
class OverlayPermissionDialogActivity : ComponentActivity() {
    /**
     * Koin resolves this lazily, on first access. That happens while the content below composes,
     * not when the activity is constructed.
     */
    private val preferences: IPreferenceLocalDataSource by inject()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Read during composition and passed down as isBrightnessDark. The dialog decides what
            // brightness to apply, so the system setting is not used here directly.
            val isBrightnessSystemInDark = isSystemInDarkTheme()
            // Starts as defaultDarkColors and changes only when the dialog calls getColors.
            // remember keeps the value across recompositions but not across activity recreation,
            // so a rotation resets it to the dark default.
            var colors by remember { mutableStateOf(defaultDarkColors)}
            // Starts as Dark to match the initial colors. If the dialog changes one through its
            // callbacks without the other, the palette and the brightness can disagree.
            var themeBrightness by remember { mutableStateOf(ThemeBrightness.Dark)}

            // Rebuilt on every composition of this block. Both AppTheme and the Material
            // typography below read it.
            val typography = defaultTypography()

            // Any change to colors or themeBrightness recomposes from here down, so the dialog
            // re-renders in the new theme.
            AppTheme(
                customColors = colors,
                customTypography = typography,
                customShape = customShape,
                customElevation = customElevation,
                haptic = rememberHapticFeedback(),
                brightness = themeBrightness
            ) {
                // Material components inside the dialog then follow the same palette. Both
                // branches map the same fields: onBackground takes backgroundAlt and onPrimary
                // takes textColorPrimary. Only darkColors versus lightColors differ, which sets
                // Colors.isLight.
                MaterialTheme(
                    colors =  if (themeBrightness == ThemeBrightness.Dark) darkColors(
                        primary = colors.primary,
                        primaryVariant = colors.primaryVariant,
                        secondary = colors.secondary,
                        secondaryVariant = colors.secondaryVariant,
                        background = colors.background,
                        surface = colors.surface,
                        error = colors.error,
                        onPrimary = colors.textColorPrimary,
                        onSecondary = colors.textColorSecondary,
                        onBackground = colors.backgroundAlt,
                        onSurface = colors.textColor,
                        onError = colors.onError
                    ) else lightColors(
                        primary = colors.primary,
                        primaryVariant = colors.primaryVariant,
                        secondary = colors.secondary,
                        secondaryVariant = colors.secondaryVariant,
                        background = colors.background,
                        surface = colors.surface,
                        error = colors.error,
                        onPrimary = colors.textColorPrimary,
                        onSecondary = colors.textColorSecondary,
                        onBackground = colors.backgroundAlt,
                        onSurface = colors.textColor,
                        onError = colors.onError
                    ),
                    shapes = Shapes(
                        small = RoundedCornerShape(Dimensions.spaceLarge),
                        medium = RoundedCornerShape(Dimensions.spaceLarge),
                        large = RoundedCornerShape(Dimensions.spaceLarge)
                    ),
                    typography = androidx.compose.material.Typography(
                        h1 = typography.h1.withDefaultFontFamily(),
                        h2 = typography.h2.withDefaultFontFamily(),
                        h3 = typography.h3.withDefaultFontFamily(),
                        h4 = typography.h4.withDefaultFontFamily(),
                        h5 = typography.h5.withDefaultFontFamily(),
                        h6 = typography.h6.withDefaultFontFamily(),
                        subtitle1 = typography.subtitle1.withDefaultFontFamily(),
                        subtitle2 = typography.subtitle2.withDefaultFontFamily(),
                        body1 = typography.body1.withDefaultFontFamily(),
                        body2 = typography.body2.withDefaultFontFamily(),
                        button = typography.button.withDefaultFontFamily(),
                        caption = typography.caption.withDefaultFontFamily(),
                        overline = typography.overline.withDefaultFontFamily(),
                    ),
                    content = {
                        OverlayPermissionDialog(
                            getColors = {
                                colors = it
                            },
                            setBrightness = {
                                themeBrightness = it
                            },
                            isBrightnessDark = isBrightnessSystemInDark,
                            settingsActivityIntent = OverlaySettingsBroadcastReceiver.createOverlayPermissionSettingsIntent(this),
                            preferences = preferences
                        )
                    },
                )
            }
        }
    }
}

/**
 * Has no state of its own. It shows as long as the caller keeps composing it, so the caller must
 * stop calling it inside onDismiss or onConfirm to hide it.
 */
@Composable
fun OverlayDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // By default Dialog calls onDismissRequest on a back press or a tap outside the window.
    // onDismiss is wired only there.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // The order of modifiers matters. clip comes before background so the fill gets the 12dp
        // corners, and padding comes after background so the 16dp inset sits inside the colored
        // surface.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppTheme.colors.surface.neutralPrimary)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 24dp bottom padding separates the heading from the preview row below it.
                HeadingXSBold(
                    stringResource(Res.string.allow_us_to_show_lock_screen),
                    AppTheme.colors.textAndIcon.neutralPrimary,
                    modifier = Modifier.padding(bottom = 24.dp),
                )
                // Clip, border and background share the same 8dp shape so the outline follows the
                // rounded corners. Padding comes last, so the content is inset inside the border.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface.neutralSecondary)
                            .border(
                                1.dp,
                                AppTheme.colors.border.neutralPrimary,
                                RoundedCornerShape(8.dp),
                            ).padding(
                                horizontal = 16.dp,
                                vertical = 4.dp,
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative only, hence the null content description. The app name next to it
                    // carries the meaning.
                    Image(
                        painter = painterResource(Res.drawable.appicon),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // weight(1f) takes the width left over after the icon and toggle. This pushes
                    // the toggle to the end edge of the row.
                    ParagraphSMSemiBold(
                        "AppLock Pro",
                        AppTheme.colors.textAndIcon.neutralPrimary,
                        Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                    )
                    // The Box takes its size from the toggle, because a matchParentSize child does
                    // not count toward the parent's size. The overlay is declared after the
                    // toggle, so it is drawn on top and receives touches first.
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The checked value is the constant true and the change handler is empty.
                        // The toggle always renders as on and has no effect.
                        BasicToggle(true) {
                        }
                        // Transparent layer that swallows taps so the toggle stays as shown
                        Box(
                            modifier =
                                Modifier
                                    .matchParentSize()
                                    .background(Color.Transparent)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {},
                                    ),
                        )
                    }
                }
                // Leaves a 24dp gap between the preview row and the confirm button.
                Spacer(modifier = Modifier.height(24.dp))
                // This is the only place that calls onConfirm. The dialog never closes itself
                // here.
                BrandButton(
                    stringResource(Res.string.okay),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onConfirm() },
                )
                // Adds 8dp of extra space below the button, on top of the Box's 16dp padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
