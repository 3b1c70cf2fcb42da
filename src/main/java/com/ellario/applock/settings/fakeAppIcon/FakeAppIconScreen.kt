/*
 * Shows a settings screen where the user can switch the fake app icon feature on or off, pick one
 * of the offered icons and save it. The screen reads everything it draws from the screen model's
 * state flow. Toggling, choosing and saving are passed to the screen model as calls. Results come
 * back as one-off effects collected in a LaunchedEffect, which turn into success toasts on the
 * shared global screen model, and after a save also into an interstitial ad and a pop of the
 * navigator. Each user action also logs an analytics event.
 */
package com.ellario.applock.settings.fakeAppIcon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.CardToggle
import com.alvatix.composeui.SelectableCard
import com.alvatix.composeui.toast.ToastType
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.navigation.HideBottomBarOnEnter
import com.ellario.resources.Res
import com.ellario.resources.disguise_applock
import com.ellario.resources.fake_app_icon
import com.ellario.resources.fake_app_icon_reset
import com.ellario.resources.fake_app_icon_saved
import com.ellario.resources.save
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import unnamed.fakeAppIcon

/**
 * A singleton Voyager screen, so every navigation to it pushes the same object and all per-visit
 * state lives in the Koin-provided screen models.
 */
object FakeAppIconScreen : Screen {
    @Composable
    override fun Content() {
        val screenModel: FakeAppIconScreenModel = koinScreenModel()
        // The global screen model is shared beyond this screen; here it is used only to hide the
        // bottom bar and to show toasts.
        val globalScreenModel: GlobalStateScreenModel = koinScreenModel()
        // Every emission of the state flow recomposes the screen, so the toggle, the list and the
        // save button always reflect the latest state.
        val state by screenModel.state.collectAsState()
        val adLocker: InterstitialAdLocker = rememberInterstitialAdLocker()
        LogPrettyScreenViewEvent("FakeAppIcon")
        val analytics: ICommonAnalytics = koinInject()
        val navigator: Navigator = LocalNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Remembered so one image loader serves all cards across recompositions, instead of a new
        // one per card or per frame.
        val imageLoader = remember { ImageLoader(context) }
        // The "default" entry is left out of the selectable icons
        val icons =
            remember(state.fakeAppIconList) {
                // The filter reruns only when the fakeAppIconList reference changes, not on each
                // recomposition caused by selection changes.
                state.fakeAppIconList.filter { it.id != "default" }
            }

        // The bottom bar is hidden while this screen is shown.
        HideBottomBarOnEnter(globalScreenModel)
        // Keyed on Unit, so collection starts once when the screen enters composition and stops
        // when it leaves. collectLatest cancels the handling of an effect that is still suspended,
        // such as a pending string lookup, if another effect arrives.
        LaunchedEffect(Unit) {
            screenModel.effect.collectLatest { effect ->
                when (effect) {
                    is FakeAppIconScreenModel.Effect.Saved -> {
                        // The icon's label resource is resolved first and passed as the format
                        // argument of the saved template, so the toast names the chosen icon.
                        val successText =
                            getString(
                                Res.string.fake_app_icon_saved,
                                getString(effect.fakeAppIconSelected.labelResource),
                            )
                        globalScreenModel.showToast(successText, ToastType.Success)
                        // The pop back is handed to the ad locker as a callback, so the screen
                        // stays open until the locker runs it.
                        adLocker.showAd({
                            navigator.pop()
                        })
                    }

                    is FakeAppIconScreenModel.Effect.Reset -> {
                        // A reset only shows a toast. The user stays on the screen, unlike after a
                        // save.
                        val successText = getString(Res.string.fake_app_icon_reset)
                        globalScreenModel.showToast(successText, ToastType.Success)
                    }
                }
            }
        }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
        ) {
            AppTopBar(
                title = stringResource(Res.string.fake_app_icon),
                startContent = {
                    BackButtonIcon {
                        navigator.pop()
                    }
                },
            )

            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface.brandSurface),
            ) {
                // The toggle reflects state.isToggleEnabled. Its click asks the screen model to
                // flip the feature instead of changing the state locally.
                CardToggle(
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                    icon = fakeAppIcon,
                    title = stringResource(Res.string.fake_app_icon),
                    description = stringResource(Res.string.disguise_applock),
                    isEnabled = state.isToggleEnabled,
                    onToggle = {
                        val toggleState = !state.isToggleEnabled
                        screenModel.toggleFeature(context)
                        scope.launch(Dispatchers.IO) {
                            // toggleState is the negation of the state read before toggleFeature
                            // runs, so the logged flag is the requested new value. For example, a
                            // disabled toggle logs true. Logging is launched on the IO dispatcher
                            // to keep it off the click handler's thread.
                            analytics.logPrettyClickEvent(
                                "FakeAppIcon",
                                "Toggle",
                                mapOf(
                                    "fake_icon_app_enabled" to toggleState,
                                ),
                            )
                        }
                    },
                )
                // The icon list and the save button are only composed while the feature is
                // enabled. Turning it off removes them, even if an icon is already selected.
                if (state.isToggleEnabled) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize(),
                    ) {
                        // weight(1f) gives the list all height left over in the column, which
                        // keeps the save button visible below it however many icons there are.
                        LazyColumn(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Keying items by id keeps each card's identity stable when the list
                            // changes. LazyColumn throws if two icons share an id.
                            items(icons, key = { icon -> icon.id }) { fakeAppIcon ->
                                val cardTitle = stringResource(fakeAppIcon.labelResource)
                                // Selection is matched by id rather than object equality. When
                                // nothing is selected (null), no card is marked.
                                val isSelected = state.fakeAppIconSelected?.id == fakeAppIcon.id
                                SelectableCard(
                                    text = cardTitle,
                                    selected = isSelected,
                                    containerColor = AppTheme.colors.surface.neutralPrimary,
                                    borderColor = AppTheme.colors.border.neutralSecondary,
                                    onClick = {
                                        screenModel.selectFakeAppIcon(fakeAppIcon)
                                        analytics.logPrettyEvent(
                                            "FakeAppIcon",
                                            WhereInApp.ListItem,
                                            Action.Tap,
                                            properties =
                                                mapOf(
                                                    "fake_icon_app_selected" to fakeAppIcon.id,
                                                ),
                                            scope = scope,
                                        )
                                    },
                                ) {
                                    // The image comes from imageResource when present, otherwise
                                    // from iconId. Either is handed to Coil as the model.
                                    AsyncImage(
                                        model =
                                            fakeAppIcon.imageResource
                                                ?: fakeAppIcon.iconId,
                                        contentDescription = null,
                                        modifier = Modifier.size(32.dp),
                                        imageLoader = imageLoader,
                                    )
                                }
                            }
                        }

                        // Save needs a non-null selection whose id is not "default". The list
                        // above never offers "default", so only a selection already held in state
                        // can have that id.
                        BrandButton(
                            text = stringResource(Res.string.save),
                            enabled = state.fakeAppIconSelected != null && state.fakeAppIconSelected?.id != "default",
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .navigationBarsPadding(),
                            onClick = {
                                val fakeAppIcon = state.fakeAppIconSelected
                                if (fakeAppIcon != null) {
                                    // The save click is logged with the selected id before the
                                    // save call is made.
                                    analytics.logPrettyClickEvent(
                                        "FakeAppIcon",
                                        "Save",
                                        scope,
                                        properties =
                                            mapOf(
                                                Pair(
                                                    "fake_icon_app_saved",
                                                    fakeAppIcon.id,
                                                ),
                                            ),
                                    )
                                    // This call neither shows the toast nor pops the screen. Both
                                    // happen only when an Effect.Saved reaches the collector
                                    // above.
                                    screenModel.saveFakeAppIcon(context, fakeAppIcon)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
