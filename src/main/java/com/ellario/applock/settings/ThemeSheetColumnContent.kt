/*
 * Draws the body of a theme picker sheet: an icon, a title, a subtitle, one selectable card for
 * each theme entry, and space at the bottom. The class holds everything the click handling needs,
 * so the composable itself takes no parameters. Content is an extension on ColumnScope, so it can
 * only be called from inside a caller's Column. Each tap on a card launches a coroutine on the
 * held scope, and that coroutine hands the tapped theme and every dependency to logThemeAndShowAd.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Contrast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.SelectableCard
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.ellario.applock.ads.InterstitialAdLocker
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.settings_modal_theme_subtitle
import com.ellario.resources.settings_modal_theme_title

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

/**
 * The list of themes and the selected flag on each entry are fixed for an instance, because themes
 * cannot be reassigned, so a changed selection only appears when a new instance is composed.
 */
@Suppress("FunctionName")
internal class ThemeSheetColumnContent(
    private val themes: List<ItemSettingsTheme>,
    private val scope: CoroutineScope,
    private val analytics: ICommonAnalytics,
    private val locker: InterstitialAdLocker,
    private val source: IPreferenceLocalDataSource,
    private val navigator: Navigator,
) {
    @Composable
    internal fun ColumnScope.Content() {
        // A nested Column spaces its children 16dp apart and centres them horizontally, whatever
        // arrangement the caller's column uses.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconWithBackground(
                imageVector = Icons.Rounded.Contrast,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                size = 72.dp,
                backgroundColor = AppTheme.colors.surface.brandSecondary,
                iconColor = AppTheme.colors.textAndIcon.brandSecondary,
            )

            HeadingXSBold(stringResource(Res.string.settings_modal_theme_title))

            ParagraphSMRegular(stringResource(Res.string.settings_modal_theme_subtitle))

            // An empty themes list draws no cards, but the icon, the texts and the bottom spacer
            // still appear.
            for (theme in themes) {
                // onClick is wrapped in remember, keyed on the scope, the analytics, the theme,
                // the locker, the source and the navigator. The lambda is rebuilt only when one of
                // these keys changes, so the card gets the same handler across recompositions.
                SelectableCard(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = theme.text,
                    selected = theme.isSelected,
                    onClick = remember(scope, analytics, theme, locker, source, navigator) {
                        {
                            // The click handler is a plain, non-suspending function, so the work
                            // runs in a coroutine on the held scope. That coroutine lives as long
                            // as the scope, not the composition.
                            scope.launch {
                                logThemeAndShowAd(
                                    analytics = analytics,
                                    theme = theme,
                                    interstitialAd = locker,
                                    scope = scope,
                                    preferences = source,
                                    navigator = navigator,
                                )
                            }
                        }
                    }
                ) {
                    // The card's content slot draws the icon for the same theme entry that its
                    // text and selected state come from.
                    SettingsScreenContentThemeIcon(theme)
                }
            }

            // Spacing still applies before this spacer, so the last card ends 16 + 32 = 48dp above
            // the bottom of the column.
            Spacer(Modifier.height(32.dp))
        }
    }
}
