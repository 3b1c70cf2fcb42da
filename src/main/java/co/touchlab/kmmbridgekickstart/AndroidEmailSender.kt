package co.touchlab.kmmbridgekickstart

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app on a new message; contactUs writes to the app's contact address.
 */
class AndroidEmailSender(
    private val context: Context,
    private val recipientContactUs: String,
) : EmailSender {
    override fun sendEmail(recipient: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun contactUs() = sendEmail(recipientContactUs, "", "")
}
