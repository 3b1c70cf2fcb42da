package com.ellario.applock.vault.files

import android.net.Uri
import java.io.File

/**
 * Copies the item into app storage, then asks to delete the original from the gallery; null when
 * it can't be read, and the original is then left alone.
 */
fun FileManager.lockFile(uri: Uri): File? = copyFileToAppStorage(uri)?.also { delete(uri) }
