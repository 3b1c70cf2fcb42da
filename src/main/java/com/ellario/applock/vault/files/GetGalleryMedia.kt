/*
 * Lists every image and video in the external media store, newest first, as MediaItem values. It
 * queries the Files table for just the ID and media type of matching rows. Each row becomes a
 * content URI built on that table, paired with a flag that is true only for videos. It returns an
 * empty list when the query yields no rows or a null cursor.
 */
package com.ellario.applock.vault.files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ellario.applock.vault.models.MediaItem

fun getGalleryMedia(context: Context): List<MediaItem> {
    val mediaList = mutableListOf<MediaItem>()
    val contentResolver = context.contentResolver

    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MEDIA_TYPE
    )

    // Two placeholders bound to the image and video media type codes, so audio and other file rows
    // are excluded.
    val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
    val selectionArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
    }

    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    // The Files collection covers all media types, which is why the MEDIA_TYPE filter above is
    // needed.
    val uri = MediaStore.Files.getContentUri("external") // Store 전체 조회

    contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)

        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val type = cursor.getInt(typeColumn)
            val contentUri = Uri.withAppendedPath(uri, id.toString())
            // Only the two selected types can appear, so every row that is not a video is an
            // image.
            val isVideo = type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

            mediaList.add(MediaItem(contentUri, isVideo))
        }
    }

    return mediaList
}
