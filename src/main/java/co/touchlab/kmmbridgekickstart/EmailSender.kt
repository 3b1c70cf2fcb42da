/*
 * Abstracts sending an email and a contact-us action behind a platform-supplied implementation.
 */
package co.touchlab.kmmbridgekickstart

interface EmailSender {
    fun sendEmail(recipient: String, subject: String, body: String)
    fun contactUs()
}
