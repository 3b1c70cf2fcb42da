/*
 * Builds the tools menu screen: it gets analytics and a screen model from Koin, then draws a top
 * bar above a column of three cards. Tapping a card logs a click event tagged "Tools" plus the
 * card's name, then pushes that card's screen onto the Voyager navigator. The model is notified on
 * every resume, and its effect flow is collected while the screen is in composition.
 */
package com.ellario.applock.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics

import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.ellario.applock.settings.fakeAppIcon.FakeAppIconScreen
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieScreen
import com.ellario.applock.vault.vaultentry.VaultEntryScreen
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.disguise_applock
import com.ellario.resources.fake_app_icon
import com.ellario.resources.intruder_selfie
import com.ellario.resources.take_photo_wrong_attempts
import com.ellario.resources.tools

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

import unnamed.fakeAppIcon
import unnamed.Intruder_selfie

/**
 * As an object this screen is a single shared instance with no fields, so any per-visit data has
 * to live in the screen model.
 */
object ToolsScreen : Screen {

    @Composable
    override fun Content() {
        val analytics: ICommonAnalytics = koinInject()
        // Voyager keys this model to the screen's place in the navigator, so recomposition reuses
        // the same instance.
        val model = koinScreenModel<ToolsScreenModel>()
        val state by model.state.collectAsState()

        // Throws if no Navigator is provided above this composable, so this screen must be shown
        // inside one.
        val navigator = LocalNavigator.currentOrThrow
        // Bound to this composition and passed to each click log call; work launched in it is
        // cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()

        LogPrettyScreenViewEvent("Tools")


        // Fires on each ON_RESUME, including when the user comes back from a screen pushed by one
        // of the cards below.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            model.onResume()
        }

        // The Unit key starts collection once per entry into composition and cancels it on exit,
        // so effects are not collected twice on recomposition.
        LaunchedEffect(Unit) {
            model.effect
                .onEach {
                    when (it) {
                        else -> Unit
                    }
                }
                .collect()
        }

        // statusBarsPadding keeps the top bar below the system status bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            AppTopBar(
                title = stringResource(Res.string.tools),
                painter = painterResource(Res.drawable.appicon),
            )


            // The brand surface colour sits on this inner column, so it shows only below the top
            // bar; spacedBy puts 16dp between cards.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface.brandSurface),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                // Only the first card gets top padding, which puts 24dp between the top bar and
                // the list.
                ToolsItemCard(
                    modifier = Modifier.padding(top = 24.dp),
                    imageVector = fakeAppIcon,
                    title = stringResource(Res.string.fake_app_icon),
                    description = stringResource(Res.string.disguise_applock),
                    onClick = {
                        // LOG EVENT
                        analytics.logPrettyClickEvent("Tools", "FakeAppIcon", scope)

                        navigator.push(
                            FakeAppIconScreen
                        )
                    },
                )

                // Uses the default modifier, so the only space above it is the column's 16dp.
                ToolsItemCard(
                    imageVector = Intruder_selfie,
                    title = stringResource(Res.string.intruder_selfie),
                    description = stringResource(Res.string.take_photo_wrong_attempts),
                    onClick = {
                        // LOG EVENT
                        analytics.logPrettyClickEvent("Tools", "IntruderSelfie", scope)

                        navigator.push(
                            IntruderSelfieScreen
                        )
                    },
                )

                // The title is a fixed string, not a resource, and no description is passed.
                ToolsItemCard(
                    imageVector = Icons.Rounded.Lock,
                    title = "Vault",
                    onClick = {
                        analytics.logPrettyClickEvent("Tools", "Vault", scope)
                        navigator.push(VaultEntryScreen)
                    },
                )

            }
        }

    }

}
