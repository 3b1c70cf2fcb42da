package com.alvatix.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold

import com.alvatix.composeui.modifiers.dashedBorder
import com.alvatix.composeui.uikit.theme.brandSolid
import com.alvatix.composeui.uikit.theme.brandSolidSubtle

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A composable function that displays a custom dialog with a list of selectable items and a "Cancel" button.
 * The dialog is triggered when a button is clicked, and it allows the user to select one item from a list or cancel the operation.
 *
 * @param T The type of the items to be displayed in the list.
 * @param modifier Optional [Modifier] for styling and layout of the entire composable.
 * @param selectedItem The currently selected item to be displayed in the button and dialog.
 * @param items The list of items to display in the dialog.
 * @param itemLabel A function to retrieve the label for each item. This function takes an item of type [T] and returns a [String].
 * @param itemIcon A function to retrieve the icon for each item. This function takes an item of type [T] and returns a [DrawableResource].
 * @param onItemSelected A callback invoked when an item is selected. It passes the selected item of type [T] as a parameter.
 * @param onClick A callback invoked when the button to open the dialog is clicked.
 * @param onShow A callback invoked when the dialog is displayed.
 * @param onCancel A callback invoked when the "Cancel" button is clicked.
 * @param allowClick A flag indicating whether the button can be clicked to open the dialog. Defaults to `true`.
 */
@Deprecated(message = "use sdk", ReplaceWith("use sdk"))
@Composable
fun <T> SelectionBox(
    modifier: Modifier = Modifier,
    selectedItem: T,
    items: List<T>,
    itemLabel: (T) -> String,
    itemIcon: (T) -> DrawableResource,
    onItemSelected: (T) -> Unit,
    onClick: () -> Unit,
    onShow: () -> Unit,
    onCancel: () -> Unit,
    allowClick: Boolean = true,
) {
    // Only this composable can close the dialog. The flag resets to hidden if SelectionBox leaves
    // composition.
    var showDialog by remember { mutableStateOf(false) } // State to control the custom dialog visibility

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Keyed on allowClick and onClick so the lambda never keeps an outdated flag or callback.
        val onButtonClick = remember(allowClick, onClick) {
            {
                // When clicks are disallowed, the press neither opens the dialog nor reaches
                // onClick.
                if (allowClick) {
                    showDialog = true // Show the custom dialog
                    onClick()
                }
            }
        }
        OutlinedButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(0.5f),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, Color.White),
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                itemIcon(selectedItem)?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = itemLabel(selectedItem),
                    color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                )
                Icon(
                    imageVector = Icons.Rounded.ArrowDropDown,
                    contentDescription = null,
                    tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                )
            }
        }
        if (showDialog) {
            // Runs once each time the dialog opens, not on every recomposition while it is shown.
            LaunchedEffect(Unit) {
                onShow()
            }
            // Dismissing here (outside tap or back) only hides the dialog and never calls onCancel
            // or onItemSelected.
            Dialog(
                onDismissRequest = { showDialog = false },
                backgroundColor = Color.White,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an empty list only the Cancel button shows. If selectedItem is not
                    // among items (compared with ==), no row is marked selected.
                    items.forEach { item ->
                        val selected = item == selectedItem
                        // One source per item drives the row's pressed look. The RadioButton
                        // handles its own clicks, so pressing the radio itself does not set
                        // isPressed.
                        val interactionSource = remember(item) { MutableInteractionSource() }
                        val isPressed by interactionSource.collectIsPressedAsState()
                        // Selected takes precedence over pressed, though both give the same 10%
                        // brand tint.
                        val backgroundColor = when {
                            selected -> AppTheme.colors.surface.brandSolid.copy(0.1f)
                            isPressed -> AppTheme.colors.surface.brandSolid.copy(0.1f)
                            else -> Color(0xFFF5F5F5)
                        }
                        val sharp = 12.dp
                        val borderModifier =
                            when {
                                // The dashed border appears only while an unselected row is held
                                // down. A selected row keeps its solid subtle border when pressed.
                                isPressed && selected.not() ->
                                    Modifier.dashedBorder(
                                        AppTheme.colors.border.brandSolid,
                                        1.dp,
                                        5.dp,
                                        3.dp,
                                        sharp,
                                    )

                                selected -> Modifier.border(
                                    1.dp,
                                    AppTheme.colors.border.brandSolidSubtle,
                                    RoundedCornerShape(sharp),
                                )

                                else -> Modifier.border(
                                    1.dp,
                                    Color(0xFFE9EAEB),
                                    RoundedCornerShape(sharp),
                                )
                            }
                        // Clip and background come before the border so the dashed outline follows
                        // the 12dp rounded corners. Padding comes last so it insets the content
                        // without shrinking the border.
                        val modifierRow = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(sharp))
                            .background(backgroundColor, RoundedCornerShape(sharp))
                            .then(
                                borderModifier,
                            )
                            .padding(horizontal = 8.dp, vertical = 8.dp)

                        // The selection is reported before the dialog closes. It also fires when
                        // the already selected item is tapped.
                        val onItemClick = remember(onItemSelected, item) {
                            {
                                onItemSelected(item) // Notify the selected item
                                showDialog = false // Close the dialog
                            }
                        }
                        // Indication is null, so press feedback comes only from the background,
                        // border and tint changes above.
                        Row(
                            modifier = modifierRow.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onItemClick,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val radioColors = RadioButtonDefaults.colors(
                                // Active states
                                selectedColor = AppTheme.colors.surface.brandSolidSubtle,
                                unselectedColor = AppTheme.colors.textAndIcon.neutralQuaternary,

                                // Disabled states
                                disabledSelectedColor = Color.LightGray,
                                disabledUnselectedColor = Color.DarkGray,
                            )
                            // The radio needs its own handler because its click is not passed on
                            // to the row's clickable. It does the same as tapping the row.
                            val onRadioClick = remember(onItemSelected, item) {
                                {
                                    onItemSelected(item) // Notify the selected item
                                    showDialog = false // Close the dialog
                                }
                            }
                            RadioButton(
                                selected = selected,
                                onClick = onRadioClick,
                                colors = radioColors,
                            )

                            ParagraphSMSemiBold(itemLabel(item), Color(0xFF181D27))
                            Spacer(modifier = Modifier.weight(1f)) // Space between text and icon

                            // Display the icon associated with the item
                            itemIcon(item)?.let {
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                    tint = when {
                                        // Pressed-unselected and selected share the same tint,
                                        // matching the background logic.
                                        isPressed && selected.not() -> AppTheme.colors.surface.brandSolidSubtle
                                        selected -> AppTheme.colors.surface.brandSolidSubtle
                                        else -> AppTheme.colors.textAndIcon.neutralQuaternary
                                    },
                                )
                                // This trailing gap reuses the 12dp corner radius and is added
                                // only when an icon is drawn.
                                Spacer(modifier = Modifier.width(sharp))
                            }
                        }
                    }

                    val onCancelClick = remember(onCancel) {
                        {
                            // The caller is told about the cancel first, then the dialog hides
                            // itself.
                            onCancel()
                            showDialog = false
                        }
                    }
                    TextButton(
                        onClick = onCancelClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                    ) {
                        Text("Cancel")
                    }
                }
            }
        }
    }
}
