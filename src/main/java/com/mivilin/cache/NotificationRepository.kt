/*
 * A thin wrapper over the generated notification queries. Inserts and deletes run on the calling
 * thread. Reads come either as a one-shot list or as a Flow that re-emits the whole list whenever
 * the query is notified of a change.
 */
package com.mivilin.cache

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import evnerel.NotificationEntity
import evnerel.NotificationEntityQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class NotificationRepository(private val notificationQueries: NotificationEntityQueries) {

    fun insertNotification(packageName: String, title: String?, text: String?, timestamp: Long) {
        notificationQueries.insertNotification(packageName, title, text, timestamp)
    }

    /**
     * This blocks the caller until the query returns.
     */
    fun getAllNotifications(): List<NotificationEntity> {
        return notificationQueries.selectAllNotifications().executeAsList()
    }

    fun allNotificationsAsFlow(): Flow<List<NotificationEntity>> =
        notificationQueries.selectAllNotifications()
            .asFlow()
            .mapToList(Dispatchers.IO) // Ejecuta en un hilo de fondo

    fun deleteNotification(id: Long) {
        notificationQueries.deleteNotification(id)
    }
}
