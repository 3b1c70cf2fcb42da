/*
 * Draws a full-width header on the theme's neutral surface. It has one fixed-height row holding
 * optional leading content, an optional 32dp cropped image and the title, with optional trailing
 * content pushed to the end, and a 1dp divider below it. The caller passes in every slot, and
 * nothing is kept between calls.
 */
package com.alvatix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold

/**
 * Custom topBar with optional start content, icon and end content
 */
@Composable
@Deprecated("use sdk", ReplaceWith("use sdk"))
fun AppTopBar(
    title: String,
    painter: Painter? = null,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface.neutralPrimary),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The weighted inner row takes all the width the trailing row leaves, so a long title
            // shrinks instead of pushing the trailing actions out of the bar.
            Row(
                Modifier.weight(weight = 1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each optional slot brings its own 8dp trailing gap, so a missing slot leaves no
                // stray spacing before the title.
                startContent?.let {
                    it()
                    Spacer(Modifier.width(8.dp))
                }
                painter?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // The title is weighted again inside the start row, so it fills what remains after
                // the start content and the image.
                HeadingXSBold(text = title, modifier = Modifier.weight(weight = 1f))
            }
            // Null end content becomes an empty lambda, giving an empty row, so the layout is the
            // same with or without actions.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
                content = endContent ?: {},
            )
        }

        // The divider sits under the row and spans the full column width.
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.border.neutralSecondary,
        )
    }
}
