/*
 * Draws one tab of a row of tabs and treats it as selected when the displayed state equals the
 * state this tab stands for. That single comparison picks the background, the icon and text color,
 * and the color of the bottom divider. Each tab takes an equal share of the row's width. A tap
 * gives haptic feedback and then calls the caller's handler.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.alvatix.composeui.home.HomeListAppsTabState
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

@Composable
fun RowScope.AppListTabItem(
    stateDisplayed: HomeListAppsTabState,
    toSelect: HomeListAppsTabState,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // Theme colors are read here in pairs, one for the selected look and one for the unselected
    // look, and the comparisons further down choose between them.
    val borderSelect = AppTheme.colors.border.brandSolidSubtle
    val borderUnclick = AppTheme.colors.border.neutralPrimary
    val bgSelect = AppTheme.colors.surface.brandSolid
    val textSelect = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
    val bgUnclick = AppTheme.colors.surface.neutralSecondary
    val textUnclick = AppTheme.colors.textAndIcon.placeholder
    val textUnclickHover = AppTheme.colors.border.primary
    val hapticFeedback = LocalHapticFeedback.current
    // The icon and the label share this one color, so both switch together when the tab becomes
    // selected.
    val textColor = if (stateDisplayed == toSelect) textSelect else textUnclick
    // weight(1F) splits the row's width among all weighted siblings, so two tabs each get half.
    // The Row and the bottom divider are stacked inside this Box, and the divider is drawn over
    // the bottom edge.
    Box(
        modifier = Modifier
            .weight(1F)
            .background(if (stateDisplayed == toSelect) bgSelect else bgUnclick)
            .clickable(
                onClick = remember(hapticFeedback, onClick) {
                    {
                        // The click lambda is remembered with hapticFeedback and onClick as keys,
                        // so it is rebuilt only when one of them changes. Feedback always fires
                        // before onClick runs.
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick()
                    }
                }
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Centering the icon and label both ways keeps them in the middle of the tab whatever its
        // weighted width.
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The spacer after the icon leaves a fixed 4 dp gap before the label.
            SimpleIcon(icon, tint = textColor)
            Spacer(Modifier.width(4.dp))

            if (stateDisplayed == toSelect) {
                ParagraphSMSemiBold(
                    text,
                    textColor
                )
            } else {
                ParagraphSMSemiBold(
                    text,
                    textColor

                )
            }
        }
        // Bottom divider line of the tab
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    if (stateDisplayed == toSelect) borderSelect else borderUnclick
                )
                .align(Alignment.BottomCenter)
        )
    }
}
