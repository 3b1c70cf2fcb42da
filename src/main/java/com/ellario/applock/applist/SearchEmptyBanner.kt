/*
 * A centred message shown when a search finds no app.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

@Composable
fun SearchEmptyBanner() {
    // The text is a literal string rather than a Res resource.
    ParagraphSMRegular("No apps found", modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
}
