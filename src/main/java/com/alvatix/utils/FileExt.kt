/*
 * Writes a bitmap into this file in the given format, closing the stream afterwards.
 */
package com.alvatix.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    FileOutputStream(this).use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
}
