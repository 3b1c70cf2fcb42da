/*
 * Stands in for the media store provider under Robolectric. insert makes a temp file per row and
 * ties the resolver's streams to it, query reports whether a row exists, call records the items of
 * a delete request and answers with a PendingIntent, and delete drops the row. Tests read files
 * and deleteRequests to see what the app wrote, gave back and asked to remove.
 */
package com.ellario.applock.vault

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File
import org.robolectric.Shadows.shadowOf

/** The phone's media store as the app sees it: rows with files, and the delete requests it was asked for. */
class FakeMediaStore : ContentProvider() {
    /**
     * Item URI to its backing file, kept in insertion order, so the last entry is the newest item.
     */
    val files = mutableMapOf<Uri, File>()
    /**
     * Every URI the app asked to delete, in order; recording one does not remove its file.
     */
    val deleteRequests = mutableListOf<Uri>()

    override fun onCreate() = true

    // Streams go through the resolver's registry: Robolectric's file descriptors can't be closed on this JVM.
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, files.size + 1L).also {
        val file = File.createTempFile("media", null).also { file -> files[it] = file }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { file.inputStream() }
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() }
    }

    /**
     * One _ID row when the URI is a stored item, none otherwise; projection, selection and sort
     * are ignored.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply { if (uri in files) addRow(arrayOf(ContentUris.parseId(uri))) }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        @Suppress("DEPRECATION")
        val uris = extras!!.getParcelable<ClipData>(MediaStore.EXTRA_CLIP_DATA)!!
        // Every item in the ClipData is recorded; the rows stay until delete is called on them.
        deleteRequests += (0 until uris.itemCount).map { uris.getItemAt(it).uri }
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)) }
    }

    /**
     * The count of rows removed: 1 when the URI was stored, 0 otherwise.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (files.remove(uri) != null) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
