/*
 * Declares access to unknown and all installed apps, each as a full list or a Flow of AppData.
 */
package com.ellario.domain.data

import com.ellario.domain.model.AppData
import kotlinx.coroutines.flow.Flow

interface AppDataRepository {
    suspend fun getUnknownApps(): List<AppData>
    suspend fun flowOfUnknownApps(): Flow<AppData>
    suspend fun getAllInstalledApps(): List<AppData>
    suspend fun flowOfAllInstalledApps(): Flow<AppData>
}
