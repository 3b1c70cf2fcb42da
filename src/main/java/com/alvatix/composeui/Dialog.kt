package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * A rounded card in a dialog window. When [dismissable] is false, back and outside taps don't close
 * it, so the content's own buttons are the only way out.
 */
@Composable
fun Dialog(
    dismissable: Boolean = true,
    onDismissRequest: () -> Unit = {},
    backgroundColor: Color,
    padding: Dp = 24.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable),
    ) {
        Column(Modifier.background(backgroundColor, RoundedCornerShape(16.dp)).padding(padding), content = content)
    }
}
