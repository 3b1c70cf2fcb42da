/*
 * Checks that cacheModule and innerCacheModule keep data on disk rather than in memory. Each test
 * writes through one Koin container and reads back through a second, newly built one, so a value
 * held only by the first container would fail the check. One test covers the passcode preferences
 * and the other a notification row.
 */
package com.mivilin.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheModuleTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // A fresh container each time, as on each start of the app.
    private fun koin() = koinApplication {
        androidContext(app)
        modules(cacheModule, innerCacheModule)
    }.koin

    @Test
    fun passcodeAndItsTypeAreStoredAndReadBack() = runBlocking {
        val preferences = koin().get<IPreferenceLocalDataSource>()
        // Before anything is stored, the passcode flow gives an empty string.
        assertEquals("", preferences.passcodeAsFlow.first())
        preferences.setPasscode("1234")
        preferences.setPasscodeType("PIN4")

        val restarted = koin().get<IPreferenceLocalDataSource>()
        assertEquals("1234", restarted.passcodeAsFlow.first())
        // "PATTERN" is only the fallback, so getting "PIN4" shows that the stored type is used
        // over it.
        assertEquals("PIN4", restarted.getPasscodeType("PATTERN"))
    }

    @Test
    fun notificationIsStoredAndReadBack() = runBlocking {
        val repository = koin().get<NotificationRepository>()
        repository.insertNotification("com.whatsapp", "Anna", "Hi", 42L)

        // single() fails unless exactly one row exists, so a duplicate row would fail the test
        // too.
        val row = koin().get<NotificationRepository>().allNotificationsAsFlow().first().single()
        // The four values given to insertNotification must come back in the matching fields.
        assertEquals(listOf("com.whatsapp", "Anna", "Hi", 42L), listOf(row.package_name, row.title, row.text, row.timestamp))
    }
}
