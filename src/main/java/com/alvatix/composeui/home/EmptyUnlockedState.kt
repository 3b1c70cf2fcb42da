/*
 * Shows a centered placeholder: a shield-lock icon on a subtle brand background, then a title and
 * a centered subtitle, both read from the shared string resources.
 */
package com.alvatix.composeui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.vectors.Shield_lock
import com.ellario.resources.Res
import com.ellario.resources.empty_unlocked_state_subtitle
import com.ellario.resources.empty_unlocked_state_title

import org.jetbrains.compose.resources.stringResource

@Composable
fun EmptyUnlockedState(modifier: Modifier = Modifier) {
    // Padding is added onto the caller's modifier, so any size it sets still applies; the Center
    // arrangement only has an effect when that size exceeds the content height.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconWithBackground(
            imageVector = Shield_lock,
            backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
            iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // The icon-to-title gap is 16dp, twice the 8dp title-to-subtitle gap below.
        Spacer(Modifier.height(16.dp))

        HeadingXSSemiBold(stringResource(Res.string.empty_unlocked_state_title))

        Spacer(Modifier.height(8.dp))

        // This padding stacks with the Column's, insetting the subtitle 32dp from each edge;
        // centered alignment keeps its wrapped lines centered.
        ParagraphSMRegular(
            text = stringResource(Res.string.empty_unlocked_state_subtitle),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
