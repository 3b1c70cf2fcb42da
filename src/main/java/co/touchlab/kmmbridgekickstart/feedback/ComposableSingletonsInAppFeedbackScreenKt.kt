/*
 * Holds a composable lambda that shows an example email address as placeholder text, in the small
 * paragraph style and the theme's placeholder color.
 */
package co.touchlab.kmmbridgekickstart.feedback

import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

internal object ComposableSingletonsInAppFeedbackScreenKt {
  val lambda1: @Composable (() -> Unit) =
    {
      ParagraphSMRegular(
        text = "e.g user@mail.example",
        color = AppTheme.colors.textAndIcon.placeholder,
      )
    }
}
