/*
 * Draws full-width rounded cards that each show a label on the left and a selection control pinned
 * to the right edge. All three composables share one layout: a clickable Row, then a fill, a
 * border, padding, and a weighted Spacer before the control. None of them store selection state;
 * the caller must change `selected` inside onClick for the card to redraw as selected.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.alvatix.composeui.modifiers.bouncyClick
import co.touchlab.kmmbridgekickstart.toggles.CircularToggle
import com.alvatix.composeui.uikit.theme.brandSolid
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

/**
 * Both the fill and the border colour switch on `selected`, and the 1 dp border is drawn in both
 * states. bouncyClick, background and border come before padding, so the tap area and the drawn
 * shape cover the padded area too.
 */
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    containerColor: Color = AppTheme.colors.surface.neutralSecondary,
    selectedContainerColor: Color = AppTheme.colors.surface.brandPrimary,
    borderColor: Color = AppTheme.colors.border.neutralPrimary,
    selectedBorderColor: Color = AppTheme.colors.border.brandSolid,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier
        .bouncyClick(onClick = onClick)
        .fillMaxWidth()
        .background(
            color = if (selected) selectedContainerColor else containerColor,
            shape = RoundedCornerShape(12.dp),
        )
        .then(
            Modifier.border(
                width = 1.dp,
                color = if (selected) selectedBorderColor else borderColor,
                shape = RoundedCornerShape(12.dp),
            ),
        )
        .padding(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        
        // With Arrangement.spacedBy(12.dp), every pair of neighbouring children gets a 12 dp gap,
        // the Spacer included. Text and toggle are therefore at least 24 dp apart: 12 dp, then a
        // Spacer of zero or more, then 12 dp.
        content?.invoke()
        
        ParagraphSMSemiBold(text)
        // The weighted Spacer takes all leftover width, which pushes the toggle to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        // The toggle gets the same onClick as the card, so tapping either one runs the same
        // callback.
        CircularToggle(selected, onClick)
    }
}

/**
 * The background stays the same in both states, and only the border marks selection.
 * Arrangement.Start adds no gaps between the children.
 */
@Composable
fun SelectableCard(attemptLimitUIData: AttemptLimitUIData, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier.bouncyClick { onClick() }
        .fillMaxWidth()
        .background(
            color = AppTheme.colors.surface.tertiary,
            shape = RoundedCornerShape(12.dp),
        )
        .then(
            if (selected) {
                Modifier.border(
                    width = 1.dp,
                    color = AppTheme.colors.border.brandSolidSubtle,
                    shape = RoundedCornerShape(12.dp),
                )
            } else {
                // The bare Modifier leaves the chain unchanged, so an unselected card draws no
                // border.
                Modifier
            },
        )
        .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The Column stacks the name above the description, so both lines share the left side of
        // the row.
        Column {
            ParagraphSMSemiBold(attemptLimitUIData.name)
            ParagraphSMRegular(attemptLimitUIData.description)
        }
        Spacer(Modifier.weight(1f))
        CircularToggle(selected, onClick)
    }
}

/**
 * The layout matches the overload above, but a Switch replaces the toggle. The Switch gets a fresh
 * Modifier rather than the caller's modifier.
 */
@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun SwitchCard(text: String, description: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier.bouncyClick(onClick = onClick)
        .fillMaxWidth()
        .background(
            color = AppTheme.colors.surface.tertiary,
            shape = RoundedCornerShape(12.dp),
        )
        .then(
            if (selected) {
                Modifier.border(
                    width = 1.dp,
                    color = AppTheme.colors.border.brandSolidSubtle,
                    shape = RoundedCornerShape(12.dp),
                )
            } else {
                Modifier
            },
        )
        .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Column {
            ParagraphSMSemiBold(text)
            ParagraphSMRegular(description)
        }
        Spacer(Modifier.weight(1f))
        Switch(selected, onClick, Modifier)
    }
}
