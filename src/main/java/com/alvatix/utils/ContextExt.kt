/*
 * Context extensions that start other apps. One opens an email chooser prefilled with app and
 * device details. Another opens a URL in a Custom Tab with a chosen toolbar color. A third walks
 * through ContextWrapper layers to reach the hosting Activity. A non-Activity context needs
 * FLAG_ACTIVITY_NEW_TASK to start an activity: contactUs adds it by itself, while
 * openUrlInCustomTab adds it only when the caller asks.
 */
package com.alvatix.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.alvatix.utils.sdk.logger.logErrorPretty

fun Context.contactUs(recipient: String){

    val utils = co.touchlab.kmmbridgekickstart.AppUtils(this)

    val intent = Intent(Intent.ACTION_SEND)
    // Uses the email message MIME type so the chooser offers email-handling apps.
    intent.type = "message/rfc822"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        utils.appName+ " app Suggestions & Feedback"
    )
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "App name: ${utils.appName}\n" +
                "Device Model: ${utils.deviceModel}\n" +
                "App Version: ${utils.appVersion}" + "\n\nDescribe your problem:"
    )

    val chooser = Intent.createChooser(intent, "Send email...")

    if (this !is Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(chooser)
    } catch (exp: ActivityNotFoundException) {
        // A missing email handler is logged rather than rethrown, so the caller sees no failure.
        logErrorPretty(
            error = exp, message = "No email client installed"
        )
    }
}

fun Context.openUrlInCustomTab(url: String, primaryColor: Color, openWithNewTask: Boolean = false) {
    CustomTabsIntent.Builder().setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
            .setToolbarColor(primaryColor.toArgb())
            .build()
    )
        .build().apply {
            if (openWithNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        .launchUrl(this, Uri.parse(url))
}

/**
 * Recurses through baseContext until an Activity is found. It returns null once it reaches a
 * context that is neither an Activity nor a wrapper.
 */
fun Context.findActivityOrNull(): Activity? = when (this) {
    is Activity -> this
    else -> (this as? ContextWrapper)?.baseContext?.findActivityOrNull()
}
