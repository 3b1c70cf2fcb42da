/*
 * Keeps the e-mail and feedback text of an in-app feedback form as immutable state and posts them
 * as a JSON object to a feedback endpoint. The UI calls updateEmail and updateFeedback on each
 * edit and reads formEnabled to decide whether sending is allowed. It then calls send, which reads
 * the current state on an IO coroutine, posts it and logs the outcome without changing state. The
 * HTTP client lives as long as the model and is closed in onDispose.
 */
package com.ellario.applock.feedback

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.isValidEmail
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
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

@Deprecated(message = "use sdk", replaceWith = ReplaceWith(expression = "use sdk", imports = []))
class InAppFeedbackScreenModel: StateScreenModel<InAppFeedbackScreenModel.State>(State()) {
  private val httpClient =
    HttpClient {
      install(HttpTimeout) {
        // Limits inactivity between received packets to 90 seconds.
        socketTimeoutMillis = 90_000L
      }
      install(HttpRequestRetry) {
        maxRetries = 5
        // Any non-2xx status, including 4xx, is retried, up to five more attempts.
        retryIf { _, response ->
          !response.status.isSuccess() // Retry if the response status is not successful
        }
        retryOnExceptionIf { _, cause ->
          // Retry on EOFException
          cause is EOFException
        }
        // The wait grows linearly with the retry number, 3 seconds per step.
        delayMillis { retry -> retry * 3000L }
      }
    }
  // feedback.url, when set, stands in for the server's base URL (e.g. a local stand-in server).
  private val url: String = "${System.getProperty("feedback.url") ?: "https://feedback.example"}/v1/feedback"

  private val jsonSerializer =
    Json {
      ignoreUnknownKeys = true
      isLenient = false
    }

  fun send() {
    // State is read inside the coroutine, so the values sent are those current when it runs; the
    // coroutine is cancelled with screenModelScope.
    screenModelScope.launch(Dispatchers.IO) {
      val feedbackRequestBody =
        buildJsonObject {
          put("appName", "AppLock")
          put("email", state.value.email)
          put("message", state.value.feedback)
        }

      try {
        val response =
          httpClient.post(url) {
            header("Content-Type", "application/json")
            setBody(feedbackRequestBody.toString())
          }

        // Only status 200 is logged as success; another 2xx such as 201 falls into the error
        // branch.
        if (response.status == HttpStatusCode.OK) {
          val result = response.bodyAsText()

          logDebugPretty("response.status == HttpStatusCode.OK response.bodyAsText(): $result")
        } else {
          val result = response.bodyAsText()

          logDebugPretty("response.status == Error response.bodyAsText(): $result")
        }
      } catch (e: Exception) {
        // Failures are only logged; the caller and state get no signal.
        logErrorPretty("InAppFeedback send error", e)
      }
    }
  }

  override fun onDispose() {
    super.onDispose()
    // The model owns the client, so send must not run after disposal.
    httpClient.close()
  }

  fun updateFeedback(feedback: String) {
    mutableState.update { it.copy(feedback = feedback) }
  }

  fun updateEmail(email: String) {
    mutableState.update { it.copy(email = email) }
  }

  data class State(
    val email: String = "",
    val feedback: String = "",
    val success: Boolean = false,
  ) {
    /**
     * Computed once per State instance; each update creates a new State through copy, so it stays
     * current. Feedback of only spaces disables the form.
     */
    val formEnabled = feedback.isNotBlank() && feedback.isNotEmpty() && email.isNotEmpty() && email.isNotEmpty() && isValidEmail(email)
  }
}
