/*
 * Hands out the repository's flow of all installed apps through a suspend call run on the injected
 * dispatcher.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.model.AppData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowOfAllInstalledApps(
    private val appDataRepository: AppDataRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Only building the flow runs on defaultDispatcher; collection runs in the collector's context
     * unless the flow changes it.
     */
    suspend operator fun invoke(): Flow<AppData> =
        withContext(defaultDispatcher) { appDataRepository.flowOfAllInstalledApps() }
}
