/*
 * The SQLDelight database for the notification and user tables exposes one query object per table
 * and inherits transactions from Transacter. Its companion gives the schema and builds an instance
 * from a driver through the generated extensions.
 */
package com.ellario.locker

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.ellario.locker.cache.newInstance
import com.ellario.locker.cache.schema
import evnerel.NotificationEntityQueries
import evnerel.UserEntityQueries
import kotlin.Unit

public interface Database : Transacter {
  public val notificationEntityQueries: NotificationEntityQueries

  public val userEntityQueries: UserEntityQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = Database::class.schema

    public operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
