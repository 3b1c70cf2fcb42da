/*
 * Shows the notifications stored for one app package, grouped under date headers and filterable by
 * a search query. NotificationDetailScreen gets NotificationDetailScreenModel from Koin, passing
 * its package name, and redraws from the model's state flow. The screen draws a top bar, a search
 * field and a lazy list. Each edit to the search field goes straight to onSearchQueryChanged, so
 * the model owns both the query text and the filtered groups. The list shows one sticky date
 * header per group, followed by a card from NotificationDetailItem for each notification. Tapping
 * a card logs an analytics tap and then opens the app named in that notification.
 */
package com.ellario.applock.notifications.detail

import android.graphics.drawable.Drawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import co.touchlab.kmmbridgekickstart.bounceClick
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.utils.getAppNameFromPackageName
import com.alvatix.utils.toTimeOnly
import com.ellario.applock.notifications.NotificationUI
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.getAppIconByPackageName
import com.alvatix.utils.openApp
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Draws one notification as a rounded, bordered card. The card has a header row (optional icon,
 * app name, bullet, formatted timestamp), then the title and the body, each drawn only when it is
 * non-empty. Tapping anywhere on the card calls function.
 */
@Composable
internal fun NotificationDetailItem(
    ui: NotificationUI,
    drawable: Drawable?,
    function: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The loader is remembered, so every recomposition of this card reuses one ImageLoader instead
    // of building a new one each frame; it keeps the context captured on first composition.
    val loader = remember { ImageLoader(context) }
    // Modifier order matters here. bounceClick comes before padding, so taps land anywhere on the
    // card including its 16 dp inset. clip comes before background, so the fill gets the rounded
    // 12 dp corners. The border reuses the same shape, so it follows the clipped outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bounceClick { function() }
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.surface.neutralPrimary)
            .border(
                width = 1.dp,
                color = AppTheme.colors.border.neutralSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // When drawable is null no icon is drawn, but the 12 dp spacer below still runs, so
            // the app name is indented by 12 dp either way.
            drawable?.let {
                AsyncImage(
                    model = drawable,
                    contentDescription = null,
                    imageLoader = loader,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
            Spacer(Modifier.width(12.dp))
            // The literal "App" is shown whenever the name lookup returns null.
            ParagraphSMRegular(
                text = getAppNameFromPackageName(context, ui.appPackageName)
                    ?: "App",
                color = AppTheme.colors.textAndIcon.neutralPrimary
            )
            ParagraphMDSemiBold(
                text = "•",
                color = AppTheme.colors.textAndIcon.neutralTertiary,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
            )
            ParagraphXSRegular(
                text = ui.timestamp.toTimeOnly()
            )
        }
        // Each spacer sits inside its if, so an empty title or body leaves no stray gap; with both
        // empty, the card shows only the header row.
        if (ui.title.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            ParagraphMDSemiBold(
                text = ui.title
            )
        }
        if (ui.text.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            ParagraphXSRegular(
                text = ui.text,
            )
        }
    }
}

/**
 * Screen for one package. Because this is a data class, two instances with the same packageName
 * compare equal.
 */
data class NotificationDetailScreen(private val packageName: String) : Screen {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        // currentOrThrow throws if no Voyager Navigator is present in the composition, so this
        // screen must be shown inside one.
        val navigator = LocalNavigator.currentOrThrow
        // parametersOf hands packageName to the Koin definition that builds the screen model.
        // koinScreenModel ties the model to this screen, so its state survives recomposition.
        val screenModel = koinScreenModel<NotificationDetailScreenModel> {
            parametersOf(packageName)
        }
        // Each new state emission recomposes Content; the search field and the list both read this
        // one snapshot, so they stay consistent.
        val state by screenModel.state.collectAsState()

        val context = LocalContext.current
        val analytics = koinInject<ICommonAnalytics>()

        // This lookup is not remembered, so it runs again on every recomposition of Content; the
        // same drawable is passed to every card in the list.
        val packageIcon = getAppIconByPackageName(context, packageName)

        // Called from composition, so the screen-view event is tied to Content being composed
        // rather than to a click.
        LogPrettyScreenViewEvent("NotificationDetail")

        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Uses the same "App" fallback as the cards when the package name cannot be
                // resolved to a label.
                AppTopBar(
                    title = getAppNameFromPackageName(context, packageName) ?: "App",
                    startContent = {
                        BackButtonIcon(
                            onClick = {
                                navigator.pop()
                            }
                        )
                    }
                )

                // Search TextField
                OutlinedTextField(
                    value = state.searchQuery,
                    onValueChange = {
                        screenModel.onSearchQueryChanged(it, context = context)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.surface.brandSurface)
                        .padding(16.dp),
                    placeholder = {
                        Text(text = "Search")
                    },
                    prefix = {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.colors.textAndIcon.neutralSecondary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.neutralTertiary,
                        focusedContainerColor = AppTheme.colors.surface.neutralPrimary,
                        unfocusedContainerColor = AppTheme.colors.surface.neutralPrimary,
                        cursorColor = AppTheme.colors.textAndIcon.disabled,
                        focusedBorderColor = AppTheme.colors.border.neutralSecondary,
                        unfocusedBorderColor = AppTheme.colors.border.neutralSecondary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder,
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.neutralTertiary,
                        focusedPrefixColor = AppTheme.colors.textAndIcon.neutralSecondary,
                        unfocusedPrefixColor = AppTheme.colors.textAndIcon.neutralTertiary
                    )

                )

                // spacedBy(16.dp) puts a 16 dp gap between all adjacent entries, including
                // headers, cards and the trailing spacer.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface.brandSurface),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Sections appear in the iteration order of groupedNotifications; each one
                    // adds a sticky header and then one item per notification in that group.
                    state.groupedNotifications.forEach { (date, notifications) ->
                        stickyHeader {
                            // The opaque background keeps cards that scroll under the pinned
                            // header from showing through it.
                            HeadingXSBold(
                                text = date,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppTheme.colors.surface.brandSurface)
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                            )
                        }
                        // Items are created by count with no key, so they are identified by
                        // position; index always falls in 0 until notifications.size of this
                        // group.
                        items(
                            count = notifications.size,
                        ) { index ->
                            val currentNotification = notifications[index]


                            // The tap handler first logs the analytics event on the remembered
                            // scope and then opens the package stored in this notification, not
                            // the screen's packageName.
                            NotificationDetailItem(
                                ui = currentNotification,
                                drawable = packageIcon,
                                function = {

                                    analytics.logPrettyEvent(
                                        tag = "NotificationDetail",
                                        where = WhereInApp.ListItem,
                                        action = Action.Tap,
                                        suffix = "openApp",
                                        scope = scope
                                    )

                                    openApp(context = context, packageName = currentNotification.appPackageName)
                                },
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }
                    }

                    // Trailing space after the last notification
                    item {
                        // With the 16 dp list spacing before it, this leaves 32 dp below the last
                        // card (16 gap + 16 spacer).
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
