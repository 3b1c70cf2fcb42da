/*
 * Implements the Database interface on top of SQLDelight. A single SqlDriver is handed both to
 * TransacterImpl, which runs transactions, and to the two query objects, so their statements share
 * one connection. The nested Schema object creates both tables on a fresh database.
 */
package com.ellario.locker.cache

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.ellario.locker.Database
import evnerel.NotificationEntityQueries
import evnerel.UserEntityQueries

internal class DatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), Database {
  public override val notificationEntityQueries: NotificationEntityQueries = NotificationEntityQueries(driver)

  public override val userEntityQueries: UserEntityQueries = UserEntityQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The null identifier keeps the statement out of the driver's prepared-statement cache, and
      // the trailing 0 says the SQL has no bound parameters. With AUTOINCREMENT, ids keep rising
      // and are not reused after rows are deleted.
      driver.execute(null, """
          |CREATE TABLE NotificationEntity (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    package_name TEXT NOT NULL,
          |    title TEXT,
          |    text TEXT,
          |    timestamp INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Rows are keyed by a text id, so inserting a second row with an id that already exists
      // breaks the primary key. Only email is required among the remaining columns.
      driver.execute(null, """
          |CREATE TABLE UserEntity (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT,
          |    email TEXT NOT NULL,
          |    picture TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // This returns QueryResult.Unit without running any statements, so the version passed in
    // changes no tables.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
