/*
 * Helpers that move file content between content URIs, network response bodies and the app's
 * private storage. An incoming URI is named by getFileNameFromUri, given a collision-free file in
 * the cache's documents folder by createUniqueFile, and filled by copyUriToFile; copyUriToCache
 * chains those three steps. A response body is either written into filesDir under a caller-given
 * name, replacing whatever had that name, or decoded as an image and saved to the shared Pictures
 * collection. The remaining helpers classify names by extension or URL and report on files. The
 * object keeps no mutable state, and most methods turn failures into null, false or a default
 * instead of throwing.
 */
package com.talrilor.kivihealth.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Locale
import okhttp3.ResponseBody

object FileUtil {
    /**
     * isNotImage reads exactly indices 0..2 of this array, so its size is tied to that loop.
     */
    val imageExtensions = arrayOf("jpg", "jpeg", "png")
    /**
     * isNotDocument reads exactly indices 0..2 of this array, so its size is tied to that loop.
     */
    val documentExtensions = arrayOf("doc", "docx", "pdf")

    /**
     * Looks the name up directly inside filesDir, not in a subfolder; any exception while checking
     * counts as absent.
     */
    fun isFileAbsent(context: Context, fileName: String?): Boolean {
        return try {
            val dir = getFilesDirectory(context)
            val file = File(dir.path + File.separator + fileName)
            !file.exists()
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Returns the absolute path of the cached copy, or null when an argument is null, no name can
     * be derived, the file cannot be created, or the copy left no file behind.
     */
    fun copyUriToCache(context: Context?, uri: Uri?): String? {
        var path: String? = null
        if (context != null && uri != null) {
            try {
                val filename = getFileNameFromUri(context, uri)
                val cacheDir = getDocumentsCacheDir(context)
                val file = createUniqueFile(cacheDir, filename)
                if (null != file) {
                    copyUriToFile(context, uri, file.absolutePath)
                    // copyUriToFile deletes the target when an IOException occurs, so an existence
                    // check here separates a success from a failed copy.
                    if (file.exists()) path = file.absolutePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return path
    }

    /**
     * Depth-first: each subdirectory is emptied before it is deleted, and the root is deleted
     * last. A plain file or an unreadable path makes listFiles return null, so the path is simply
     * deleted.
     */
    fun deleteRecursively(path: String?) {
        if (path != null) {
            val file = File(path)
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    if (f.isDirectory) deleteRecursively(f.toString())
                    f.delete()
                }
                file.delete()
            } else {
                file.delete()
            }
        }
    }

    /**
     * Example: if "report.pdf" exists, it tries "report(1).pdf", then "report(2).pdf", and so on.
     * A leading dot as in ".cfg" does not count as an extension, giving ".cfg(1)". Returns null
     * for a null name, when createNewFile reports that the file already exists, or on IOException.
     */
    fun createUniqueFile(dir: File, filename: String?): File? {
        if (filename != null) {
            var name = filename
            var file = File(dir, name)
            if (file.exists()) {
                var ext = ""
                val dotPos = filename.lastIndexOf('.')
                // The check is strictly greater than 0, so a name starting with its only dot keeps
                // the whole name as the stem.
                if (0 < dotPos) {
                    name = filename.substring(0, dotPos)
                    ext = filename.substring(dotPos)
                }
                var count = 0
                while (file.exists()) {
                    count++
                    val newName = "$name($count)$ext"
                    file = File(dir, newName)
                }
            }
            return try {
                // The file is created empty here, so callers receive an existing file that they
                // then fill.
                if (file.createNewFile()) {
                    file
                } else {
                    null
                }
            } catch (e: IOException) {
                null
            }
        }
        return null
    }

    /**
     * Reads the MediaStore DATA column of the first row only. getColumnIndexOrThrow throws when
     * the provider lacks the column, and the finally block still closes the cursor.
     */
    fun getDataColumn(context: Context, uri: Uri): String? {
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                val path = cursor.getString(columnIndex)
                return path
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * The documents folder under the app cache is created on demand; the mkdirs result is not
     * checked.
     */
    fun getDocumentsCacheDir(context: Context): File {
        val dir = File(context.cacheDir, "documents")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Two routes exist. When the resolver knows a MIME type, the provider's DISPLAY_NAME is used.
     * Otherwise a filesystem path is worked out from the URI's shape and its last segment is
     * returned. The downloads fallback can create and fill a cache file as a side effect.
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        val filename: String? = if (null == context.contentResolver.getType(uri)) {
            var path: String? = null
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    if (id != null && id.startsWith("raw:")) {
                        // Strips the four-character "raw:" prefix; what remains is used directly
                        // as a file path.
                        path = id.substring(4)
                    } else {
                        val contentUriPrefixes = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"
                        )
                        for (contentUriPrefix in contentUriPrefixes) {
                            try {
                                // A non-numeric id makes toLong throw, which is caught per prefix,
                                // so every prefix is tried before giving up.
                                val contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), id!!.toLong())
                                val dataPath = getDataColumn(context, contentUri)
                                if (dataPath != null) {
                                    path = dataPath
                                    break
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // No download provider resolved a path: fall back to a copy in the cache
                        if (path == null) {
                            // The cache copy is named after the document id, so the returned name
                            // is that id, made unique by createUniqueFile.
                            val copyName = id
                            val file = createUniqueFile(getDocumentsCacheDir(context), copyName)
                            if (file != null) {
                                path = file.absolutePath
                                copyUriToFile(context, uri, path)
                            }
                        }
                    }
                } else {
                    // Starts from the URI's own path and replaces it only when a content provider
                    // returns a _data value.
                    path = uri.path
                    if ("content" == uri.scheme) {
                        val cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                        if (cursor != null) {
                            try {
                                val index = cursor.getColumnIndex("_data")
                                if (index >= 0 && cursor.moveToFirst()) {
                                    path = cursor.getString(index)
                                }
                            } finally {
                                cursor.close()
                            }
                        }
                    }
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                path = getDataColumn(context, uri)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                path = uri.path
            }
            // With no path, the text after the last '/' of the whole URI string becomes the name;
            // a URI with no '/' is returned unchanged.
            if (path == null) {
                val uriString: String? = uri.toString()
                if (uriString == null) {
                    ""
                } else {
                    uriString.substring(uriString.lastIndexOf('/') + 1)
                }
            } else {
                File(path).name
            }
        } else {
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            if (returnCursor != null) {
                try {
                    val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val name = if (nameIndex >= 0 && returnCursor.moveToFirst()) returnCursor.getString(nameIndex) else null
                    // Wrapping the name in File(...).name keeps only the part after any '/' that
                    // the display name contains.
                    name?.let { File(it).name }
                } finally {
                    returnCursor.close()
                }
            } else {
                null
            }
        }
        return filename
    }

    /**
     * Example: for a URL whose file part is "/a/b/scan.pdf?x=1", the text after the last '/' is
     * "scan.pdf?x=1", and splitting at '?' and then '#' leaves "scan.pdf". A malformed or null URL
     * returns an empty string.
     */
    fun getFileNameFromUrl(urlString: String?): String {
        return try {
            val url = URL(urlString)
            val file = url.file!!
            val path = file.substring(file.lastIndexOf('/') + 1)
            val filename = path.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            filename
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getFilesDirectory(context: Context): File {
        val directory = context.filesDir
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    fun getMimeType(url: String?): String {
        var type = "image/*"
        try {
            if (!Validator.isEmptyOrNull(url)) {
                if (url != null && url.endsWith(".pdf")) {
                    type = "application/pdf"
                } else {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                    if (extension != null) {
                        val tmp = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        if (tmp != null) {
                            type = tmp
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type
    }

    /**
     * The match is by substring, so "pdf" anywhere in the lowercased name (Locale.ROOT) counts as
     * a document. A null name returns false.
     */
    fun isNotDocument(relativeFileName: String?): Boolean {
        if (relativeFileName != null) {
            var result = false
            for (i in 0..2) {
                val fileType = documentExtensions[i]
                if (relativeFileName.lowercase(Locale.ROOT).contains(fileType)) {
                    result = true
                    break
                }
            }
            return result.not()
        }
        return false
    }

    /**
     * The match is by substring in the default-locale lowercase of the name. Unlike isNotDocument,
     * a null name returns true.
     */
    fun isNotImage(relativeFileName: String?): Boolean {
        if (relativeFileName != null) {
            var result = false
            for (i in 0..2) {
                val fileType = imageExtensions[i]
                if (relativeFileName.lowercase(Locale.getDefault()).contains(fileType)) {
                    result = true
                    break
                }
            }
            return result.not()
        }
        return true
    }

    /**
     * Compares File.length(), which is 0 for a missing file, directly with fileSizeInMB; a null
     * path counts as larger.
     */
    fun isFileLargerThan(
        fileSizeInMB: Long,
        path: String?
    ): Boolean {
        return if (path != null) {
            val file = File(path)
            val fileSizeInBytes = file.length()
            fileSizeInBytes > fileSizeInMB
        } else {
            true
        }
    }

    /**
     * Overwrites the file at path (append is false) in 1 KB chunks. A null input stream gives len
     * -1 at once and leaves an empty file. On IOException the partial file is deleted, and both
     * streams are closed in finally.
     */
    fun copyUriToFile(
        context: Context,
        uri: Uri,
        path: String
    ) {
        var `is`: InputStream? = null
        var out: OutputStream? = null
        try {
            `is` = context.contentResolver.openInputStream(uri)
            out = BufferedOutputStream(FileOutputStream(path, false))
            val buf = ByteArray(1024)
            var len = `is`?.read(buf) ?: -1
            while (len != -1) {
                out.write(buf, 0, len)
                len = `is`?.read(buf) ?: -1
            }
        } catch (e: IOException) {
            e.printStackTrace()
            File(path).delete()
        } finally {
            try {
                `is`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decodes the body to a Bitmap and writes it as a JPEG at quality 75 under a
     * millisecond-stamped name. Returns true when an output stream was opened, false when none was
     * or on any exception.
     */
    @Throws(IOException::class)
    fun saveImageToGallery(body: ResponseBody, context: Context?): Boolean {
        var inputStream: InputStream? = null

        try {
            inputStream = body.byteStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val name = "Kivi_BusinessCard" + System.currentTimeMillis() + ".jpg"
            var imageOut: OutputStream? = null
            // From Android Q the image goes through a MediaStore insert into the Pictures relative
            // path. Older versions write a File straight into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = context?.contentResolver
                if (contentResolver != null) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    imageUri?.let {
                        imageOut = contentResolver.openOutputStream(it)
                    }
                }
            } else {
                val imageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)
                val image = File(imageDir, name)
                imageOut = image.outputStream()
            }
            // use closes the stream even if compress throws; that exception is then caught below
            // and the result is false.
            imageOut?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it)
            }
            return imageOut != null
        } catch (e: Exception) {
            return false
        } finally {
            inputStream?.close()
        }
    }

    /**
     * Writes the body into filesDir/fileName. Returns true once the copy completes, and false on
     * an IOException or any earlier failure.
     */
    fun writeResponseToFile(
        context: Context,
        body: ResponseBody,
        fileName: String
    ): Boolean {
        try {
            val dir = getFilesDirectory(context)
            try {
                // Removes any existing file or directory tree with that name so that the new
                // content replaces it entirely.
                deleteRecursively(dir.path + File.separator + fileName)
            } catch (ignored: Exception) {
            }
            if (dir.exists() || !dir.mkdir()) {
                dir.mkdirs()
            }
            try {
                val file = File(dir, fileName)
                var outputStream: FileOutputStream? = null
                var inputStream: InputStream? = null
                try {
                    var c: Int
                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(file)
                    // Copies one byte per read/write call on unbuffered streams until read returns
                    // -1.
                    while (inputStream.read().also { c = it } != -1) {
                        outputStream.write(c)
                    }
                    return true
                } catch (e: IOException) {
                    return false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
