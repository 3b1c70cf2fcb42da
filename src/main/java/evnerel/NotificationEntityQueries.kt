/*
 * Reads, adds and deletes notification rows through a SqlDriver. Each write runs a statement with
 * bound values and then notifies listeners of the NotificationEntity table. That way any live
 * Query from selectAllNotifications registered on that table is told to re-run.
 */
package evnerel

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class NotificationEntityQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Columns are read by position in SELECT order. The !! casts throw if id, package_name or
     * timestamp come back null, while a null title or text passes through.
     */
    public fun <T : Any> selectAllNotifications(mapper: (
        id: Long,
        package_name: String,
        title: String?,
        text: String?,
        timestamp: Long,
    ) -> T): Query<T> = Query(942236793, arrayOf("NotificationEntity"), driver, "NotificationEntity.sq",
            "selectAllNotifications", "SELECT NotificationEntity.id, NotificationEntity.package_name, NotificationEntity.title, NotificationEntity.text, NotificationEntity.timestamp FROM NotificationEntity") { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2),
        cursor.getString(3),
        cursor.getLong(4)!!
      )
    }

    /**
     * Default mapper that builds a NotificationEntity from the five columns in the same order.
     */
    public fun selectAllNotifications(): Query<NotificationEntity> = selectAllNotifications { id,
            package_name, title, text, timestamp ->
      NotificationEntity(
        id,
        package_name,
        title,
        text,
        timestamp
      )
    }

    public fun insertNotification(
        package_name: String,
        title: String?,
        text: String?,
        timestamp: Long,
    ) {
        // id is left out of the column list, so this statement never sets it.
        driver.execute(277264346,
            """
            |INSERT INTO NotificationEntity (package_name, title, text, timestamp)
            |VALUES (?, ?, ?, ?)
            """.trimMargin(), 4) {
          bindString(0, package_name)
          // A null title or text is bound as SQL NULL.
          bindString(1, title)
          bindString(2, text)
          bindLong(3, timestamp)
        }
        notifyQueries(277264346) { emit ->
          emit("NotificationEntity")
        }
    }

    public fun deleteNotification(id: Long) {
        driver.execute(46505932, """DELETE FROM NotificationEntity WHERE id = ?""", 1) {
            bindLong(0, id)
        }
        // This runs even when no row had that id, so listeners are told of a change either way.
        notifyQueries(46505932) { emit ->
          emit("NotificationEntity")
        }
    }
}
