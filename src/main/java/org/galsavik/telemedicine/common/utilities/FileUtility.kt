package org.galsavik.telemedicine.common.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import com.lorlania.core.log.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

object FileUtility {

    /**
     * Returns the application's external Documents directory, creating it if needed,
     * or null when it is unavailable.
     */
    private fun getApplicationPublicDirectory(context: Context): File? = try {
        // Null when external storage is unavailable, in which case mkdirs is skipped.
        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            ?.apply { mkdirs() }
    } catch (ex: Throwable) {
        Logger.error("FileUtility", "unable to fetch Documents directory", ex)
        null
    }

    fun getCurrentTimeInUTC(format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        // Formats the current instant in UTC whatever the device zone. Locale.ENGLISH keeps names
        // and digits stable.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    /**
     * Returns the directory used by the application to store app-data:
     * the one returned by getApplicationPublicDirectory when available,
     * otherwise the application's filesDir.
     *
     * @see getApplicationPublicDirectory
     */
    fun getFileDirectory(context: Context): File {
        val fileDirectory = context.filesDir

        // The internal directory is created even when the external one is returned.
        fileDirectory.mkdirs()

        return getApplicationPublicDirectory(context) ?: fileDirectory
    }

    fun getPicturesDirectory(context: Context): File? = try {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            .apply { this?.mkdirs() }
    } catch (ex: Throwable) {
        null
    }

    /**
     * Resize a bitmap such that new size are limited by [maxSize]
     * param. This will maintain aspect ratio while resizing the
     * bitmap.
     */
    private fun getResizedBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        // Das Bitmap ist bereits so oder kleiner
        if(max(width, height) <= maxSize) return bitmap

        // For 4000x3000 with maxSize 1080, the ratio is 1.333, giving 1080x810. A square image
        // takes the else branch, giving 1080x1080.
        val bitmapRatio = width.toFloat() / height.toFloat()

        // Bestimmen wir die neuen Dimensionen des (eventuell kleineren) Bitmaps,
        // wenn das Seitenverhältnis immer gewahrt bleibt
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }

        // Neues Bitmap zurückgeben
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun createFileInDataDirectory(uri: Uri, context: Context, limitFileSize: Int): String? {
        try {
            val destinationFile =
                File(context.getExternalFilesDir("virtualBackgrounds")!!.path, System.currentTimeMillis().toString())
            var inputStream = context.contentResolver.openInputStream(uri)
            // available() is only an estimate, so the buffer starts at no less than 8 KiB and
            // grows as needed.
            var buffer = ByteArrayOutputStream(max(8 * 1024, inputStream!!.available()))
            inputStream.use { it.copyTo(buffer, 8 * 1024) }

            // The limit is in MiB: 5 rejects anything over 5,242,880 bytes, and no file is
            // written.
            if((buffer.toByteArray().size.toDouble() / (1024 * 1024)) > limitFileSize) return null

            // The uri is reopened because the first stream was consumed by the size check.
            val pictureBitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }

             val pictureBitmapScale = getResizedBitmap(pictureBitmap, 1080)
                 
             val byteArrayOutputStream = ByteArrayOutputStream()
             // PNG is lossless, so the quality value 100 has no effect.
             pictureBitmapScale.compress(
                Bitmap.CompressFormat.PNG,
                100,
                byteArrayOutputStream
            )
            val pictureByteArray = byteArrayOutputStream.toByteArray()
            destinationFile.outputStream().use { it.write(pictureByteArray) }
            pictureBitmap.recycle()
            pictureBitmapScale.recycle()

            return destinationFile.absolutePath;
        } catch (e: Exception) {
            Logger.error("Exception", e.message)
            return null
        }
    }
}
