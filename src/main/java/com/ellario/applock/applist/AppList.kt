/*
 * Renders the app-lock home screen: a header, two tabs that split apps into unlocked and locked, a
 * searchable lazy list for each tab, a scroll-to-top button, a "block all" banner and an optional
 * sheet of unprotected apps. AppList owns the selected tab and builds one TabScreenState per tab
 * through rememberTabScreenState, which filters apps by blocked status and by that tab's query.
 * AppListTabContent draws the selected state, and the scroll button and search field read the same
 * LazyListState, so they swap at the same scroll index. Locking and unlocking go out through
 * callbacks, so the lists change only when the caller passes new data.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import coil3.ImageLoader
import com.alvatix.composeui.AppIcon
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.composeui.home.HomeListAppsTabState
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.riskAlert
import com.alvatix.utils.strictSearch
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState
import com.alvatix.composeui.VipBadge
import com.ellario.resources.Res
import com.ellario.resources.appicon
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * Top-level screen. Tab counts, lists and the banner's target set are all derived from allApps and
 * unprotectedApps on each recomposition. The caller owns showSecureNowSheet and flips it through
 * doShowSecureNowSheet and hideShowSecureNowSheet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppList(
    allApps: List<AppDataUI>,
    blockedTab: Boolean,
    unprotectedApps: List<AppDataUI>,
    doShowSecureNowSheet: () -> Unit,
    hideShowSecureNowSheet: () -> Unit,
    showSecureNowSheet: Boolean,
    blockAllApps: (List<AppDataUI>) -> Unit,
    blockApp: (appData: AppDataUI) -> Unit,
    unlockApp: (appData: AppDataUI) -> Unit,
    clickVip: () -> Unit,
    isVipEnabled: Boolean,
    onSearchClick: () -> Unit
) {
    val context = LocalContext.current
    // This uses plain remember, so the selected tab returns to Unlocked whenever this composable
    // is recreated, for example after a configuration change.
    val appsListTypeTabState = remember {
        mutableStateOf(HomeListAppsTabState.Unlocked)
    }

    // Both tab states are built on every composition, whichever tab is shown, so each tab keeps
    // its own scroll position and query while the user switches between them.
    val unlockedTabState = rememberTabScreenState(
        allApps = allApps,
        blockedTab = false,
    )

    val lockedTabState = rememberTabScreenState(
        allApps = allApps,
        blockedTab = true,
    )

    // One Coil loader is reused by every icon row in the secure-now sheet.
    val imageLoader = remember {
        ImageLoader(context)
    }
    val tabState = if (appsListTypeTabState.value == HomeListAppsTabState.Unlocked) {
        unlockedTabState
    } else {
        lockedTabState
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            AppTopBar(
                title = "AppLock",
                painter = painterResource(Res.drawable.appicon),
            ) {
                if (isVipEnabled) VipBadge(onClick = clickVip)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The counts come from allApps, not from the search-filtered lists. With 10 apps
                // of which 3 are blocked, the tabs read "Unlocked (7)" and "Locked (3)" whatever
                // the query is.
                AppListTabItem(
                    stateDisplayed = appsListTypeTabState.value,
                    toSelect = HomeListAppsTabState.Unlocked,
                    text = "Unlocked (${allApps.count { !it.isBlocked }})",
                    icon = Icons.Outlined.LockOpen,
                    onClick = {
                        appsListTypeTabState.value = HomeListAppsTabState.Unlocked
                    }
                )

                AppListTabItem(
                    stateDisplayed = appsListTypeTabState.value,
                    toSelect = HomeListAppsTabState.Locked,
                    text = "Locked (${allApps.count { it.isBlocked }})",
                    icon = Icons.Outlined.Lock,
                    onClick = {
                        appsListTypeTabState.value = HomeListAppsTabState.Locked
                    }
                )
            }

            // blockedTab is the AppList argument passed through unchanged. It is separate from
            // tabState.isBlockedTab, which follows the selected tab.
            AppListTabContent(
                tabState = tabState,
                blockedTab = blockedTab,
                unprotectedApps = unprotectedApps,
                doShowSecureNowSheet = doShowSecureNowSheet,
                blockApp = blockApp,
                unlockApp = unlockApp,
                onSearchClick = onSearchClick,
                onClickGoToUnlockedTab = {
                    appsListTypeTabState.value = HomeListAppsTabState.Unlocked
                }
            )


        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            horizontalAlignment = Alignment.End
        ) {

            // Scroll Up Button
            if (tabState.isNotAtTop.value) {
                // Visible once the first visible index reaches 3, the same point at which
                // AppListTabContent hides its search field.
                FloatingActionButton(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            bottom = if (appsListTypeTabState.value == HomeListAppsTabState.Unlocked) 16.dp else {
                                // On the Unlocked tab the extra 16dp keeps a gap above the Block
                                // All banner drawn below it in this column. The Locked tab has no
                                // banner.
                                0.dp
                            }
                        ),
                    onClick = {
                        tabState.scope.launch {
                            // animateScrollToItem suspends, so it runs in the tab's remembered
                            // scope rather than in the onClick lambda itself.
                            tabState.lazyListState.animateScrollToItem(0)
                        }
                    },
                    containerColor = AppTheme.colors.surface.secondary
                ) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowUp,
                        contentDescription = "Scroll Up",
                        tint = AppTheme.colors.textAndIcon.neutralSecondary
                    )
                }
            }


            // Show "Block All Apps" button only when the filteredApps list is not empty
            if (appsListTypeTabState.value == HomeListAppsTabState.Unlocked) {
                // Block All Apps Banner
                if (unlockedTabState.filteredApps.isNotEmpty()) {
                    // The banner blocks only the search-filtered list. With 7 unlocked apps and a
                    // query matching 2 of them, blockAllApps receives just those 2.
                    BlockAllAppsBanner(
                        onBlockAllApps = {
                            blockAllApps(unlockedTabState.filteredApps)
                        }
                    )
                }
            }

        }
    }

    // The sheet needs both the caller's flag and riskAlert. When riskAlert is false, setting
    // showSecureNowSheet has no visible effect.
    if (showSecureNowSheet && riskAlert) {
        val sheetState = rememberAdaptiveSheetState(true)
        // Dismissing by gesture and tapping the close button both call hideShowSecureNowSheet, so
        // the caller's flag alone decides whether the sheet is open.
        AdaptiveBottomSheet(
            hideShowSecureNowSheet,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            containerColor = AppTheme.colors.surface.secondary
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        IconButton(onClick = hideShowSecureNowSheet) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null
                            )
                        }
                    }
                }
                item {
                    Text(
                        "Unprotected Apps",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                // The sticky header keeps the unprotected count pinned while the rows scroll
                // beneath it.
                stickyHeader {
                    Text(
                        "You have ${unprotectedApps.size} unprotected apps",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // Lazy list keys must be unique, so two entries with the same packageId would
                // throw.
                items(unprotectedApps, key = { it.packageId }) { appData ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppIcon(appData.packageId, 40.dp, AppTheme.colors.surface.secondary, imageLoader)
                        Text(
                            appData.name,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp)
                        )
                        // The lock button only calls blockApp. The row stays until the caller
                        // removes the app from unprotectedApps.
                        IconButton(onClick = { blockApp(appData) }) {
                            Icon(
                                imageVector = Icons.Outlined.Lock,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the state for one tab: a saved scroll position, a scope, a saved query, the tab's apps
 * filtered by blocked flag and query, and a scroll-depth flag.
 */
