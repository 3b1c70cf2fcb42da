/*
 * Draws an empty-state block: a shield-lock icon, a title, a subtitle and a full-width brand
 * button, stacked and centered in a column. The composable keeps no state. Its only output is the
 * onCtaClicked callback, which the button fires.
 */
package com.ellario.applock.settings.intruderSelfie.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import com.alvatix.composeui.vectors.Shield_lock
import com.ellario.resources.Res
import com.ellario.resources.intruder_selfie_spy_gallery_empty_state_cta
import com.ellario.resources.intruder_selfie_spy_gallery_empty_state_subtitle
import com.ellario.resources.intruder_selfie_spy_gallery_empty_state_title

import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied before the column's 16dp horizontal padding, so any size or
 * placement the caller sets acts outside that padding.
 */
@Composable
fun EmptyIntruderSelfieGalleryState(
    modifier: Modifier = Modifier,
    onCtaClicked: () -> Unit
) {
    // Arrangement.Center centers the children vertically only when the column gets more height
    // than its content needs, for example through the caller's modifier.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconWithBackground(
            Shield_lock,
            Modifier.align(Alignment.CenterHorizontally),
            backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
            iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
        )
        Spacer(modifier = Modifier.height(16.dp))
        HeadingXSSemiBold(
            text = stringResource(Res.string.intruder_selfie_spy_gallery_empty_state_title),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The subtitle adds its own 16dp horizontal padding to the column's padding. Its centered
        // text therefore wraps 32dp in from each side of the caller's bounds.
        ParagraphSMRegular(
            text = stringResource(Res.string.intruder_selfie_spy_gallery_empty_state_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // fillMaxWidth comes before padding, so the button takes the column's full inner width and
        // is then inset another 16dp. That lines its edges up with the subtitle's 32dp margin on
        // each side.
        BrandButton(
            text = stringResource(Res.string.intruder_selfie_spy_gallery_empty_state_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = { onCtaClicked() }
        )
    }
}
