/*
 * Draws an update prompt card: an outer rounded box painted with a fixed vertical gradient, and an
 * inner box inset by 1dp and painted with a second gradient, so the outer one shows only as a thin
 * border. The inner gradient depends on dark mode from the platform configuration. Inside, a
 * column stacks a centered title, a centered subtitle, a 16dp gap and a full-width button. All
 * text comes from the caller, and a button press calls onClick.
 */
package co.touchlab.kmmbridgekickstart.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.LocalPlatformConfiguration
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.buttons.BrandButton

@Composable
fun UpdateNow(
    updateApplicationAccess: String,
    updateApplicationSubtitle: String,
    updateNow: String,
    onClick: () -> Unit
) {

    // The configuration may be null, and the check below only takes the dark branch when darkMode
    // is exactly true, so null falls back to the light colors.
    val config = LocalPlatformConfiguration.current

    // The first pair applies in dark mode and the second otherwise; each pair lists the top color
    // first.
    val gradientLight: Pair<Color, Color> = if(config?.darkMode == true) {
        Color(0xFF528BFF) to Color(0xFF002266)
    }else{
        Color(0xFF2970FF) to Color(0xFFB2CCFF)
    }

    val (gradientStart: Color, gradientEnd: Color) = gradientLight

    // This border gradient never changes with the mode, and in dark mode it uses the same two
    // colors as the inner fill.
    val verticalGradientBorder = Brush.verticalGradient(
        listOf(
            Color(0xFF528BFF),
            Color(0xFF002266)
        )
    )

    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(verticalGradientBorder, shape = RoundedCornerShape(16.dp))) {
            val verticalGradient = Brush.verticalGradient(listOf(gradientStart, gradientEnd))
            // The 1dp padding shrinks this box inside the outer one, leaving a 1dp ring of the
            // border gradient visible around it.
            Box(
                modifier = Modifier.padding(1.dp)
                    .align(Alignment.Center)
                    .background(verticalGradient, shape = RoundedCornerShape(16.dp))) {
                    // The positional arguments fill the vertical arrangement and horizontal
                    // alignment slots, so children start at the top-left.
                    Column(
                        modifier = Modifier.padding(16.dp).align(Alignment.Center),
                        Arrangement.Top,
                        Alignment.Start
                    ) {

                        // fillMaxWidth followed by wrapContentWidth centers the text block even
                        // though the column aligns children to the start.
                        ParagraphMDSemiBold(
                            text = updateApplicationAccess,
                            color = AppTheme.colors.textAndIcon.primaryOnBrand,
                            modifier = Modifier.fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally),
                            TextAlign.Center
                        )
                        // The extra horizontal padding narrows the subtitle by 32dp in total, so
                        // long text wraps sooner than the title.
                        ParagraphSMRegular(
                            text = updateApplicationSubtitle,
                            color = AppTheme.colors.textAndIcon.primaryOnBrand,
                            modifier = Modifier.fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .padding(horizontal = 16.dp),
                            TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        BrandButton(
                            text = updateNow, modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = 16.dp), onClick = onClick
                        )
                    }
                }
        }

}
