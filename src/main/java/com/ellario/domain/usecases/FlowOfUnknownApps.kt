/*
 * Hands out the repository's flow of unknown apps through a suspend call run on the injected
 * dispatcher.
 */
package com.ellario.domain.usecases

import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.model.AppData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowOfUnknownApps(
    private val appDataRepository: AppDataRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * withContext covers only creating the flow; each collection runs in the collector's own
     * context unless the flow changes it.
     */
    suspend operator fun invoke(): Flow<AppData> = withContext(defaultDispatcher) {
        appDataRepository.flowOfUnknownApps()
    }
}
