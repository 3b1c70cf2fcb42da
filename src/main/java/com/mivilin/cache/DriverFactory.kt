package com.mivilin.cache

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.ellario.locker.Database

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        // Opens alvatix.db, creating its tables from Database.Schema on first open.
        return AndroidSqliteDriver(
            Database.Schema,
            context,
            "alvatix.db"
        )
    }
}
