/*
 * Shows a text field that suggests matching strings from a list in a dropdown. The public
 * Autocomplete owns the query text and hands it, with callbacks, to the private AutoComplete. That
 * one filters the list against the query and draws the field, a clear button and the menu. Typing
 * sends the new text up to the caller, which stores it, and the next recomposition filters again.
 * Picking a suggestion sends it up the same way, closes the menu and drops focus.
 */
package com.alvatix.composeui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun Autocomplete(items: List<String>) {
    // Typing and picking both write this one variable, so a picked suggestion becomes the field's
    // text.
    var dessert by remember { mutableStateOf("") }
    AutoComplete(
        label = "Dessert",
        searchQuery = dessert,
        onSearchQueryChanged = { dessert = it },
        onItemSelected = { dessert = it },
        list = items,
        modifier = Modifier.fillMaxWidth(),
    )
}


@Composable
private fun AutoComplete(
    label: String,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onItemSelected: (String) -> Unit,
    list: List<String>,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    var expanded by remember { mutableStateOf(false) }
    // The filter is recomputed only when searchQuery or list changes.
    val filteredItems by remember(searchQuery, list) {
        derivedStateOf {
            // A blank query gives no matches. Matching ignores case but drops exact matches: for
            // the query "ice", "Ice Cream" stays while "ICE" is dropped, so a picked item does not
            // offer itself again.
            list.filter { it.contains(searchQuery, true) && it.lowercase() != searchQuery.lowercase() && searchQuery.isNotBlank() }
        }
    }
    // Field size in pixels, set by onSizeChanged on the Box; it is zero until the first layout,
    // and the menu width is converted to dp from it.
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier = modifier.onSizeChanged { size = it }) {
        OutlinedTextField(
            value = searchQuery,
            onValueChange = {
                expanded = it.isNotBlank()
                onSearchQueryChanged(it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            trailingIcon = {
                AnimatedVisibility(
                    visible = searchQuery.isNotBlank(),
                    enter = fadeIn(tween(350)),
                    exit = fadeOut(tween(450))
                ) {
                    // Clearing the field leaves expanded unchanged, but the empty query yields no
                    // matches, which hides the menu.
                    IconButton(onClick = { onSearchQueryChanged("") }) {
                        Icon(Icons.Default.Clear, contentDescription = "Clear Search Field")
                    }
                }
            },
            singleLine = true,
        )
        val density = LocalDensity.current
        // The popup is not focusable, so the text field keeps focus and typing continues while the
        // menu is open.
        DropdownMenu(
            expanded = expanded && filteredItems.isNotEmpty(),
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(density) { size.width.toDp() })
                .heightIn(max = 200.dp),
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        ) {
            // On click, the choice is reported first, then the menu closes and focus is cleared.
            filteredItems.forEach {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    onClick = {
                        onItemSelected(it)
                        expanded = false
                        focusManager.clearFocus()
                    },
                )
            }
        }
    }
}
