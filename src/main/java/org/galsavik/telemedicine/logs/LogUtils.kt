/*
 * Keeps the app log as one text file in a subdirectory of FileUtility's directory. getLogFile
 * rotates that file once it reaches the size threshold and then returns the live file.
 */
package org.galsavik.telemedicine.logs

import android.content.Context
import java.io.File
import org.galsavik.telemedicine.common.utilities.FileUtility

object LogUtils {

    /**
     * Compared with File.length(), which counts bytes, so a file of exactly 500000 bytes is
     * rotated.
     */
    private val DEFAULT_LOG_FILE_SIZE_THRESHOLD = 500000
    private val DEFAULT_LOG_FILE_NAME = "jio_meet_logs.txt"

    fun getLogDirectory(applicationContext: Context): File {
        val fileDir = FileUtility.getFileDirectory(applicationContext)
        val logDir = File(fileDir, "jio_meet_logs")
        logDir.mkdirs()
        return logDir
    }

    fun getLogFile(applicationContext: Context): File {
        val logDir = getLogDirectory(applicationContext)
        val logFile = File(logDir, DEFAULT_LOG_FILE_NAME)
        // Once the log reaches the size threshold, move it aside under a timestamped name
        if(logFile.length() >= DEFAULT_LOG_FILE_SIZE_THRESHOLD) {
            // copyTo throws if a file with this millisecond name already exists, because overwrite
            // is left false.
            val newName = System.currentTimeMillis().toString()
            val newFile = File(logDir, "$newName.txt")
            logFile.copyTo(newFile)
            logFile.delete()
        }
        // Runs after rotation, so the caller gets an existing file that is empty right after a
        // rotation.
        if(!logFile.exists())
            logFile.createNewFile()
        return logFile
    }

}
