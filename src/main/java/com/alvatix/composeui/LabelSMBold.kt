/*
 * Draws one line of theme-coloured text at 14sp in the semi-bold Inter font from the generated
 * resources. The line height is fixed and there is no letter spacing. The function is marked
 * deprecated.
 */
package com.alvatix.composeui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font

import co.touchlab.kmmbridgekickstart.AppTheme

import com.ellario.resources.Res
import com.ellario.resources.Inter_SemiBold

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun LabelSMSemiBold(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The 16sp line height is fixed and does not follow the font size, so each 14sp line gets 2sp
    // of extra vertical room; the modifier is passed on unchanged.
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textAndIcon.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(Res.font.Inter_SemiBold)),
        letterSpacing = 0.sp,
        lineHeight = 16.sp,
    )
}
