/*
 * Holds the feedback form's email and message in a state flow and posts them as JSON to a feedback
 * endpoint. Each update method replaces one field through copy, and every new State recomputes
 * formEnabled from its own fields. send reads the current state on an IO coroutine, and only a 200
 * reply sets success to true. The HTTP client lives as long as the model and is closed on dispose.
 */
package co.touchlab.kmmbridgekickstart.feedback

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.isValidEmail
import co.touchlab.kmmbridgekickstart.logger.AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.EOFException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class InAppFeedbackScreenModel : StateScreenModel<InAppFeedbackScreenModel.State>(State()) {
    private val httpClient = HttpClient {
        install(HttpTimeout) {
            // A request fails with a timeout after ninety seconds with no socket activity.
            socketTimeoutMillis = 90000
        }

        install(HttpRequestRetry) {
            // Any non-2xx status or an EOFException is retried up to five more times; after the
            // last try, the final response still reaches send's status check.
            maxRetries = 5
            retryIf { _, response ->
                !response.status.isSuccess()
            }
            retryOnExceptionIf { _, cause ->
                cause is EOFException
            }
            delayMillis {
                // The delay grows with the retry number: 3000 ms before the first retry and 15000
                // ms before the fifth.
                it * 3000L
            }
        }
    }
    private val url = "https://feedback.example/v1/feedback"
    private val jsonSerializer =
        Json {
            ignoreUnknownKeys = true
            isLenient = false
        }

    fun send() {
        screenModelScope.launch(Dispatchers.IO) {
            // The body is built once, so every retry resends the same payload.
            val body: String =
                buildJsonObject {
                    put("appName", "AppLock")
                    put("email", state.value.email)
                    put("message", state.value.feedback)
                }.toString()
            try {
                httpClient.post(url) {
                    header("Content-Type", "application/json")
                    setBody(body)
                }.apply {
                    // Only an exact 200 sets success; any other status, such as 201, is only
                    // logged and leaves success as it was.
                    when (status) {
                        HttpStatusCode.OK -> {
                            AppLogger.d("response.status == HttpStatusCode.OK response.bodyAsText(): ${this.bodyAsText()}")
                            mutableState.update { it.copy(success = true) }
                        }

                        else -> {
                            AppLogger.d("response.status == Error response.bodyAsText(): ${this.bodyAsText()}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures that are not retried, or that are still failing after the last retry,
                // end here and leave the state untouched.
                AppLogger.e("InAppFeedback send error", e)
            }
        }
    }

    fun updateFeedback(feedback: String) {
        mutableState.update {
            it.copy(feedback = feedback)
        }
    }

    fun updateEmail(email: String) {
        mutableState.update {
            it.copy(email = email)
        }
    }

    override fun onDispose() {
        // Closing the client releases its resources, so send must not run after dispose.
        httpClient.close()
        super.onDispose()
    }

    data class State(
        val email: String = "",
        val feedback: String = "",
        val success: Boolean = false,
    ) {
        /**
         * The value is stored when each State is created, so it follows every copy; for example,
         * feedback "   " is blank and disables the form whatever the email is.
         */
        val formEnabled =
            feedback.isNotBlank() && feedback.isNotEmpty() &&
                email.isNotEmpty() && email.isNotEmpty() &&
                isValidEmail(email)
    }
}
