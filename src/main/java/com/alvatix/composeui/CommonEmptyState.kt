package com.alvatix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingSMBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.alvatix.composeui.uikit.atoms.BrandButton

/**
 * Centred title, description and one call-to-action button for an empty list.
 */
@Composable
fun CommonEmptyState(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    Column(modifier, Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        HeadingSMBold(text = title, textAlign = TextAlign.Center)
        ParagraphSMRegular(text = description, color = AppTheme.colors.textAndIcon.neutralSecondary, textAlign = TextAlign.Center)
        BrandButton(text = buttonText, onClick = onButtonClick)
    }
}
