// Stand-in for com.mohamedrejeb.calf:calf-ui's progress indicator (not served): on Android it is
// Material 3's circular progress indicator.
package com.mohamedrejeb.calf.ui.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun AdaptiveCircularProgressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp) =
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth)
