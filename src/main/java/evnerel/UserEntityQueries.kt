/*
 * Reads and upserts user rows through a SqlDriver. getAll and selectById return Query objects tied
 * to the UserEntity table. insertOrReplace writes a row and then notifies that table, which makes
 * listeners on either query re-run. selectById fetches through a private Query subclass that binds
 * the requested id at each execution.
 */
package evnerel

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class UserEntityQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Column indices follow the SELECT list. The !! casts make id and email required, so a null in
     * either throws.
     */
    public fun <T : Any> getAll(mapper: (
        id: String,
        name: String?,
        email: String,
        picture: String?,
    ) -> T): Query<T> = Query(-992395807, arrayOf("UserEntity"), driver, "UserEntity.sq", "getAll",
            """
            |SELECT UserEntity.id, UserEntity.name, UserEntity.email, UserEntity.picture
            |FROM UserEntity
            """.trimMargin()) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)
      )
    }

    public fun getAll(): Query<UserEntity> = getAll { id, name, email, picture ->
      UserEntity(
        id,
        name,
        email,
        picture
      )
    }

    /**
     * Builds a SelectByIdQuery that holds id, so the value is bound again on every execution, such
     * as a re-run after a notification.
     */
    public fun <T : Any> selectById(id: String, mapper: (
        id: String,
        name: String?,
        email: String,
        picture: String?,
    ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)
      )
    }

    /**
     * The lambda names its first parameter id_ so it does not shadow the id argument.
     */
    public fun selectById(id: String): Query<UserEntity> = selectById(id) { id_, name, email,
            picture ->
      UserEntity(
        id_,
        name,
        email,
        picture
      )
    }

    /**
     * Under SQLite's INSERT OR REPLACE, a row that collides on a unique key of UserEntity is
     * deleted and replaced by this one. A null name or picture is bound as NULL.
     */
    public fun insertOrReplace(entity: UserEntity) {
        driver.execute(1715746274,
            """INSERT OR REPLACE INTO UserEntity (id, name, email, picture) VALUES (?, ?, ?, ?)""",
            4) {
          bindString(0, entity.id)
          bindString(1, entity.name)
          bindString(2, entity.email)
          bindString(3, entity.picture)
        }
        notifyQueries(1715746274) { emit ->
          emit("UserEntity")
        }
    }

    private inner class SelectByIdQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listeners register on the UserEntity table name, which matches what insertOrReplace
         * emits.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("UserEntity", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("UserEntity", listener = listener)
        }

        /**
         * The argument 1 is the count of bound parameters, matching the single id placeholder.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1370321052, """
        |SELECT UserEntity.id, UserEntity.name, UserEntity.email, UserEntity.picture FROM UserEntity
        |WHERE id = ?
        """.trimMargin(), mapper, 1) {
          bindString(0, id)
        }

        /**
         * Gives a readable label in place of the default object string.
         */
        override fun toString(): String = "UserEntity.sq:selectById"
    }
}
