/*
 * Renders a feedback form where the user enters an email and a message, and sends it through a
 * screen model that Koin supplies. Each keystroke is passed to the model. The fields then redraw
 * from the model's collected state, so that state is the only source of what they show. The form
 * fills the screen, and a bar holding the send button is pinned over its bottom edge. Pressing the
 * enabled button first shows a local success toast and then calls send on the model.
 */
package com.ellario.applock.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.BackButton
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.ellario.resources.Res
import com.ellario.resources.give_your_feedback
import com.ellario.resources.got_a_minute
import com.ellario.resources.send_your_message
import com.ellario.resources.tell_us_about_your_experience
import com.ellario.resources.your_email
import com.ellario.resources.your_message

import org.jetbrains.compose.resources.stringResource

/**
 * The deprecation marks this screen so callers are pointed to the replacement named in the
 * message. The screen still works unchanged.
 */
@Deprecated("use sdk", ReplaceWith("use sdk"))
data object InAppFeedbackScreen : Screen {

    @Composable
    override fun Content() {
        // Reports a screen view under the fixed name "InAppFeedback".
        TrackScreenViewEvent(
            screenName = "InAppFeedback"
        )

        // Whether the toast is showing is kept only in this composable, not in the screen model.
        // It resets to false whenever this content leaves composition and is created again.
        var toastVisible by remember { mutableStateOf(false) }

        // Throws if this screen is composed outside a Voyager navigator. The back button needs it
        // to pop.
        val navigator = LocalNavigator.currentOrThrow

        // Gets the screen model scoped to this screen from Koin, so the same instance and its
        // field values survive recomposition.
        val screenModel = koinScreenModel<InAppFeedbackScreenModel>()

        // Every new state the model emits recomposes the form. That includes email, feedback and
        // formEnabled.
        val uiState by screenModel.state.collectAsState()

        // Later children of this Box draw on top of earlier ones. The bottom bar and the toast
        // therefore overlay the form column.
        Box {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {

                Spacer(modifier = Modifier.height(48.dp))


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                    ,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    BackButton {
                        navigator.pop()
                    }

                    HeadingXSBold(
                        stringResource(Res.string.give_your_feedback),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }

                // The two stacked spacers add up to 24 dp of space under the header row.
                Spacer(modifier = Modifier.height(16.dp))

                Spacer(modifier = Modifier.height(8.dp))

                HeadingXSBold(
                    stringResource(Res.string.got_a_minute),
                    modifier = Modifier.padding(horizontal = 16.dp)

                )

                Spacer(modifier = Modifier.height(4.dp))


                ParagraphSMRegular(
                    stringResource(Res.string.tell_us_about_your_experience),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // The two stacked spacers add up to 48 dp of space before the email label.
                Spacer(modifier = Modifier.height(24.dp))

                Spacer(modifier = Modifier.height(24.dp))

                ParagraphSMRegular(
                    stringResource(Res.string.your_email),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // The field shows uiState.email and never holds its own text. A typed character
                // appears only after updateEmail leads to new state.
                OutlinedTextField(
                    value = uiState.email,
                    onValueChange = {
                        screenModel.updateEmail(it)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = `ComposableSingletons$InAppFeedbackScreenKt`.emailPlaceholder,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.colors.textAndIcon.primary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.primary,
                        focusedBorderColor = AppTheme.colors.surface.tertiary,
                        unfocusedBorderColor = AppTheme.colors.surface.tertiary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder.copy(alpha = 0.9f),
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder
                    )
                )

                Spacer(modifier = Modifier.height(24.dp))

                ParagraphSMRegular(
                    stringResource(Res.string.your_message),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )


                // This works like the email field but is bound to feedback. Its placeholder uses
                // the disabled text color whether or not the field has focus.
                OutlinedTextField(
                    value = uiState.feedback,
                    onValueChange = {
                        screenModel.updateFeedback(it)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = `ComposableSingletons$InAppFeedbackScreenKt`.feedbackPlaceholder,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.colors.textAndIcon.primary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.primary,
                        focusedBorderColor = AppTheme.colors.surface.tertiary,
                        unfocusedBorderColor = AppTheme.colors.surface.tertiary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.disabled,
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.disabled
                    )
                )

            }

            // The bottom bar is aligned to the Box's bottom and painted with the surface color.
            // Any form content under it is hidden rather than seen through.
            Column(modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(AppTheme.colors.surface.primary)
            ) {
                // A 1 dp line in the tertiary surface color separates the bar from the form above
                // it.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppTheme.colors.surface.tertiary)
                )

                Spacer(modifier = Modifier.height(16.dp))

                BrandButton(
                    stringResource(Res.string.send_your_message),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    enabled = uiState.formEnabled,
                ) {
                    // This repeats the enabled check, so the click does nothing if formEnabled
                    // reads false when the lambda runs.
                    if (uiState.formEnabled) {
                        // The toast flag is set from the click alone, before send is called.
                        // Nothing here waits for the result of send.
                        toastVisible = true
                        screenModel.send()
                    }
                }

                // The two stacked spacers leave 64 dp of space below the button.
                Spacer(modifier = Modifier.height(32.dp))

                Spacer(modifier = Modifier.height(32.dp))
            }

            // The message is a fixed string rather than a resource. The callback clears the flag
            // so the toast can be shown again on the next send.
            SuccessToast(toastVisible, "Your feedback has been sent") {
                toastVisible = false
            }
        }


    }
}
