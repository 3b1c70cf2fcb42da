/*
 * Builds a vertically and horizontally centered column with a shield icon, a title, a subtitle and
 * a full-width button whose tap calls the given unlock callback. All three strings come from
 * compose resources, so their text follows the app's localized resources. Spacers set the rhythm:
 * 16dp after the icon, 8dp between title and subtitle, and 16dp before the button.
 */
package com.alvatix.composeui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.vectors.ShieldProtectApps
import com.ellario.resources.Res
import com.ellario.resources.empty_locked_state_cta
import com.ellario.resources.empty_locked_state_subtitle
import com.ellario.resources.empty_locked_state_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun EmptyLockedState(
    modifier: Modifier = Modifier,
    unlock: () -> Unit
) {
    // The caller's modifier is extended with a 16dp side inset, and the vertical centering only
    // shows when the caller gives the column more height than its content needs.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconWithBackground(
            imageVector = ShieldProtectApps,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
            iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
        )

        Spacer(Modifier.height(16.dp))

        HeadingXSSemiBold(stringResource(Res.string.empty_locked_state_title))

        Spacer(Modifier.height(8.dp))

        // This adds its own 16dp inset on top of the column's, which puts the centered text 32dp
        // from the outer edges.
        ParagraphSMRegular(
            stringResource(Res.string.empty_locked_state_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // fillMaxWidth comes before padding, so the button spans the column's inner width and is
        // then inset 16dp per side, which lines its edges up with the subtitle's 32dp inset.
        BrandButton(
            text = stringResource(Res.string.empty_locked_state_cta),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = unlock
        )
    }
}
