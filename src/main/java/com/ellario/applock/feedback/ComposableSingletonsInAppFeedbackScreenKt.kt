/*
 * Holds two fixed composable lambdas that draw placeholder text in the theme's placeholder color:
 * one shows a literal sample address, the other a localized string resource.
 */
package com.ellario.applock.feedback

import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.ellario.resources.Res
import com.ellario.resources.write_your_feedback_placeholder
import org.jetbrains.compose.resources.stringResource

object `ComposableSingletons$InAppFeedbackScreenKt` {
  // Placeholder for the e-mail field
  internal val emailPlaceholder: @Composable () -> Unit = @Composable {
    ParagraphSMRegular(text = "e.g jane@mail.example", color = AppTheme.colors.textAndIcon.placeholder)
  }

  // Placeholder for the feedback field
  internal val feedbackPlaceholder: @Composable () -> Unit = @Composable {
    // The resource is looked up inside the lambda, so the text follows the current locale on each
    // composition.
    ParagraphSMRegular(text = stringResource(Res.string.write_your_feedback_placeholder), color = AppTheme.colors.textAndIcon.placeholder)
  }
}
