/*
 * These extensions on the Database class reference hand out the schema and build a Database from a
 * driver, so callers never name DatabaseImpl.
 */
@file:JvmName("DatabaseImplKt")

package com.ellario.locker.cache

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.ellario.locker.Database
import kotlin.Unit
import kotlin.reflect.KClass

internal val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)
