/*
 * Holds the photo vault screen's state and applies user actions to it. Picked files go into
 * selectedFilesFromPicker. lockSelectedFiled copies them into app storage, deletes the sources and
 * records the stored uris in preferences. onResume and unlockAllSelected rebuild vaultPhotos from
 * those preference entries. A separate set of uris drives multiple selection, and
 * unlockAllSelected moves the file uris in that set to the gallery before clearing it. Blocking
 * file and preference work runs on Dispatchers.IO inside screenModelScope, and the state is
 * written back afterwards.
 */
package com.ellario.applock.vault.photo

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.files.moveFileToGallery
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoVaultScreenModel(
    private val context: Context,
    private val preferences: IPreferenceLocalDataSource,
    private val fileManager: FileManager,
) : StateScreenModel<PhotoVaultScreenModel.State>(State()) {
    /**
     * Immutable snapshot: every change goes through mutableState.update with copy, and the two
     * flags below are recomputed from each copy.
     */
    data class State(
        val loadingVault: Boolean = false,
        val vaultPhotos: List<Uri> = emptyList(),
        val selectedFilesFromPicker: List<Uri> = emptyList(),
        val showLockedSuccess: Boolean = false,
        val selectedUrisInMultipleSelection: Set<Uri> = emptySet(),
    ) {
        /**
         * Selection mode has no separate switch. It is on only while the set holds at least one
         * uri, so clearing the set or toggling off the last uri ends it.
         */
        val multipleSelectionEnabled = selectedUrisInMultipleSelection.isNotEmpty()
        val showSecuringFilesSheet = selectedFilesFromPicker.isNotEmpty()
    }

    /**
     * Replaces any earlier selection with just this uri, which turns selection mode on.
     */
    fun startMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = setOf(uri),
            )
        }
    }

    /**
     * Adding a uri that is already in the set leaves it unchanged, since a set ignores duplicates.
     */
    fun addToMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = state.value.selectedUrisInMultipleSelection.plus(uri),
            )
        }
    }

    /**
     * Example: with {a, b}, toggling b gives {a}, and toggling c gives {a, c}.
     */
    fun toggleUriItemInMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection =
                    if (state.value.selectedUrisInMultipleSelection.contains(uri)) {
                        state.value.selectedUrisInMultipleSelection.minus(
                            uri,
                        )
                    } else {
                        state.value.selectedUrisInMultipleSelection.plus(uri)
                    },
            )
        }
    }

    fun stopMultipleSelection() {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = emptySet(),
            )
        }
    }

    fun onResume() {
        logDebugPretty("PhotoVaultScreen on Resume")
        screenModelScope.launch {
            // Preferences hold uri strings. They are read on IO and parsed back to Uri, then
            // replace the whole list.
            val vaultPhotos = withContext(Dispatchers.IO) {
                preferences.getVaultPhotos().map {
                    it.toUri()
                }
            }
            mutableState.update {
                it.copy(vaultPhotos = vaultPhotos)
            }
            logDebugPretty("PhotoVaultScreen on Resume vaultPhotos: $vaultPhotos")
        }
    }

    fun selectFilesToLock(uris: List<Uri>) {
        mutableState.update {
            it.copy(
                selectedFilesFromPicker = uris,
            )
        }
    }

    fun resetSelectedFilesFromPicker() {
        mutableState.update { it.copy(selectedFilesFromPicker = emptyList()) }
    }

    /**
     * Clearing the picker list also hides the securing sheet, because that flag is derived from
     * the list.
     */
    fun endToastLockedSuccess() {
        hideShowLockedSuccess()
        resetSelectedFilesFromPicker()
    }

    private fun hideShowLockedSuccess() {
        mutableState.update {
            it.copy(
                showLockedSuccess = false,
            )
        }
    }

    fun lockSelectedFiled() {
        // The list is extended at once with the picker uris, before any copy runs. The stored uris
        // replace them only when vaultPhotos is next reloaded from preferences.
        mutableState.update {
            it.copy(
                vaultPhotos = it.vaultPhotos.plus(it.selectedFilesFromPicker),
                showLockedSuccess = true,
            )
        }
        screenModelScope.launch(Dispatchers.IO) {
            val newFiles = mutableListOf<String>()
            // Reads the picker list from the current state, which the update above left unchanged.
            state.value.selectedFilesFromPicker.forEach {
                // Copy the selected file into app storage, then record it in preferences
                val storedFile = fileManager.copyFileToAppStorage(uri = it)
                // The source is deleted only when it was copied and its uri has a path.
                if (storedFile != null && it.path != null) {
                    fileManager.delete(it)
                    logDebugPretty("PhotoVaultScreenModel deleting $it")
                } else {
                    logDebugPretty("PhotoVaultScreenModel cannot delete $it")
                }
                // Only a file that was copied gets a preference entry. A failed copy leaves no
                // record, and by the check above its source is kept.
                storedFile?.toUri()?.toString()?.let { path ->
                    logDebugPretty("PhotoVaultScreenModel storing in preferences vault photo : $path")
                    preferences.addVaultPhoto(
                        path,
                    )
                    newFiles.add(path)
                }
            }
            // Clearing the list only after the loop keeps the securing sheet visible until every
            // picked file has been processed.
            withContext(Dispatchers.Main) {
                mutableState.update {
                    it.copy(
                        selectedFilesFromPicker = emptyList(),
                    )
                }
            }
        }
    }

    fun unlockAllSelected() {
        logDebugPretty("unlockAllSelected ${state.value.selectedUrisInMultipleSelection}")
        screenModelScope.launch() {
            withContext(Dispatchers.IO) {
                state.value.selectedUrisInMultipleSelection.forEach { uri ->
                    if (uri.scheme != "file") return@forEach
                    val tempFile = uri.toFile()
                    moveFileToGallery(context, tempFile)
                    preferences.removeVaultPhoto(uri.toString())
                    fileManager.delete(uri)
                }
            }
            // Reloading from preferences instead of filtering the list makes the state show
            // exactly the entries that are still stored.
            val vaultPhotos = withContext(Dispatchers.IO) {
                preferences.getVaultPhotos().map {
                    it.toUri()
                }
            }
            mutableState.update {
                it.copy(vaultPhotos = vaultPhotos)
            }
            stopMultipleSelection()
        }
    }
}
