package com.alvatix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import com.alvatix.utils.sdk.analytics.TrackSheetViewEvent
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState

/**
 * Shows content in a bottom sheet, centered in a full-width column with 16dp side padding, and
 * reports sheetName for view analytics.
 */
@Composable
public fun AppSheet(sheetName: String, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
  TrackSheetViewEvent(sheetName)
  // Remembered so the sheet keeps its state across recompositions.
  val sheetState = rememberAdaptiveSheetState(true)
  // Only the top corners are rounded, since the sheet rises from the bottom edge.
  val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
  AdaptiveBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    shape = shape,
    containerColor = AppTheme.colors.surface.secondary,
  ) { Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), content = content) }
}
