/*
 * Renders the bottom area of the main screen: an optional tab bar stacked above an optional banner
 * ad, each switched by a flag in the global screen state. The bar reads and sets the
 * TabNavigator's current tab, so tapping a destination switches tabs. The system navigation-bar
 * inset is applied once: to the bar when no banner shows, otherwise as a spacer under the banner.
 */
package com.ellario.applock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.tab.TabNavigator

import com.alvatix.composeui.BottomNavigationBar
import com.alvatix.utils.navigation.Destination
import com.applovin.mediation.MaxAdFormat

@Composable
internal fun MainScreenContent(
    navigator: TabNavigator,
    destinations: List<Destination>,
    state: State<GlobalStateScreenModel.State>,
    model: MaxAdViewComposableViewModel,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading state.value here recomposes this content whenever either flag changes.
        if (state.value.showBottomBar) {
            // Precondition: destinations must hold an entry whose tab equals the current tab,
            // because first throws when nothing matches.
            val destination = destinations.first { element -> element.tab == navigator.current }

            // With a banner below, the bar gets zero insets so the navigation-bar padding is not
            // added twice; the spacer under the banner supplies it instead.
            val insets = if (state.value.showBannerAd) WindowInsets(0) else WindowInsets.navigationBars

            BottomNavigationBar(
                onClick = { navigator.current = it.tab },
                currentDestinationNavigationBar = destination,
                destinations = destinations,
                modifier = Modifier,
                windowInsets = insets,
            )
        }
        if (state.value.showBannerAd) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .height(50.dp), // Set a fixed height for the box
                contentAlignment = Alignment.Center,
            ) {
                MaxAdViewComposable(
                    adUnitId = "YOUR_AD_UNIT_ID",
                    adFormat = MaxAdFormat.BANNER,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    viewModel = model,
                )
            }
            // Pushes the banner up by the navigation bar's bottom height so system buttons never
            // cover it.
            Spacer(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
        }
    }
}
