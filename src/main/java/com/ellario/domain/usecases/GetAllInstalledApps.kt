/*
 * Loads the full list of installed apps from the repository on the injected dispatcher.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.model.AppData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllInstalledApps(
    private val appDataRepository: AppDataRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The repository call runs on defaultDispatcher, and the caller resumes in its own context
     * with the finished list.
     */
    suspend operator fun invoke(): List<AppData> =
        withContext(defaultDispatcher) { appDataRepository.getAllInstalledApps() }
}
