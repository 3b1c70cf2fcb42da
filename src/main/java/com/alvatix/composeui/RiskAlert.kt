package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import coil3.ImageLoader
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.utils.red900
import com.alvatix.utils.red950
import com.ellario.resources.Res
import com.ellario.resources.apps_access_warning
import com.ellario.resources.Inter_Regular
import com.ellario.resources.risk_alert
import com.ellario.resources.secure_now
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

/**
 * Warning card that lists the given apps and forwards button taps to onClick.
 */
@Composable
fun RiskAlert(
    apps: List<AppDataUI>,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so one loader is built per composition and shared by every icon, instead of a new
    // one on each recomposition.
    val loader = remember { ImageLoader(context) }
    val badgeSize = 30.dp
    // Modifier order matters: the first padding insets the card from the screen edges, and the
    // last pads the content inside the border.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = red950,
                    shape = RoundedCornerShape(8.dp),
                ).border(
                    width = 1.dp,
                    color = red900,
                    shape = RoundedCornerShape(8.dp),
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The app count is passed as a format argument; an empty list shows 0 with no icons or
            // badge.
            ParagraphMDSemiBold(
                "\u26A0\uFE0F ${stringResource(Res.string.risk_alert, apps.size)}",
            )
        }
        ParagraphSMRegular(stringResource(Res.string.apps_access_warning))
        Spacer(Modifier.height(12.dp))

        // SpaceBetween keeps the icons at the start and pushes the button to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Show at most three icons; the rest are summarised in a "+N" badge
                apps.take(3).forEach {
                    AppIcon(
                        packageId = it.packageId,
                        size = 40.dp,
                        iconBg = AppTheme.colors.surface.secondary,
                        imageLoader = loader,
                    )
                    // The spacer follows every icon, including the last, so the badge sits the
                    // same 10dp from its neighbour.
                    Spacer(Modifier.width(10.dp))
                }
                // The badge appears only past three apps, so with exactly three there is no "+0".
                if (apps.size > 3) {
                    Box(
                        modifier =
                            Modifier
                                .size(badgeSize)
                                .background(
                                    AppTheme.colors.surface.secondary,
                                    CircleShape,
                                ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The count excludes the icons already shown, e.g. 5 apps gives three
                        // icons and "+2".
                        Text(
                            text = "+${apps.size - 3}",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 11.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(Res.font.Inter_Regular)),
                            letterSpacing = 0.sp,
                            lineHeight = 16.sp,
                            color = AppTheme.colors.textAndIcon.primary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            ErrorButton(
                title = stringResource(Res.string.secure_now),
                modifier = Modifier,
                onClick = onClick,
            )
        }
    }
}
