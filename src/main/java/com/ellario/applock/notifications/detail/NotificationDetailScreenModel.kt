/*
 * Holds the screen state for one package's stored notifications. It first loads the app's display
 * name off the main thread, then collects the repository's notification flow, keeping only this
 * package's entries, newest first. Each emission rebuilds the full list, the search-filtered list
 * and a date-grouped map. onSearchQueryChanged re-derives the filtered and grouped lists from the
 * last full list, and the query it stores is reapplied on every later emission.
 */
package com.ellario.applock.notifications.detail

import android.content.Context
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.getAppNameFromPackageName
import com.alvatix.utils.toDateSectionHeader
import com.mivilin.cache.NotificationRepository
import com.ellario.applock.notifications.NotificationUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class NotificationDetailScreenModel(
    private val packageName: String,
    private val notificationRepository: NotificationRepository,
    private val context: Context
) :
    StateScreenModel<NotificationDetailScreenModel.State>(State()) {

    init {
        screenModelScope.launch {
            val appName = withContext(Dispatchers.IO) {
                // A null lookup result falls back to the literal "App".
                getAppNameFromPackageName(context, packageName) ?: "App"
            }

            // The name is published before collecting because collect suspends for as long as the
            // flow keeps emitting.
            mutableState.update { currentState ->
                currentState.copy(
                    appName = appName
                )
            }

            // Only notifications posted by this package, newest first, filtered by the current query
            notificationRepository.allNotificationsAsFlow()
                .map { notifications ->
                    notifications.filter { it.package_name == packageName }
                }
                .collect { notifications ->
                    val notificationList = notifications
                        .map { NotificationUI(it.package_name, it.title ?: "", it.text ?: "", it.timestamp) }
                        .sortedByDescending { it.timestamp }

                    // The query is read at emission time, and matching ignores case: "pay" keeps a
                    // title "Payment", while an empty query keeps every entry.
                    val query = state.value.searchQuery
                    val filteredList = notificationList.filter { notification ->
                        notification.title.contains(query, ignoreCase = true) ||
                                notification.text.contains(query, ignoreCase = true)
                    }

                    // groupBy keeps keys in order of first appearance, so with the list sorted
                    // newest first the date sections also come out newest first.
                    val groupedList = filteredList.groupBy { notification ->
                        notification.timestamp.toDateSectionHeader(context)
                    }

                    mutableState.update { currentState ->
                        currentState.copy(
                            notifications = notificationList,
                            filteredNotifications = filteredList,
                            groupedNotifications = groupedList
                        )
                    }
                }
        }
    }

    /**
     * Before the first emission this filters an empty list, so it yields empty results.
     */
    fun onSearchQueryChanged(query: String, context: Context) {
        val allNotifications = state.value.notifications

        val filteredNotifications = allNotifications.filter {
            it.title.contains(query, ignoreCase = true) || it.text.contains(query, ignoreCase = true)
        }
        val groupedList = filteredNotifications.groupBy { notification ->
            notification.timestamp.toDateSectionHeader(context)
        }

        mutableState.update {
            it.copy(
                searchQuery = query,
                filteredNotifications = filteredNotifications,
                groupedNotifications = groupedList
            )
        }
    }

    data class State(
        val notifications: List<NotificationUI> = listOf(),
        val appName: String = "",
        val searchQuery: String = "",
        val filteredNotifications: List<NotificationUI> = listOf(),
        val groupedNotifications: Map<String, List<NotificationUI>> = mapOf()
    )
}
