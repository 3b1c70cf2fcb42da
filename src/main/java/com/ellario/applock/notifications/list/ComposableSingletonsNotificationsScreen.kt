/*
 * Defines two reusable composable lambdas for the notifications list. One is a centred two-line
 * hint (heading, a 4 dp gap, then a paragraph) scoped to AnimatedVisibilityScope. The other is a
 * fixed-height footer spacer scoped to LazyItemScope. Each can be passed directly as content
 * wherever its scope is provided.
 */
package com.ellario.applock.notifications.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.ellario.resources.Res
import com.ellario.resources.private_notifications_appear_here
import com.ellario.resources.turn_on_notifications_hide
import org.jetbrains.compose.resources.stringResource

// Empty-state hint shown while there are no notifications to list.
val turnOnHidingHint: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 0.dp).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )  {
        // Both texts set TextAlign.Center on top of the column's centred alignment, so wrapped
        // lines stay centred as well.
        HeadingXSBold(
            text = stringResource(Res.string.turn_on_notifications_hide),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(4.dp))

        ParagraphSMRegular(
            text = stringResource(Res.string.private_notifications_appear_here),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Adds 40 dp of empty space after the last list item so it does not sit flush with the bottom
 * edge.
 */
val listFooterSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(40.dp))
}
