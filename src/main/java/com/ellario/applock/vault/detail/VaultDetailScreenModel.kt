/*
 * Backs a vault detail viewer: it holds the vault URIs loaded from preferences, the index of the
 * shown item and the set of selected URIs. The init block reads the list for the chosen source on
 * the IO dispatcher, then places the index at the URI the screen was opened with. toggleMedia adds
 * or removes the shown item from the selection. hide and unlockAllSelected each launch an IO
 * coroutine that works through the selection as it stands when that coroutine reads it.
 */
package com.ellario.applock.vault.detail

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.files.lockFile
import com.ellario.applock.vault.files.moveFileToGallery
import com.ellario.applock.vault.models.MediaItem
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultDetailScreenModel(
    val source: VaultDetailSource,
    private val firstUriStringOpened: String,
    private val fileManager: FileManager,
    val preferences: IPreferenceLocalDataSource,
    private val context: Context,
) : StateScreenModel<VaultDetailScreenModel.State>(State()) {

    /**
     * Immutable snapshot: the derived values below are computed once per instance, so every copy
     * recomputes them.
     */
    data class State(
        val source: VaultDetailSource = VaultDetailSource.PhotoVault,
        val indexCurrentMediaDisplayed: Int = 0,
        val selectedUris: Set<Uri> = emptySet(),
        val allVaultUris: List<Uri> = emptyList(),
        val loading: Boolean = false
    ) {

        // Null when the index does not point into the loaded vault list
        val currentMediaDisplayed: MediaItem? = try {
            MediaItem(
                uri = allVaultUris[indexCurrentMediaDisplayed],
                isVideo = source == VaultDetailSource.VideoVault
            )
        } catch (e: IndexOutOfBoundsException) {
            null
        }

        /**
         * False whenever nothing is displayed, because the set holds no null entries.
         */
        val isCurrentMediaSelected = selectedUris
            .toList().contains(currentMediaDisplayed?.uri)
    }


    init {
        screenModelScope.launch {
            // Preference reads run off the main thread, and the state update below runs back on
            // the screen model's scope.
            val allVaultUris = withContext(Dispatchers.IO) {
                when (source) {
                    VaultDetailSource.VideoVault -> preferences.getVaultVideos()
                        .map { Uri.parse(it) }

                    VaultDetailSource.PhotoVault -> preferences.getVaultPhotos()
                        .map { Uri.parse(it) }

                    VaultDetailSource.UserGallery -> TODO()
                }
            }

            mutableState.update {
                // indexOf gives -1 when the opened URI is not in the list, so
                // currentMediaDisplayed becomes null. Example: list [a, b] opened on b gives index
                // 1.
                it.copy(
                    allVaultUris = allVaultUris,
                    indexCurrentMediaDisplayed = allVaultUris
                        .indexOf(Uri.parse(firstUriStringOpened))
                )
            }
        }
    }

    fun toggleMedia() {
        // Requires a displayed item, and requireNotNull throws otherwise. Example: with selection
        // {a}, showing a gives {}, and showing b gives {a, b}.
        val isPreviouslySelected = state.value.selectedUris
            .contains(requireNotNull(state.value.currentMediaDisplayed).uri)

        mutableState.update {
            it.copy(
                selectedUris =
                if (isPreviouslySelected)
                    state.value.selectedUris
                        .minus(state.value.currentMediaDisplayed?.uri)
                        .filterNotNull()
                        .toSet()
                else
                    state.value.selectedUris
                        .plus(state.value.currentMediaDisplayed?.uri)
                        .filterNotNull()
                        .toSet()
            )
        }
    }

    fun hide() {
        logDebugPretty("VaultDetailScreenModel hide")
        screenModelScope.launch(Dispatchers.IO) {

            // Only files for which lockFile returns non-null are recorded, and each is stored as a
            // file URI built from that result.
            state.value.selectedUris.forEach { uri ->
                fileManager.lockFile(uri)?.let {
                    preferences.addVaultPhoto(
                        Uri.fromFile(it).toString()
                    )
                    logDebugPretty("VaultDetailScreenModel After hide all photo vault : ${preferences.getVaultPhotos()}")
                }
            }
        }
    }

    fun unlockAllSelected() {
        // uri.toFile() throws for any URI whose scheme is not file, a condition that entries
        // stored by hide through Uri.fromFile meet.
        screenModelScope.launch(Dispatchers.IO) {
            // Each file goes back to the gallery, then its URI leaves both the photo and video lists.
            state.value.selectedUris.forEach { uri ->
                moveFileToGallery(context, uri.toFile())
                preferences.removeVaultPhoto(uri.toString())
                preferences.removeVaultVideo(uri.toString())
                fileManager.delete(uri)
            }
        }
    }
}
