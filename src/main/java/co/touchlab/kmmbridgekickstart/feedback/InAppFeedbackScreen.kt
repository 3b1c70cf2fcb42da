/*
 * Renders a feedback form screen for Voyager navigation. All visible wording comes in through the
 * constructor strings, while the email and message values live in an InAppFeedbackScreenModel
 * obtained from Koin and are read back through its state flow. Each keystroke goes to the model's
 * update methods, and the fields show whatever state the model emits next. A send button pinned to
 * the bottom is enabled by the state's formEnabled flag; pressing it raises a local toast flag and
 * calls send, and the toast's callback lowers that flag again.
 */
package co.touchlab.kmmbridgekickstart.feedback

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import co.touchlab.kmmbridgekickstart.buttons.BackButton
import co.touchlab.kmmbridgekickstart.buttons.BrandButton
import co.touchlab.kmmbridgekickstart.toasts.SuccessToast

/**
 * Because this is a data class, equality and hashCode come from all eight strings, so two screens
 * built with the same wording compare equal.
 */
data class InAppFeedbackScreen(
    private val giveYourFeedback: String,
    private val gotAMinute: String,
    private val tellUsAboutYourExperience: String,
    private val yourEmail: String,
    private val yourMessage: String,
    private val writeYourFeedbackPlaceholder: String,
    private val sendYourMessage: String,
    private val yourFeedbackHasBeenSent: String,
) : Screen {

    @Composable
    override fun Content() {
        // Called with a fixed screen name each time Content composes; what it records is decided
        // by that function.
        TrackScreenViewEvent("InAppFeedbackScreen")
        // remember keeps the flag across recompositions of Content. It starts false, so no toast
        // shows when the screen first appears.
        val feedbackSentToast = remember { mutableStateOf(false) }
        // Throws if no Navigator is provided by an enclosing composition; the back button needs it
        // to pop this screen.
        val navigator = LocalNavigator.currentOrThrow
        // The screen model is scoped to this screen, so its state outlives recompositions and is
        // shared by both text fields and the send button.
        val model = koinScreenModel<InAppFeedbackScreenModel>()
        // Each new emission from the model's state flow triggers recomposition. The by delegate
        // reads the current value, so state always reflects the latest emission.
        val state by model.state.collectAsState()

        // Box stacks its children in order: the form column, then the bottom action bar over it,
        // then the toast drawn on top of both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.primary)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton { navigator.pop() }
                    HeadingXSBold(
                        text = giveYourFeedback,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                    )
                }
                // Two spacers give 24dp between the title row and the prompt heading.
                Spacer(modifier = Modifier.height(16.dp))
                Spacer(modifier = Modifier.height(8.dp))
                HeadingXSBold(
                    text = gotAMinute,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                ParagraphSMRegular(
                    text = tellUsAboutYourExperience,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                // These two spacers add 48dp before the email label.
                Spacer(modifier = Modifier.height(24.dp))
                Spacer(modifier = Modifier.height(24.dp))
                ParagraphSMRegular(
                    text = yourEmail,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                // The field shows state.email rather than local text. Typed input appears only
                // after updateEmail changes the model's state and that state comes back through
                // the flow.
                OutlinedTextField(
                    value = state.email,
                    onValueChange = {
                        model.updateEmail(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.colors.textAndIcon.primary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.primary,
                        focusedBorderColor = AppTheme.colors.surface.tertiary,
                        unfocusedBorderColor = AppTheme.colors.surface.tertiary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder.copy(alpha = 0.9f),
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder,
                    ),
                    placeholder = {
                        ParagraphSMRegular(
                            text = "email@example.com",
                            color = AppTheme.colors.textAndIcon.placeholder,
                        )
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
                ParagraphSMRegular(
                    text = yourMessage,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                // Same state round trip as the email field, this time through updateFeedback and
                // state.feedback.
                OutlinedTextField(
                    value = state.feedback,
                    onValueChange = {
                        model.updateFeedback(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.colors.textAndIcon.primary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.primary,
                        focusedBorderColor = AppTheme.colors.surface.tertiary,
                        unfocusedBorderColor = AppTheme.colors.surface.tertiary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.disabled,
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.disabled,
                    ),
                    placeholder = {
                        ParagraphSMRegular(
                            text = writeYourFeedbackPlaceholder,
                            color = AppTheme.colors.textAndIcon.placeholder,
                        )
                    }
                )
            }
            // Aligned to the bottom of the Box and painted with the surface color, so it covers
            // any part of the form column that reaches down that far.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppTheme.colors.surface.primary)
            ) {
                // A 1dp full-width line in the tertiary surface color divides the bar from the
                // form above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppTheme.colors.surface.tertiary)
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                BrandButton(
                    text = sendYourMessage,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    enabled = state.formEnabled,
                    onClick = {
                        if (state.formEnabled) {
                            feedbackSentToast.value = true
                            model.send()
                        }
                    }
                )
                // Two spacers leave 64dp below the button.
                Spacer(modifier = Modifier.height(32.dp))
                Spacer(modifier = Modifier.height(32.dp))
            }
            // Shown while the local flag is true. The trailing callback resets the flag, so a
            // later send can show the toast again.
            SuccessToast(
                text = yourFeedbackHasBeenSent,
                showSavedSuccess = feedbackSentToast.value,
            ) {
                feedbackSentToast.value = false
            }
        }
    }
}
