/*
 * Renders one onboarding screen that asks the user to grant usage-access permission. Each
 * composition reports a view event, resolves a Permissions instance through Koin and builds a
 * top-aligned column. The column holds a stepper, an icon, a heading and subtitle, a benefits
 * list, a footer note and an action button. Tapping the button launches a coroutine in the
 * composition's scope that calls requestUsageStatsPermission. Nothing on this screen reads or
 * reacts to the outcome of that call.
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.utils.Permissions
import com.ellario.resources.Res
import com.ellario.resources.allow_usage
import com.ellario.resources.apply_instant_protection
import com.ellario.resources.detect_when_protected_apps_open
import com.ellario.resources.enable_applock_like_100k
import com.ellario.resources.enable_permissions_to_secure_your_app
import com.ellario.resources.keep_your_apps_private
import com.ellario.resources.shield_lock
import com.ellario.resources.trusted_by_100k

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Declared as an object, so every navigation to this screen shares one stateless instance.
 */
object RequestUsageScreen : Screen {

    @Composable
    override fun Content() {
        // Reports the view under a fixed screen-name string that does not vary with navigation
        // arguments.
        TrackScreenViewEvent(
            screenName = "RequestUsageScreen"
        )

        // Resolved from Koin during composition, so a missing Permissions binding fails as soon as
        // the screen is first shown.
        val permissions: Permissions = koinInject()

        // The scope is bound to this composition, so a request still running when the screen
        // leaves composition is cancelled with it.
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier.fillMaxSize().background(color = AppTheme.colors.surface.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(48.dp))

            HorizontalStepper(3, 1)

            Spacer(Modifier.height(16.dp))

            IconWithBackground(
                drawableResource = Res.drawable.shield_lock,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))
            HeadingXSBold(
                stringResource(Res.string.enable_permissions_to_secure_your_app),
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))

            ParagraphSMSemiBold(
                stringResource(Res.string.enable_applock_like_100k),
                color = AppTheme.colors.textAndIcon.secondary,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            
            Spacer(modifier = Modifier.height(24.dp))

            EnumerateBenefits(
                listOf(
                    stringResource(Res.string.detect_when_protected_apps_open),
                    stringResource(Res.string.apply_instant_protection),
                    stringResource(Res.string.keep_your_apps_private)
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(24.dp))

            // Shows the same string resource as the heading above, so the text appears twice.
            ParagraphSMRegular(
                stringResource(Res.string.enable_permissions_to_secure_your_app),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )

            // The weighted spacer takes all height left in the column and pushes the footer text
            // and button to the bottom; this works only because the column fills the screen.
            Spacer(modifier = Modifier.weight(1f))

            ParagraphSMRegular(
                stringResource(Res.string.trusted_by_100k),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally).padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(16.dp))

            BrandButton(
                text = stringResource(Res.string.allow_usage),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    scope.launch {
                        permissions.requestUsageStatsPermission()
                    }
                }
            )

            Spacer(Modifier.height(48.dp))
        }
    }
}
