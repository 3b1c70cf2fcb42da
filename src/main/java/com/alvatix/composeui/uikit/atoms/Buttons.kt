/*
 * Builds the app's button atoms in Compose. BaseButton holds the shared layout: a rounded box at
 * least 48dp tall that shows either a spinner or a centered row with an optional leading painter,
 * semi-bold text and an optional trailing vector. It attaches the click only when the button is
 * enabled and not loading. BrandButton and NeutralButton work out a fade alpha from enabled and
 * loading, paint a background and border onto the caller's modifier, and pass everything else to
 * BaseButton. LockButton and BrandButtonWithDivider wrap BrandButton, while UnlockButton and
 * GradientButton lay out their own content and use a plain clickable with no ripple.
 */
package com.alvatix.composeui.uikit.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.LockOpen
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold

import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.uikit.theme.brandSolid
import com.alvatix.composeui.uikit.theme.brandSolidSubtle
import com.alvatix.composeui.uikit.theme.brandTertiary
import com.ellario.resources.Inter_SemiBold
import com.ellario.resources.Res
import com.ellario.resources.lock
import com.ellario.resources.unlock

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

@Composable
fun BaseButton(
  text: String,
  modifier: Modifier = Modifier,
  textColor: Color,
  cornerRadius: Dp = 24.dp,
  painter: Painter? = null,
  vector: ImageVector? = null,
  color: Color? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
  values: PaddingValues = PaddingValues(horizontal = 20.dp),
  onClick: () -> Unit
) {
  // The click handler sits outermost, ahead of the caller's modifier, so it wraps whatever size,
  // padding or background the caller adds. The clip comes last, so it shapes only the spinner or
  // the row drawn inside it.
  Box(
    modifier = Modifier
      .then(
        if (enabled && !loading) {
          // When the button is disabled or loading, no click modifier is attached at all, so taps
          // are ignored and a loading button cannot be triggered again.
          Modifier.bouncyClick(onClick = onClick)
        } else {
          Modifier
        }
      )
      .then(modifier)
      .sizeIn(minHeight = 48.dp)
      .clip(RoundedCornerShape(cornerRadius))
  ) {
    // Loading replaces the text and icons entirely. The spinner takes textColor so it contrasts
    // with the same background the text would have used.
    if (loading) {
      CircularProgressIndicator(
        modifier = Modifier
          .size(20.dp)
          .align(Alignment.Center),
        color = textColor,
        strokeWidth = 2.dp
      )
    } else {
      Row(
        modifier = Modifier
          .align(Alignment.Center)
          .padding(values),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The leading painter is drawn at 20dp. A non-null color picks a tinted Icon, while null
        // keeps the painter's own colors through Image. The same color also decides how the
        // trailing vector is drawn.
        if (painter != null) {
          if (color != null) {
            Icon(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
          } else {
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp))
          }
          Spacer(Modifier.width(4.dp))
        }
        Text(text = text, color = textColor, fontSize = 16.sp, fontFamily = FontFamily(Font(Res.font.Inter_SemiBold)))
        // The trailing vector is smaller, at 16dp, and has its 4dp gap placed before it rather
        // than after.
        if (vector != null) {
          Spacer(Modifier.width(4.dp))
          if (color != null) {
            Icon(
              imageVector = vector,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = color
            )
          } else {
            Image(
              imageVector = vector,
              contentDescription = null,
              modifier = Modifier.size(16.dp)
            )
          }
        }
      }
    }
  }
}

@Composable
fun BrandButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  painter: Painter? = null,
  vector: ImageVector? = null,
  color: Color? = null,
  cornerRadius: Dp = 16.dp,
  values: PaddingValues = PaddingValues(horizontal = 20.dp),
  onClick: () -> Unit
) {
  // The checks run in order, so a button that is both disabled and loading gets 0.5f, not 0.85f.
  val alpha = when {
    !enabled -> 0.5f
    loading -> 0.85f
    else -> 1f
  }

  // Only the background and border are faded. The text color passed to BaseButton keeps full
  // opacity.
  val backgroundColor = AppTheme.colors.surface.brandSolid.copy(alpha = alpha)
  val borderColor = AppTheme.colors.border.brandSolid.copy(alpha = alpha)

  // The caller's modifier comes before the background, so any padding in it insets the fill. For
  // example, BrandButtonWithDivider passes 16dp of horizontal padding, which leaves the brand fill
  // 16dp in from each side of the padded area.
  val buttonModifier = modifier.then(
    Modifier
      .background(backgroundColor, RoundedCornerShape(cornerRadius))
      .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
  )

  BaseButton(
    text = text,
    modifier = buttonModifier,
    textColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
    cornerRadius = cornerRadius,
    painter = painter,
    vector = vector,
    color = color,
    enabled = enabled,
    loading = loading,
    values = values,
    onClick = onClick
  )
}

