/*
 * Keeps an app-wide text log in the app's files directory and shows it to the user. setLog stamps
 * each message with the time, sends it to Logcat and appends it to the main file. rotateLog moves
 * that file aside once it passes a size limit, keeping one older generation. buildLog reads the
 * rotated file and then the main one behind a header entry, and LogViewer shows that list with
 * buttons to cancel, copy to the clipboard or, optionally, send the joined text. compressToZip
 * packs a given string into a one-entry zip at a fixed path, and clearLog deletes both log files.
 */
package com.zaltanor.app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.compose.AppTheme
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

object LogUtil {

    private val main = "logs.txt"
    private val secondary = "logs.txt.1"
    private val archive = "logs.zip"

    /**
     * The directory and all paths below are computed once, when the object is first used, so
     * RsvApplication.get() must already return the application by then.
     */
    private val directory = RsvApplication.get().filesDir.absolutePath

    /**
     * filePath is the file being appended to, and secondaryFilePath holds the previous generation
     * after rotateLog. Both are read by readDefaultLogFromFile and removed by clearLog.
     */
    internal val filePath = "$directory/$main"
    internal val secondaryFilePath = "$directory/$secondary"
    /**
     * A single fixed archive path is used, so every compressToZip call overwrites the previous
     * archive.
     */
    internal val logsZipArchive = File("$directory/$archive")

