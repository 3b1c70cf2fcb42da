/*
 * Loads the repository's list of unknown apps on the injected dispatcher.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.model.AppData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUnknownApps(
    private val appDataRepository: AppDataRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The repository call runs on defaultDispatcher, and the caller resumes in its own context
     * with the complete list.
     */
    suspend operator fun invoke(): List<AppData> = withContext(defaultDispatcher) {
        appDataRepository.getUnknownApps()
    }
}
