/*
 * Shows a fixed onboarding page that asks the user to create a PIN, then hands off to passcode
 * setup. RequestPinScreen is a Voyager Screen, so Content is composed by whichever Navigator holds
 * it. Content reads that navigator from the composition and pushes SetupPasscodeScreen when the
 * button is tapped. The page keeps no state of its own and lays out resource strings top to bottom
 * in one column.
 */
package com.ellario.applock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.IconWithBackground
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.onboarding.setuppin.SetupPasscodeScreen
import com.ellario.resources.Res
import com.ellario.resources.create_your_pin
import com.ellario.resources.enable_permissions_to_secure_your_app
import com.ellario.resources.four_digits_pin
import com.ellario.resources.no_repeated_digits
import com.ellario.resources.no_sequential_numbers
import com.ellario.resources.set_pin
import com.ellario.resources.shield_lock
import com.ellario.resources.some_tips_for_pin
import com.ellario.resources.trusted_by_100k
import com.ellario.resources.used_100k_industry_standard

import org.jetbrains.compose.resources.stringResource

/**
 * Declared as an object, so every push of RequestPinScreen shows the same single instance, which
 * has no fields to carry between visits.
 */
object RequestPinScreen : Screen {
    @Composable
    override fun Content() {
        // The screen name is a fixed literal, so renaming this object does not change the name
        // passed for tracking.
        TrackScreenViewEvent(screenName = "RequestPinScreen")
        // currentOrThrow throws if no Voyager Navigator is provided above this composable, so the
        // screen can only be shown inside a Navigator.
        val navigator = LocalNavigator.currentOrThrow

        // fillMaxSize gives the column the full screen height, which the weighted spacer below
        // needs in order to push the footer to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(48.dp))

            HorizontalStepper(steps = 3, activeSteps = 3)

            Spacer(modifier = Modifier.height(16.dp))

            IconWithBackground(
                drawableResource = Res.drawable.shield_lock,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(modifier = Modifier.height(16.dp))

            HeadingXSBold(
                text = stringResource(Res.string.create_your_pin),
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(modifier = Modifier.height(8.dp))

            ParagraphSMSemiBold(
                text = stringResource(Res.string.used_100k_industry_standard),
                color = AppTheme.colors.textAndIcon.secondary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            ParagraphSMSemiBold(
                text = stringResource(Res.string.some_tips_for_pin),
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The three rule strings are read with stringResource during composition and passed in
            // this order.
            EnumerateBenefits(
                benefits = listOf(
                    stringResource(Res.string.four_digits_pin),
                    stringResource(Res.string.no_sequential_numbers),
                    stringResource(Res.string.no_repeated_digits),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            ParagraphSMRegular(
                text = stringResource(Res.string.enable_permissions_to_secure_your_app),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )

            // weight(1f) takes whatever height is left after the fixed-height children, so the
            // trust line and button sit at the bottom; when the content already fills the screen,
            // this spacer gets no height.
            Spacer(modifier = Modifier.weight(1f))

            // fillMaxWidth followed by wrapContentWidth centres the text's measured box within the
            // full width, and TextAlign.Center centres each line when the text wraps.
            ParagraphSMRegular(
                text = stringResource(Res.string.trusted_by_100k),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            BrandButton(
                text = stringResource(Res.string.set_pin),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = {
                    navigator.push(SetupPasscodeScreen)
                }
            )

            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
