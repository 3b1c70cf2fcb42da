/*
 * Loads the vault's saved video and photo entries from preferences whenever onResume is called,
 * and exposes them as Uri lists in the screen state. loadingVault is raised before the read and
 * lowered in the same update that stores the lists.
 */
package com.ellario.applock.vault.vaultentry

import android.net.Uri
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultEntryScreenModel(
    private val preferences: IPreferenceLocalDataSource
) : StateScreenModel<VaultEntryScreenModel.State>(State()) {

    fun onResume() {
        screenModelScope.launch {

            mutableState.update { it.copy(loadingVault = true) }

            // The preference reads and Uri parsing run on the IO dispatcher. The pair holds videos
            // first and photos second, which matches the destructuring below.
            val pair = withContext(Dispatchers.IO) {
                val videos = preferences.getVaultVideos().map { Uri.parse(it) }
                val photos = preferences.getVaultPhotos().map { Uri.parse(it) }
                return@withContext Pair(videos, photos)
            }

            val (uriVideos, uriPhotos) = pair

            logDebugPretty("VaultEntryScreenModel urisVideos: $uriVideos")
            logDebugPretty("VaultEntryScreenModel urisPhotos: $uriPhotos")

            // Both lists and the cleared flag go into one state update, so they are emitted
            // together.
            mutableState.update {
                it.copy(
                    vaultPhotosUri = uriPhotos,
                    vaultVideosUri = uriVideos,
                    loadingVault = false
                )
            }
        }
    }

    data class State(
        val vaultPhotosUri: List<Uri> = emptyList(),
        val vaultVideosUri: List<Uri> = emptyList(),
        val loadingVault: Boolean = false
    )
}