@Composable
fun rememberTabScreenState(
    allApps: List<AppDataUI>,
    blockedTab: Boolean,
): TabScreenState {

    // LazyListState.Saver lets the scroll position survive configuration changes. The list starts
    // at item 0 with no offset.
    val lazyListState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState(
            firstVisibleItemIndex = 0,
            firstVisibleItemScrollOffset = 0
        )
    }

    val scope = rememberCoroutineScope()

    // TabScreenState shares this same MutableState, so writes from the search field reach the
    // filter below.
    val searchQueryState = rememberSaveable() {
        mutableStateOf("")
    }

    //apps list

    val listOfApps = remember(allApps, blockedTab) {
        // Apps are split by equality on isBlocked, so each app lands in exactly one of the two
        // tabs. The split is recomputed only when allApps or blockedTab changes.
        allApps.filter { it.isBlocked == blockedTab }
    }

    // Keyed on the query value, so a fresh derived state is built on every query change.
    val filteredApps = remember(listOfApps, searchQueryState.value) {
        derivedStateOf {
            searchQueryState.value.run {
                // A blank query, including one of only spaces, returns the whole tab list. Any
                // other query keeps the apps whose name strictSearch accepts.
                if (isBlank()) {
                    listOfApps
                } else {
                    listOfApps.filter {
                        strictSearch(
                            this,
                            it.name
                        )
                    }
                }
            }
        }
    }

    // The threshold of 3 is the complement of isReachTop in AppListTabContent. At index 2 the
    // search field shows and the button does not; at index 3 it is the reverse.
    val isNotAtTop = remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex >= 3
        }
    }

    // Keyed on the filtered list, so a new TabScreenState is made whenever the results change. It
    // receives the same scroll, scope and query objects each time, so scroll position and query
    // carry over.
    val tabState = remember(
        lazyListState,
        scope,
        searchQueryState,
        blockedTab,
        filteredApps.value
    ) {
        TabScreenState(
            lazyListState,
            scope,
            searchQueryState,
            filteredApps.value,
            blockedTab,
            isNotAtTop
        )
    }

    return tabState
}

