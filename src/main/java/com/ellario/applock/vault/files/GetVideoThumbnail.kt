package com.ellario.applock.vault.files

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * A frame of the video to show in its place, or null when none can be read.
 */
fun getVideoThumbnail(context: Context, uri: Uri): Bitmap? = try {
    MediaMetadataRetriever().run {
        try {
            setDataSource(context, uri)
            frameAtTime
        } finally {
            release()
        }
    }
} catch (_: Exception) {
    null
}
