package com.ellario.applock.notifications.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.getAppIconByPackageName
import com.alvatix.utils.getAppNameFromPackageName
import com.alvatix.utils.openApp
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Screen for one app's notifications. Being a data class, two instances with the same packageName
 * compare equal.
 */
data class NotificationDetailScreen(private val packageName: String) : Screen {
    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val navigator = LocalNavigator.currentOrThrow
        // parametersOf hands packageName to the model's Koin definition, so the model is built for
        // this package and tied to this screen's lifetime through Voyager.
        val screenModel = koinScreenModel<NotificationDetailScreenModel> {
            parametersOf(packageName)
        }
        // The search field shows state.searchQuery, so typed text only appears once the model puts
        // it back into state.
        val state by screenModel.state.collectAsState()

        val context = LocalContext.current
        val analytics = koinInject<ICommonAnalytics>()

        // Looked up once per composition and shared by every row, since all rows on this screen
        // belong to packageName.
        val packageIcon = getAppIconByPackageName(context, packageName)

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

                // Falls back to "App" when the name lookup returns null, so the title is never
                // empty.
                AppTopBar(
                    titleText = getAppNameFromPackageName(context, packageName) ?: "App",
                    leadingContent = {
                        BackButtonIcon(
                            onBackButtonClick = {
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

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface.brandSurface),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each group adds its header and then its rows. Headers follow the iteration
                    // order of groupedNotifications, and each stays pinned until the next group's
                    // header pushes it out.
                    state.groupedNotifications.forEach { (date, notifications) ->
                        stickyHeader {
                            // The opaque background keeps rows that scroll under the pinned header
                            // from showing through it.
                            HeadingXSBold(
                                text = date,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppTheme.colors.surface.brandSurface)
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                            )
                        }
                        // Rows have no keys and are identified only by their position within the
                        // group.
                        items(
                            count = notifications.size,
                        ) { index ->
                            val currentNotification = notifications[index]


                            // Opening uses the notification's own appPackageName rather than this
                            // screen's packageName. The tap is logged first, while the screen is
                            // still composed and scope is active.
                            NotificationDetailItem(
                                notification = currentNotification,
                                appIcon = packageIcon,
                                onOpenAppClick = {

                                    analytics.logPrettyEvent(
                                        screen = "NotificationDetail",
                                        whereInApp = WhereInApp.ListItem,
                                        actionType = Action.Tap,
                                        actionId = "openApp",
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
                        // spacedBy only adds gaps between items. This spacer plus the 16dp gap
                        // before it leaves 32dp below the last row.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
