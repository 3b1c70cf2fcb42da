/*
 * Draws a small clickable "VIP" pill, a diamond icon followed by a bold label in a row over a
 * horizontal brand gradient with rounded corners. The caller supplies the click handler and may
 * pass a modifier, which is applied before the badge's own background, click area and sizing.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.BadgeXSBold
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.alvatix.utils.brand400
import com.alvatix.utils.brand800
import com.ellario.resources.Res
import com.ellario.resources.diamond
import org.jetbrains.compose.resources.painterResource

@Composable
fun VipBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the background comes first, so the gradient also fills the 8dp
    // side padding, clickable comes before padding so taps on that padding count, and the fixed
    // 24dp height is set last.
    Row(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(listOf(brand800, brand400)),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label share the same on-brand tint so that both stand out against the
        // gradient.
        SimpleIcon(
            painter = painterResource(Res.drawable.diamond),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
        )

        Spacer(Modifier.width(2.dp))

        BadgeXSBold(
            text = "VIP",
            color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
        )
    }
}
