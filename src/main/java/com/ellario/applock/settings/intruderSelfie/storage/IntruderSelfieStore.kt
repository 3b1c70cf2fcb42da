/*
 * Stores intruder selfies as image files in a spy_selfies folder under the app's files directory,
 * with their metadata kept as a JSON list in spy_selfies.json in the same folder. Each change
 * reads the whole list through getAll, edits it in memory and rewrites it through writeAll, doing
 * file work on Dispatchers.IO. createNewSpySelfieFile only hands out a path, and save records the
 * metadata.
 */
package com.ellario.applock.settings.intruderSelfie.storage

import android.content.Context
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object IntruderSelfieStore {

    private const val SAVED_SPY_SELFIES_FOLDER = "spy_selfies"

    private const val JSON_FILE = "spy_selfies.json"

    /**
     * The name comes from the current millis, so two calls in the same millisecond return the same
     * path; only the folder is created here.
     */
    fun createNewSpySelfieFile(context: Context): File {
        return File(
            getOrCreateDir(context),
            "selfie_${System.currentTimeMillis()}.jpg"
        )
    }

    suspend fun getAll(context: Context): List<IntruderSelfieData> {
        val jsonFile = getJsonFile(context)
        // A missing list reads as empty without switching dispatchers.
        if (!jsonFile.exists()) return emptyList()

        return withContext(Dispatchers.IO) {
            val raw = jsonFile.readText()
            // Any decode failure gives an empty list instead of throwing.
            try {
                Json.decodeFromString(
                    ListSerializer(IntruderSelfieData.serializer()),
                    raw
                )
            } catch (_: Exception) {
                emptyList()
            }
        }
    }

    suspend fun save(context: Context, data: IntruderSelfieData) {
        val list = getAll(context).toMutableList()
        // Index 0 keeps the stored list newest-first by insertion.
        list.add(0, data)
        writeAll(context, list)
    }

    suspend fun delete(context: Context, id: String) {
        val list = getAll(context).toMutableList()
        // An unknown id leaves both the image and the list untouched.
        val item = list.find { it.id == id } ?: return

        File(item.filePath).delete()
        list.remove(item)
        writeAll(context, list)
    }

    suspend fun clear(context: Context) {
        getJsonFile(context).delete()
        // The JSON sits inside this folder, so this removes it with every image; getOrCreateDir
        // first recreates the folder if absent.
        getOrCreateDir(context).deleteRecursively()
    }

    suspend fun markAsSeen(context: Context, id: String) {
        val list = getAll(context).map {
            if (it.id == id) {
                it.copy(isSeen = true)
            } else it
        }

        writeAll(context, list)
    }

    suspend fun markAsSeen(context: Context, data: IntruderSelfieData) {
        markAsSeen(context, data.id)
    }

    suspend fun markAllAsSeen(context: Context) {
        val list = getAll(context).map {
            it.copy(isSeen = true)
        }

        writeAll(context, list)
    }

    suspend fun getUnseen(context: Context): List<IntruderSelfieData> {
        return getAll(context).filter { !it.isSeen }
    }

    suspend fun hasUnseen(context: Context): Boolean {
        return getAll(context).any { !it.isSeen }
    }

    suspend fun getLatestUnseen(context: Context): IntruderSelfieData? {
        // Picks by timestamp, so the order of stored entries does not affect the result.
        return getUnseen(context)
            .maxByOrNull { it.timestamp }
    }

    private fun getOrCreateDir(context: Context): File {
        val dir = File(context.filesDir, SAVED_SPY_SELFIES_FOLDER)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private fun getJsonFile(context: Context): File {
        // Routing through getOrCreateDir means even reads create the folder.
        return File(getOrCreateDir(context), JSON_FILE)
    }

    private suspend fun writeAll(
        context: Context,
        list: List<IntruderSelfieData>
    ) {
        val jsonFile = getJsonFile(context)

        withContext(Dispatchers.IO) {
            val json = Json.encodeToString(
                ListSerializer(IntruderSelfieData.serializer()),
                list
            )
            // Writing a sibling temp file and renaming it keeps a half-written list from replacing
            // the old one; if the rename fails, the JSON is written directly.
            val tmpFile = File(jsonFile.parentFile, "$JSON_FILE.tmp")
            tmpFile.writeText(json)
            if (!tmpFile.renameTo(jsonFile)) {
                jsonFile.writeText(json)
                tmpFile.delete()
            }
        }
    }
}