    /**
     * Draws a panel 90% wide and 85% high, centred on a full-screen backdrop. Cancel and Copy both
     * call dismissAction, but Send only calls onSend and leaves closing the panel to the caller.
     */
    @Composable
    fun LogViewer(
        showSend: Boolean = false,
        backgroundColor: Color = AppTheme.colors.focus.black,
        onSend: (String) -> Unit = {},
        dismissAction: () -> Unit
    ) {
        val context = LocalContext.current

        val scrollState = rememberLazyListState()

        // The log is read once and kept by remember. runBlocking holds the composing thread until
        // both files are read, and lines written later do not appear while this composable stays
        // in the composition.
        val logText = remember { runBlocking { buildLog() } }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.85f)
                    .fillMaxWidth(0.90f)
                    .background(
                        color = AppTheme.colors.background.surface,
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                Text(
                    text = context.getString(R.string.log_title),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    color = AppTheme.colors.text.primary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives the list only the height left between the title and the button
                // row, so the buttons stay visible however long the log is.
                LazyColumnScrollbar(
                    modifier = Modifier.weight(1f),
                    state = scrollState,
                    settings = ScrollbarSettings(
                        alwaysShowScrollbar = true,
                        thumbThickness = 6.dp,
                        thumbMinLength = 0.1f,
                        thumbUnselectedColor = AppTheme.colors.button.primary
                    )
                ) {
                    LazyColumn(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp),
                        state = scrollState
                    ) {
                        // Each item is one line from the files; the header from buildLog is a
                        // single item even though it contains line breaks.
                        items(logText) {
                            Text(
                                text = it,
                                color = AppTheme.colors.text.primary,
                                fontSize = 10.sp
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = {
                            dismissAction()
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = AppTheme.colors.text.button
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = context.getString(R.string.common_cancel),
                            fontSize = 12.sp
                        )
                    }
                    Button(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText(null, logText.joinToString("\n"))
                            clipboard.setPrimaryClip(clip)

                            Toast.makeText(
                                context,
                                context.getString(R.string.support_copy_log),
                                Toast.LENGTH_SHORT
                            ).show()

                            dismissAction()
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = AppTheme.colors.text.button
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = context.getString(R.string.support_send_log_copy),
                            fontSize = 12.sp
                        )
                    }
                    // The Send button appears only when showSend is true, and showSend defaults to
                    // false.
                    if(showSend) {
                        Button(
                            onClick = {
                                onSend(logText.joinToString("\n"))
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = AppTheme.colors.text.button
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = context.getString(R.string.common_send),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized on LogUtil, so an append cannot interleave with rotateLog, which renames this
     * same file. A failure in createNewFile is only printed, and the append below still runs.
     */
    @Synchronized
    private fun appendLog(text: String) {
        val logFile = File(filePath)

        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Each message gets one trailing newline, so the reader gets one entry per message unless
        // the text itself contains line breaks.
        logFile.appendText(text + "\n")
    }

    /**
     * Runs on the IO dispatcher and stores the text as one entry named like the main log file.
     * Write errors propagate to the caller after the finally block closes the stream.
     */
    suspend fun compressToZip(logContent: String): File {
        return withContext(Dispatchers.IO) {
            val zipFile = logsZipArchive
            // Opening the stream truncates any existing archive before the new entry is written.
            val outStream = FileOutputStream(zipFile)
            val zipOutputStream = ZipOutputStream(outStream)

            try {
                val zipEntry = ZipEntry(main)
                zipOutputStream.putNextEntry(zipEntry)

                val contentBytes = logContent.toByteArray()

                zipOutputStream.write(contentBytes)
                zipOutputStream.closeEntry()
            } finally {
                zipOutputStream.close()
            }

            // The file is returned only when writing the entry succeeded.
            return@withContext zipFile
        }
    }

    // Reads the rotated log first, then the current one, so lines stay in chronological order
    private suspend fun readDefaultLogFromFile(): List<String> = withContext(Dispatchers.IO) {
        val lines = LinkedList<String>()

        // Any exception here, including the missing rotated file before the first rotation, is
        // printed, and reading goes on with the main file. Lines read before the error are kept.
        try {
            var br = BufferedReader(FileReader(secondaryFilePath))
            var line: String?

            while (br.readLine().also { line = it } != null) {
                line?.let { lines.add(it) }
            }
            br.close()
        } catch (e: java.lang.Exception) {
            println(e)
        }

        // A missing main log, for example after clearLog, just leaves this part empty.
        try {
            var br = BufferedReader(FileReader(filePath))
            var line: String?

            while (br.readLine().also { line = it } != null) {
                line?.let { lines.add(it) }
            }
            br.close()
        } catch (e: java.io.FileNotFoundException) {
            println(e)
        }

        return@withContext lines
    }

    /**
     * Returns one header entry followed by every file line. For example, a rotated file with 3
     * lines and a main file with 2 lines give a list of 6 items.
     */
    suspend fun buildLog(): List<String> {

        val default = readDefaultLogFromFile()

        val lines = LinkedList<String>()

        lines.add("\n\n======== Default log ========\n\n"); lines.addAll(default)

        return lines
    }

    /**
     * File.delete returns false instead of throwing when a file does not exist, and that result is
     * ignored, so clearing an empty log is harmless.
     */
    fun clearLog() {
        try {
            File(filePath).delete()
            File(secondaryFilePath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes only to Logcat, at error level under a fixed tag; nothing goes to the log file.
     */
    fun debug(text: String) {
        Log.e("DEBUGRSV", text)
    }

    /**
     * When the request is allowed, logs "Update <key>". Otherwise it logs the current time next to
     * the time stored for that key, both in the short dd.MM.yy format.
     */
    fun logRequest(lastRequest: String, isRequestAllowed: Boolean) {
        if (isRequestAllowed) {
            setLog("Update $lastRequest")
        } else {
            val currentTimeMillis = Date()
            val formattedCurrentTime = SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.ENGLISH)
                .format(currentTimeMillis)
                .let { "[$it]" }

            // The lastRequest string is also the preference key for the stored millis. A missing
            // entry yields 0, which formats as the start of the epoch in the device time zone.
            val lastTimeMillis = SharedPrefsHelper.getLong(lastRequest, 0)
                .let(::Date)
            val formattedLastTime = SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.ENGLISH)
                .format(lastTimeMillis)
                .let { "[$it]" }

            setLog("Update $lastRequest is not allowed: $formattedCurrentTime less $formattedLastTime")
        }
    }

    // Moves an oversized main log to the secondary file, replacing the previous one
    @Synchronized
    @Throws(IOException::class)
    fun rotateLog() {
        val main = File(filePath)
        if (main.exists()) {
            val bytes = main.readBytes()
            val bytesLength = bytes.size

            // The limit is in bytes: 200 * 1000 = 200,000.
            val maxLogSize = 200 * 1000
            if (bytesLength > maxLogSize) {
                val secondary = File(secondaryFilePath)
                // The old secondary file is deleted first, so only one previous generation ever
                // exists.
                if (secondary.exists()) {
                    secondary.delete()
                }
                main.renameTo(secondary)
            }
        }
    }

    /**
     * Stamps the message with a four-digit year and milliseconds, formatted with the locale from
     * SharedPrefsHelper.getLocale(). The same stamped line goes to Logcat at verbose level and
     * then to the file through appendLog.
     */
    fun setLog(text: String) {
        val time = System.currentTimeMillis()
        val formattedTime = SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale(SharedPrefsHelper.getLocale()))
            .format(Date(time))
        Log.v("ZaltaNor", "[$formattedTime] $text")
        appendLog("[$formattedTime] $text")
    }
}
