/*
 * Builds the SQLDelight Database over whatever SqlDriver it is given.
 */
package com.mivilin.cache

import app.cash.sqldelight.db.SqlDriver
import com.ellario.locker.Database

object AppDatabase {
    fun getDatabase(driver: SqlDriver): Database = Database(driver)
}
