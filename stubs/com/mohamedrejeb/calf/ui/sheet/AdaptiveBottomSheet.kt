// Stand-in for com.mohamedrejeb.calf:calf-ui's sheet (not served): on Android the adaptive sheet is
// Material 3's modal bottom sheet.
package com.mohamedrejeb.calf.ui.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
class AdaptiveSheetState(internal val sheetState: SheetState) {
    suspend fun hide() = sheetState.hide()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberAdaptiveSheetState(skipPartiallyExpanded: Boolean = false): AdaptiveSheetState {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded)
    return remember(sheetState) { AdaptiveSheetState(sheetState) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: AdaptiveSheetState,
    shape: Shape,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = sheetState.sheetState,
    shape = shape,
    containerColor = containerColor,
    content = content,
)
