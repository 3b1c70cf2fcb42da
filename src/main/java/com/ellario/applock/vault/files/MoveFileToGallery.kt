package com.ellario.applock.vault.files

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/**
 * Puts a vault file back into the gallery (Pictures for an image, Movies otherwise) and removes
 * it from app storage. Vault files are all named .jpg, so the kind is read from the content.
 */
fun moveFileToGallery(context: Context, file: File) {
    val mime = file.inputStream().buffered().use { URLConnection.guessContentTypeFromStream(it) }
    val isImage = mime?.startsWith("image/") == true
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, if (isImage) file.name else "${file.nameWithoutExtension}.mp4")
        put(MediaStore.MediaColumns.MIME_TYPE, if (isImage) mime else "video/mp4")
        put(MediaStore.MediaColumns.RELATIVE_PATH, if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES)
    }
    val collection = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val uri = context.contentResolver.insert(collection, values) ?: return
    context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return
    file.delete()
}
