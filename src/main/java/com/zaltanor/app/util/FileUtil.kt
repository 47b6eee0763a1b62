/*
 * Writes a string into a named file under the given directory and replaces any earlier contents.
 * It returns false after logging an IOException, and true otherwise.
 */
package com.zaltanor.app.util

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

object FileUtil {

    fun writeToFile(cacheDir: File, filename: String, data: String): Boolean {
        val file = File(cacheDir, filename)
        try {
            val fOut = FileOutputStream(file)
            fOut.use {
                val myOutWriter = OutputStreamWriter(fOut)
                myOutWriter.append(data)
                // Closing the writer flushes its buffered characters into fOut. Without this, the
                // data could stay unwritten.
                myOutWriter.close()
                fOut.flush()
            }
        } catch (e: IOException) {
            Log.e("File util", "File write failed: $e")
            return false
        }
        return true
    }

}
