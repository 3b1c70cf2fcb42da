/*
 * Gzip-compresses one file into another by streaming its bytes through buffered input and GZIP
 * output streams.
 */
package io.ellarix.sdk

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

internal object Compression {

    fun gzip(inputFilePath: String, outputFilePath: String) {
        // use closes both streams, and closing the gzip stream writes its trailer; an existing
        // output file is overwritten.
        GZIPOutputStream(BufferedOutputStream(FileOutputStream(File(outputFilePath)))).use { gzipOS ->
            BufferedInputStream(FileInputStream(File(inputFilePath))).use { fi ->
                fi.copyTo(gzipOS)
            }
        }
    }
}
