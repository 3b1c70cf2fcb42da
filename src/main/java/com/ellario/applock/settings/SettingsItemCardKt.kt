/*
 * Renders one tappable settings row, with an icon, a title and an arrow inside a card container.
 * Each tap first plays a long-press haptic and then runs the caller's onClick.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.alvatix.composeui.settings.Arrow
import com.alvatix.composeui.settings.ListItemCardContainer
import com.alvatix.composeui.settings.SettingsTitle

@Composable
fun SettingsItemCard(
	modifier: Modifier = Modifier,
	imageVector: ImageVector,
	title: String,
	onClick: () -> Unit,
	arrow: Arrow = Arrow.Right
) {
	// Read here during composition, because a composition local can't be read later inside the
	// plain click lambda.
	val haptic = LocalHapticFeedback.current

	// The caller's modifier styles only this outer container. The inner column always fills the
	// container's full width.
	ListItemCardContainer(
		modifier = modifier
	) {
		Column(modifier = Modifier.fillMaxWidth()) {
			SettingsTitle(
				imageVector = imageVector,
				title = title,
				arrow = arrow,
				onClick = {
					// Give a long-press haptic before forwarding the click
					haptic.performHapticFeedback(HapticFeedbackType.LongPress)
					onClick.invoke()
				}
			)
		}
	}
}
