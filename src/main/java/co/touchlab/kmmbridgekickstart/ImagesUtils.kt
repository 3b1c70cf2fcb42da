/*
 * Wraps common image tasks for one Context: decoding a content Uri into a Bitmap, saving a Bitmap
 * as a JPEG in the shared image collection, sharing one through a chooser, and encoding one as
 * Base64 text. Every encode uses JPEG at quality 100. The two suspend methods run their disk work
 * on Dispatchers.IO, and the others run on the caller's thread.
 */
package co.touchlab.kmmbridgekickstart

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagesUtils(private val context: Context) {
    /**
     * Returns null when the Uri cannot be opened. The finally block closes the stream whether
     * decoding succeeds or fails.
     */
    fun uriToBitmap(uri: Uri): Bitmap? {
        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } finally {
            inputStream?.close()
        }
    }

    suspend fun saveBitmapToGallery(bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            // Names the file by local time to the second, so two saves within the same second get
            // the same display name.
            val dateFormatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val timeStamp: String = dateFormatter.format(Date())
            val imageFileName = "JPEG_${timeStamp}.jpg"

            val images =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val contentResolver = context.contentResolver
            // If insert returns null or no output stream opens, nothing is written and no error is
            // raised.
            contentResolver.insert(images, contentValues)?.also { uri ->
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                }
            }
        }
    }


    suspend fun shareBitmap(bitmap: Bitmap) {
        withContext((Dispatchers.IO)) {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Because the name is fixed, each share overwrites the previous file.
            val file = File(dir, "imageToShare.jpg")
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The receiving app reads the image through this content Uri, and this flag gives
                // it temporary read access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(intent, "Share Image"))
        }
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT wraps the output into lines, so the returned text contains newlines.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
}
