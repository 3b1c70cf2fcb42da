/*
 * Android growth actions: the Play in-app review prompt, opening the app's store listing, and
 * sharing text or a store link through the system share sheet. Everything starts from the Context
 * given at construction. Only the review prompt also needs an Activity, which must be supplied
 * through attachActivity before inAppRating is called, or that request ends in onError.
 */
package co.touchlab.kmmbridgekickstart

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.play.core.review.ReviewManagerFactory

class Growth(private val context: Context) {
    /**
     * Null until attachActivity runs; afterwards it holds the last Activity passed in.
     */
    private var activity: Activity? = null

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun inAppRating(onError: (String) -> Unit, onSuccess: () -> Unit) {
        val reviewManager = ReviewManagerFactory.create(context)
        val reviewFlow = reviewManager.requestReviewFlow()
        reviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result

                activity?.let {
                    val flow = reviewManager.launchReviewFlow(it, reviewInfo)
                    // onSuccess fires once the launched flow completes, regardless of the
                    // completion result.
                    flow.addOnCompleteListener { _ ->
                        onSuccess()
                    }
                }
                    ?: onError("review flow error activity null")
            } else {
                onError("reviewManager.requestReviewFlow error, ${request.exception}")
            }
        }
    }

    fun openAppStore() {
        val uri = Uri.parse("market://details?id=" + context.packageName + "&reviewId=0")
        var intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Starting an activity from a non-Activity Context requires NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the market scheme, so this falls back to the web listing.
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    fun shareText(text: String) {
        var intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        val shareIntent = Intent.createChooser(intent, null)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(shareIntent)
    }

    fun shareApp(applicationId: String, message: (String) -> String) {
        // For example, applicationId "a.b" passes the listing URL ending in id=a.b to message, and
        // message's return value is what gets shared.
        shareText(message("https://play.google.com/store/apps/details?id=$applicationId"))
    }
}
