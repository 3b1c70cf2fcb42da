package com.alvatix.composeui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * Round checkbox whose fill fades in and whose tick scales in when checked. The caller owns the
 * state and flips it in [onCheckedChange].
 */
@Composable
fun AnimatedCheckbox(isChecked: Boolean, modifier: Modifier = Modifier, onCheckedChange: () -> Unit) {
    val fill by animateColorAsState(if (isChecked) AppTheme.colors.surface.brandSolid else Color.Transparent, label = "AnimatedCheckbox")
    Box(
        modifier.size(24.dp).background(fill, CircleShape)
            .border(2.dp, if (isChecked) fill else AppTheme.colors.border.neutralOnBrand, CircleShape)
            .toggleable(value = isChecked, role = Role.Checkbox, onValueChange = { onCheckedChange() }),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(isChecked, enter = scaleIn(), exit = scaleOut()) {
            Icon(Icons.Rounded.Check, null, Modifier.size(16.dp), AppTheme.colors.textAndIcon.neutralPrimaryOnBrand)
        }
    }
}
