package com.alvatix.composeui.uikit.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One dot per page; the current page's dot is drawn in [indicatorsMainColor].
 */
@Composable
fun HorizontalPagerIndicator(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  indicatorsMainColor: Color,
  indicatorsSecondaryColor: Color,
) {
  Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    repeat(pagerState.pageCount) { page ->
      val color = if (page == pagerState.currentPage) indicatorsMainColor else indicatorsSecondaryColor
      Box(Modifier.size(8.dp).background(color, CircleShape))
    }
  }
}