/**
 * Draws one tab as a lazy list of banners, an empty state or app rows. While the list is near its
 * start, a search field overlays the top, and the list's top padding is set to the field's
 * measured height.
 */
@Composable
fun AppListTabContent(
    tabState: TabScreenState,
    blockedTab: Boolean,
    unprotectedApps: List<AppDataUI>,
    doShowSecureNowSheet: () -> Unit,
    blockApp: (AppDataUI) -> Unit,
    unlockApp: (AppDataUI) -> Unit,
    onSearchClick: () -> Unit,
    onClickGoToUnlockedTab: () -> Unit
) {

    val isReachTop by remember(tabState.lazyListState) {
        derivedStateOf {
            tabState.lazyListState.firstVisibleItemIndex < 3
        }
    }

    // The field is offered when the tab has results. isSearching keeps it visible when a query
    // matches nothing, so typing "zzz" with no hits does not remove the field.
    val isShowSearchView = remember(tabState.filteredApps) {
        !tabState.filteredApps.isEmpty()
    }

    // This uses the same blank rule as the filter, so a whitespace-only query counts as not
    // searching.
    val isSearching = tabState.searchQueryState.value.isNotBlank()

    // The Unlocked tab gets the larger bottom inset because the Block All banner and scroll button
    // overlap the list's lower edge there.
    val contentPadding = if (tabState.isBlockedTab) 86.dp else 180.dp

    // Holds the overlay's height in pixels. It starts at 0 and keeps its last value while the
    // field is hidden.
    var heightSearchView by remember {
        mutableIntStateOf(0)
    }

    val localDensity = LocalDensity.current
    val context = LocalContext.current

    val imageLoader = remember {
        ImageLoader(context)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.surface.brandSurface),
        contentAlignment = Alignment.TopStart,
    ) {

        // heightSearchView is converted from pixels to dp with the current density to set the top
        // content padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.surface.brandSurface),
            state = tabState.lazyListState,
            contentPadding = PaddingValues(
                start = 0.dp,
                top = with(localDensity) { heightSearchView.toDp() },
                end = 0.dp,
                bottom = contentPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Banners are left out while a non-blank query is active.
            if (!isSearching) {
                // Risk Apps
                if (riskAlert) {
                    // Requires the Unlocked tab, riskAlert and at least one unprotected app.
                    if (unprotectedApps.isNotEmpty() && !tabState.isBlockedTab) {
                        item {
                            if (unprotectedApps.isNotEmpty()) {
                                UnprotectedAppsBanner(
                                    unprotectedApps = unprotectedApps,
                                    onSecureNowClick = {
                                        doShowSecureNowSheet()
                                    }
                                )
                            }
                        }
                    }
                }
            }


            // When the blockedTab argument is true, SearchEmptyBanner replaces the whole list,
            // whatever tabState holds.
            if (blockedTab) {
                // Search Empty item

                item {
                    SearchEmptyBanner()
                }

            } else if (tabState.filteredApps.isEmpty() && !isSearching) {
                // Empty list item
                item {
                    // This branch is reached only when the tab has no apps and no query. A query
                    // with no matches falls to the last branch and draws zero rows. The banner's
                    // action switches AppList to the Unlocked tab.
                    AppsListEmptyBanner(autoLocked = tabState.isBlockedTab, onClickGoToUnlockedTab = {
                        onClickGoToUnlockedTab()
                    })
                }
            } else {
                //Apps List
                items(
                    tabState.filteredApps,
                    key = {
                        it.packageId
                    }
                ) { appData ->
                    val isLastItem = appData == tabState.filteredApps.lastOrNull()
                    // Only the row equal (==) to the last filtered element gets the last-item
                    // padding.
                    AppListItem(
                        appData = appData,
                        blockApp = blockApp,
                        unlockApp = unlockApp,
                        lastItemPadding = isLastItem,
                        tabState = tabState,
                        imageLoader = imageLoader
                    )
                }
            }
        }

        // The field is shown only below index 3 and only when there are results or an active
        // query.
        if (isReachTop && (isShowSearchView || isSearching)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // This modifier comes before the vertical padding, so the stored height
                        // includes the 16dp above and below the field.
                        heightSearchView = it.size.height
                    }
                    .padding(vertical = (16.dp))
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.Center
            ) {
                val value = tabState.searchQueryState.value

                // Each keystroke writes to the shared query state, which re-runs the filter in
                // rememberTabScreenState. A click also calls onSearchClick.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            onSearchClick()
                        })
                        .padding(horizontal = 16.dp),
                    value = value,
                    onValueChange = {
                        tabState.searchQueryState.value = it
                    },
                    shape = RoundedCornerShape(8.dp),
                    placeholder = {
                        Text(
                            "Search App",
                        )
                    },
                    prefix = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null,
                            tint = AppTheme.colors.textAndIcon.neutralTertiary,
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    suffix = {
                        if (tabState.searchQueryState.value.isNotEmpty()) {
                            // The clear button checks isNotEmpty while filtering checks
                            // isNotBlank. So a single-space query shows the clear button but still
                            // lists every app and the banners.
                            IconButton(
                                modifier = Modifier.size(24.dp),
                                onClick = {
                                    tabState.searchQueryState.value = ""
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Clear,
                                    contentDescription = "Clear search",
                                    tint = AppTheme.colors.textAndIcon.neutralTertiary,
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedContainerColor = AppTheme.colors.surface.neutralPrimary,
                        unfocusedPlaceholderColor = AppTheme.colors.textAndIcon.neutralTertiary,
                        unfocusedBorderColor = AppTheme.colors.border.neutralSecondary,
                        focusedContainerColor = AppTheme.colors.surface.neutralPrimary,
                        focusedPlaceholderColor = AppTheme.colors.textAndIcon.placeholder,
                        focusedBorderColor = AppTheme.colors.border.neutralSecondary,
                        focusedTextColor = AppTheme.colors.textAndIcon.neutralSecondary,
                        unfocusedTextColor = AppTheme.colors.textAndIcon.neutralTertiary,
                        cursorColor = AppTheme.colors.textAndIcon.disabled,
                        unfocusedPrefixColor = AppTheme.colors.textAndIcon.neutralTertiary,
                        focusedPrefixColor = AppTheme.colors.textAndIcon.neutralSecondary
                    ),
                )
            }
        }

    }
}
