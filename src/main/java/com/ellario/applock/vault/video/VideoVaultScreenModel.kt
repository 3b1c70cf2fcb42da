/*
 * Holds the state of a video vault screen: the vault's video URIs as stored in preferences, the
 * files picked for locking, a success-toast flag and a multi-selection set. onResume reloads the
 * vault list from preferences on the IO dispatcher. lockSelectedFiled shows the picked files at
 * once, then copies each one into app storage through FileManager, asks FileManager to delete the
 * source and records the copied file URIs in preferences. unlockAllSelected goes the other way for
 * selected file URIs, then reloads the list and ends selection. The derived flags in State drive
 * the securing sheet and selection mode.
 */
package com.ellario.applock.vault.video

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.net.toFile
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.files.moveFileToGallery
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

class VideoVaultScreenModel(
    private val context: Context,
    private val preferences: IPreferenceLocalDataSource,
    private val fileManager: FileManager
) :
    StateScreenModel<VideoVaultScreenModel.State>(
        State()
    ) {

    /**
     * Immutable snapshot: every change goes through copy inside mutableState.update, so the two
     * body properties below are recomputed for each new copy.
     */
    data class State(
        val loadingVault: Boolean = false,
        val vaultVideos: List<Uri> = emptyList(),
        val selectedFilesFromPicker: List<Uri> = emptyList(),
        val showLockedSuccess: Boolean = false,
        val selectedUrisInMultipleSelection: Set<Uri> = emptySet()
    ) {
        /**
         * True while the picked list is non-empty, so clearing that list is what closes the
         * securing sheet.
         */
        @kotlin.Suppress("MemberVisibilityCanBePrivate")
        val showSecuringFilesSheet = selectedFilesFromPicker.isNotEmpty()

        @kotlin.Suppress("MemberVisibilityCanBePrivate")
        val multipleSelectionEnabled = selectedUrisInMultipleSelection.isNotEmpty()
    }

    fun resetSelectedFilesFromPicker() {
        mutableState.update {
            it.copy(
                selectedFilesFromPicker = emptyList()
            )
        }
    }

    /**
     * Replaces any earlier selection with just this URI, which turns multipleSelectionEnabled on.
     */
    fun startMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = setOf(uri)
            )
        }
    }

    fun toggleUriItemInMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = if (uri in state.value.selectedUrisInMultipleSelection) {
                    state.value.selectedUrisInMultipleSelection - uri
                } else {
                    state.value.selectedUrisInMultipleSelection + uri
                }
            )
        }
    }

    fun unlockAllSelected() {
        logDebugPretty("unlockAllSelected ${state.value.selectedUrisInMultipleSelection}")
        screenModelScope.launch {
            withContext(Dispatchers.IO) {
                state.value.selectedUrisInMultipleSelection.forEach { uri ->
                    if (uri.scheme != "file") return@forEach
                    val file = uri.toFile()
                    // The steps run in this order: move to the gallery, then drop the preference
                    // entry, then delete the stored file.
                    moveFileToGallery(context, file)
                    preferences.removeVaultVideo(uri.toString())
                    fileManager.delete(uri)
                }
            }
            // The list is reread from preferences rather than filtered in memory, so it matches
            // what the removals left behind.
            val uris = withContext(Dispatchers.IO) {
                preferences.getVaultVideos().map {
                    Uri.parse(it)
                }
            }
            mutableState.update {
                it.copy(
                    vaultVideos = uris
                )
            }
            // The selection is cleared only after the new list is in place.
            stopMultipleSelection()
        }
    }

    fun stopMultipleSelection() {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = emptySet()
            )
        }
    }

    fun addToMultipleSelection(uri: Uri) {
        mutableState.update {
            it.copy(
                selectedUrisInMultipleSelection = state.value.selectedUrisInMultipleSelection + uri
            )
        }
    }

    fun lockSelectedFiled() {
        // Show the picked files in the vault right away and flag the success toast
        mutableState.update {
            // The visible list shows the picker's source URIs optimistically. The copied file URIs
            // replace them only when the list is next read from preferences, in onResume or
            // unlockAllSelected.
            it.copy(
                vaultVideos = it.vaultVideos + it.selectedFilesFromPicker,
                showLockedSuccess = true
            )
        }
        // Copying and deleting run on the IO dispatcher, after the optimistic update above.
        screenModelScope.launch(Dispatchers.IO) {
            val uris = mutableListOf<String>()

            state.value.selectedFilesFromPicker.forEach { uri ->
                val copied = fileManager.copyFileToAppStorage(uri)
                // Only copied URIs with a path are passed to delete; the others are logged and left
                // where they are.
                if (copied != null && uri.path != null) {
                    fileManager.delete(uri)
                    logDebugPretty("VideoVaultScreenModel deleting $uri")
                } else {
                    logDebugPretty("VideoVaultScreenModel cannot delete $uri")
                }

                if (copied != null) {
                    // fromFile yields a file-scheme URI, which is the form unlockAllSelected
                    // accepts; a failed copy (null) stores nothing.
                    Uri.fromFile(copied)?.toString()?.let(uris::add)
                }
            }

            // Preferences get one entry per successfully copied file, written after every picked
            // file has been processed.
            uris.forEach {
                logDebugPretty("VideoVaultScreenModel storing in preferences vault video : $it")
                preferences.addVaultVideo(it)
            }

            // Switches to Main to clear the picked list, which closes the securing sheet.
            withContext(Dispatchers.Main) {
                mutableState.update {
                    it.copy(selectedFilesFromPicker = emptyList())
                }
            }
        }
    }

    /**
     * Looks up the row ID for the URI, picks the image or video collection by a substring of the
     * URI string (checking "image" first), and deletes that ID from the collection. Any exception
     * is caught and only logged.
     */
    fun deleteMediaFile(context: Context, uri: Uri) {
        try {
            val projection = arrayOf(MediaStore.MediaColumns._ID)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)

            cursor?.use {
                // An empty cursor means nothing is deleted and nothing is logged.
                if (it.moveToFirst()) {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    val contentUri = when {
                        uri.toString().contains("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        uri.toString().contains("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    contentUri?.let { ccUri ->
                        val contentFileUri = ContentUris.withAppendedId(ccUri, id)
                        context.contentResolver.delete(contentFileUri, null, null)
                        logDebugPretty("deleteMediaFile File deleted successfully: $contentFileUri")
                    } ?: run {
                        logDebugPretty("deleteMediaFile Error deleting file: $uri because contentUri is null")
                    }
                }
            }
        } catch (e: Exception) {
            logDebugPretty("deleteMediaFile Error deleting file: $uri .  $e")
        }
    }

    private fun hideShowLockedSuccess() {
        mutableState.update {
            it.copy(
                showLockedSuccess = false
            )
        }
    }

    /**
     * Dismissing the toast also clears the picked list.
     */
    fun endToastLockedSuccess() {
        hideShowLockedSuccess()
        resetSelectedFilesFromPicker()
    }

    fun selectFilesToLock(uris: List<Uri>) {
        mutableState.update {
            it.copy(
                selectedFilesFromPicker = uris
            )
        }
    }

    /**
     * Sets the loading flag, reads the stored URIs on IO, then replaces vaultVideos wholesale,
     * which also drops any optimistic entries added by lockSelectedFiled.
     */
    fun onResume() {
        screenModelScope.launch {
            mutableState.update {
                it.copy(
                    loadingVault = true
                )
            }
            val uris = withContext(Dispatchers.IO) {
                preferences.getVaultVideos().map {
                    Uri.parse(it)
                }
            }
            logDebugPretty("VideoVaultScreenModel init uris: $uris")
            mutableState.update {
                it.copy(
                    loadingVault = false,
                    vaultVideos = uris
                )
            }
        }
    }
}