@Composable
fun NeutralButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  painter: Painter? = null,
  vector: ImageVector? = null,
  color: Color? = null,
  cornerRadius: Dp = 16.dp,
  values: PaddingValues = PaddingValues(horizontal = 20.dp),
  onClick: () -> Unit
) {
  val alpha = when {
    !enabled -> 0.5f
    loading -> 0.85f
    else -> 1f
  }

  // Shares BrandButton's alpha rules and layout and differs only in its three theme colors.
  val backgroundColor = AppTheme.colors.surface.neutralOnBrand.copy(alpha = alpha)
  val borderColor = AppTheme.colors.border.brandSolidSubtle.copy(alpha = alpha)

  val buttonModifier = modifier.then(
    Modifier
      .background(backgroundColor, RoundedCornerShape(cornerRadius))
      .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
  )

  BaseButton(
    text = text,
    modifier = buttonModifier,
    textColor = AppTheme.colors.textAndIcon.brandSolid,
    cornerRadius = cornerRadius,
    painter = painter,
    vector = vector,
    color = color,
    enabled = enabled,
    loading = loading,
    values = values,
    onClick = onClick
  )
}

@Composable
fun LockButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  values: PaddingValues = PaddingValues(horizontal = 12.dp),
  onClick: () -> Unit,
) {
  // The fixed 36dp height in the modifier reaches BaseButton before its 48dp minimum. The minimum
  // is then held to the 36dp constraint, so the button stays 36dp tall. Loading is never passed,
  // so it stays false.
  BrandButton(
    modifier = modifier.height(36.dp),
    text = stringResource(Res.string.lock),
    vector = Icons.Rounded.LockOpen,
    color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
    cornerRadius = 8.dp,
    enabled = enabled,
    values = values,
    onClick = onClick,
  )
}

@Composable
fun UnlockButton(
  onClick: () -> Unit,
) {
  // Remembering the source keeps one instance across recompositions. Together with a null
  // indication, it removes the ripple on tap.
  val interactionSource = remember { MutableInteractionSource() }

  // The whole row, text and lock icon together, is the tap target.
  Row(
    Modifier.clickable(
      indication = null,
      interactionSource = interactionSource,
      onClick = onClick
    ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    ParagraphSMSemiBold(
      text = stringResource(Res.string.unlock),
      color = AppTheme.colors.textAndIcon.brandTertiary
    )
    Spacer(modifier = Modifier.width(4.dp))
    SimpleIcon(
      imageVector = Icons.Rounded.Lock,
      modifier = Modifier.size(16.dp),
      tint = AppTheme.colors.textAndIcon.brandTertiary
    )
  }
}

@Composable
fun BrandButtonWithDivider(
  text: String,
  enabled: Boolean = true,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // The column spans the full width on the primary surface: a divider on top, a 16dp gap, the
  // button, then 64dp of space at the bottom.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(AppTheme.colors.surface.primary),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Divider(
      modifier = Modifier
        .fillMaxWidth(),
      color = AppTheme.colors.surface.tertiary
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The button is not given fillMaxWidth. It sizes to its content and sits at the start, inset
    // by its padding.
    BrandButton(
      text = text,
      modifier = Modifier.padding(horizontal = 16.dp),
      enabled = enabled,
      onClick = onClick
    )
    Spacer(modifier = Modifier.height(64.dp))
  }
}

@Composable
fun GradientButton(
  text: String,
  textColor: Color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
  painter: Painter? = null,
  backgroundColor: Color,
  borderColor: Color,
  gradient: Brush,
  vector: ImageVector?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  cornerRadius: Dp = 16.dp,
  onClick: () -> Unit = {}
) {

  val interactionSource = remember { MutableInteractionSource() }
  // When enabled, the button uses the caller's backgroundColor plus a ripple-free click. When
  // disabled, it uses a half-alpha brand fill with a neutral border and has no click handler, so
  // taps do nothing.
  val buttonModifier = if (enabled) {
    modifier
      .background(backgroundColor, RoundedCornerShape(cornerRadius))
      .clickable(
        indication = null,
        interactionSource = interactionSource,
        enabled = enabled,
        onClick = onClick
      )
  } else {
    modifier
      .background(
        AppTheme.colors.surface.brandSolid.copy(alpha = 0.5f),
        RoundedCornerShape(cornerRadius)
      )
      .border(1.dp, AppTheme.colors.border.neutralPrimary, RoundedCornerShape(cornerRadius))
  }

  // The outer box's only child uses matchParentSize and adds nothing to the measured size. The
  // button's size therefore comes from the constraints in the caller's modifier.
  Box(modifier = buttonModifier) {
    // The gradient is drawn over the background color in the same rounded shape, so where the
    // gradient is opaque it hides that color.
    Box(
      modifier = Modifier
        .matchParentSize()
        .background(gradient, RoundedCornerShape(cornerRadius))
    ) {

      Row(
        modifier = Modifier
          .align(Alignment.Center)
          .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Unlike BaseButton, the leading painter always keeps its own colors here.
        if (painter != null) {
          Image(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp))
          Spacer(Modifier.width(4.dp))
        }
        Text(text = text, color = textColor, fontSize = 16.sp, fontFamily = FontFamily(Font(Res.font.Inter_SemiBold)))
        if (vector != null) {
          Spacer(Modifier.width(4.dp))
          // The trailing icon is always tinted with the on-brand neutral color, even when a
          // different textColor is passed.
          SimpleIcon(
            imageVector = vector,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
          )
        }
      }
    }
  }
}
