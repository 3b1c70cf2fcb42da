/*
 * Stateless Compose pieces: circular number badges, flat bars, icons on a circular backdrop, a
 * check-marked text list and a numbered step row. HorizontalStepper builds its row by alternating
 * BadgeStep and HorizontalDivider, and colors each one by comparing its position with activeSteps.
 * Default colors are read from AppTheme.colors when the call is composed.
 */
package com.ellario.applock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.LabelSMSemiBold
import com.alvatix.composeui.uikit.atoms.SimpleIcon

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun HorizontalDivider(height: Dp = 2.dp, width: Dp = 100 .dp, color : Color = AppTheme.colors.surface.tertiary){
    Box(modifier = Modifier.height(height).width(width).background(color = color))
}
@Composable
fun BadgeStep(text:String, color : Color, size : Dp = 24.dp){
    // The CircleShape background makes a filled circle whose diameter is size, and the label is
    // centered in it; the label does not change the circle's size.
    Box(modifier = Modifier.size(size).background(color = color, CircleShape)){
        LabelSMSemiBold(text, Modifier.align(Alignment.Center))
    }

}
@Composable
fun IconWithBackground(drawableResource: DrawableResource,modifier: Modifier = Modifier,size: Dp = 72.dp, padding : Dp = 16.dp, color : Color = AppTheme.colors.surface.tertiary){
    // Padding comes after background here, so the circle keeps the full size and only the image
    // inside is inset, to size minus twice padding in width.
    Box(modifier = modifier
        .size(size)
        .background(color, CircleShape)
        .padding(horizontal = padding)){
        Image(painterResource(drawableResource),null,modifier=Modifier.align(Alignment.Center), contentScale = ContentScale.Fit)
    }
}
@Composable
fun IconWithBackground(imageVector: ImageVector,modifier: Modifier = Modifier,size: Dp = 72.dp, padding : Dp = 16.dp, color : Color = AppTheme.colors.surface.tertiary,iconColor : Color = AppTheme.colors.textAndIcon.primary){
    // Unlike the drawable overload, padding comes before size here, so it adds space outside the
    // circle, and the circle keeps the full size. The icon is always 40.dp, whatever size is.
    Box(modifier = modifier
        .padding(horizontal = padding)
        .size(size)
        .background(color, CircleShape)){
        SimpleIcon(imageVector,Modifier.size(40.dp).align(Alignment.Center),iconColor)
    }
}
@Composable
fun EnumerateBenefits(benefits: List<String>,color : Color = AppTheme.colors.textAndIcon.secondary,modifier: Modifier = Modifier){
    Column(modifier = modifier,verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        benefits.forEachIndexed { index, s ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                SimpleIcon(Icons.Rounded.Check,tint=color)
                ParagraphSMRegular(s,color=color)
            }
            // A spacer goes only between rows, never after the last one; an empty list gives an
            // empty column.
            if(index<benefits.lastIndex){
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
@Composable
fun HorizontalStepper(steps : Int, activeSteps : Int,color : Color = AppTheme.colors.surface.tertiary, activeColor : Color = AppTheme.colors.surface.brandSolidSubtle,modifier : Modifier = Modifier){
    Row(modifier = modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // If steps is zero or less, the range is empty and nothing is drawn.
        for (i in 1..steps){
            val bgColor = if(i<=activeSteps) activeColor else color
            BadgeStep(text = i.toString(), color =bgColor)
            if(i<steps){
                // Uses < rather than <=, so a bar is active only when the badges on both sides are
                // active. For steps=3 and activeSteps=2, badges 1 and 2 are active, the 1–2 bar is
                // active and the 2–3 bar is not.
                HorizontalDivider(color = if(i<activeSteps) activeColor else color)
            }
        }
    }

}
