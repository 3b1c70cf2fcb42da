/*
 * Renders a card about one app, showing its icon and its name inside a question sentence, above
 * two action buttons. The caller supplies the app's name, its icon as a Drawable, and two
 * callbacks. Tapping a button first logs a click event under a shared screen name, then calls
 * onIgnore or onBlock, and anything that follows is up to the caller. The card is placed inside
 * OverlayContent, which is the only element given the caller's modifier; the inner layout starts
 * from fresh modifiers.
 */
package com.ellario.applock.ui.overlay

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.alvatix.composeui.uikit.atoms.LockButton
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.new_installed_app_content
import com.ellario.resources.new_installed_app_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * appIcon comes in as an Android Drawable rather than a resource, so it is drawn through Coil's
 * AsyncImage; onBlock and onIgnore each run once per tap, after the analytics call.
 */
@Composable
fun NewAppInstalledOverlay(
    modifier: Modifier = Modifier,
    appName: String,
    appIcon: Drawable,
    onBlock: () -> Unit,
    onIgnore: () -> Unit,
) {
    val context = LocalContext.current
    // A Coil loader built from the composition's Context and handed to AsyncImage below so it can
    // render the Drawable model.
    val imageLoader = ImageLoader.Builder(context).build()
    // Analytics resolved from Koin and used only inside the two click handlers.
    val analytics: ICommonAnalytics = koinInject()
    // Scope tied to this composable's lifetime, passed to logPrettyClickEvent along with each
    // click.
    val coroutineScope = rememberCoroutineScope()
    // The same string labels the screen-view event and both click events, so all three share one
    // screen name.
    val screenName = "NewAppInstalledOverlay"

    LogPrettyScreenViewEvent(screenName)

    OverlayContent(
        modifier = modifier,
    ) {
        // The 32.dp padding comes before the background, so it insets the card from the overlay
        // edges; the later 24.dp padding spaces the content inside the rounded surface.
        Column(
            modifier = Modifier
                .padding(32.dp)
                .background(
                    AppTheme.colors.surface.neutralPrimary,
                    RoundedCornerShape(16.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row pairs the bundled app icon with a fixed label, kept apart from the
            // passed-in app icon shown further down.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(Res.drawable.appicon),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )

                ParagraphSMSemiBold("AppLock")
            }

            Spacer(modifier = Modifier.height(24.dp))
            // This column centres its children horizontally, while the header above stays
            // start-aligned.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = appIcon,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.size(48.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))
                HeadingXSBold(
                    stringResource(Res.string.new_installed_app_title)
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Produces the content string, then appName in bold, then " ?", so only the name
                // is bold; with an empty appName the sentence is just the resource text followed
                // by " ?".
                val text = buildAnnotatedString {
                    append(stringResource(Res.string.new_installed_app_content))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(appName)
                    }
                    append(" ?")
                }

                Text(
                    text = text,
                    color = AppTheme.colors.textAndIcon.neutralSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.paragraph.smRegular
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The row has a fixed 40.dp height, and fillMaxHeight makes each button fill it;
                // weight(1f) on both splits the width left after the 16.dp gap equally between
                // them.
                Row(
                    modifier = Modifier.height(40.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // "NotNow" is logged before onIgnore is called.
                    TextButton(
                        onClick = {
                            analytics.logPrettyClickEvent(
                                screenName, "NotNow", coroutineScope
                            )
                            onIgnore()
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {

                    }
                    // Logs "LockApp" and then calls onBlock; its label differs from the other
                    // button's so the two choices appear as separate events.
                    LockButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        onClick = {
                            analytics.logPrettyClickEvent(
                                screenName, "LockApp", coroutineScope
                            )
                            onBlock()
                        })
                }
            }
        }
    }
}
