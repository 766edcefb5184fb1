/*
 * Bitmap helpers: a size pass picks a power-of-two sample size, decodeAndCompressFile decodes with
 * it, applies the EXIF rotation and rewrites the source file as a JPEG, and it can decode that
 * rewritten file again at a second target size. rotateBitmap recycles its input, so callers must
 * use only the returned bitmap. Glide-based loaders fill ImageViews with disk caching and
 * fallbacks, and bitmapToBase64 encodes a bitmap as single-line Base64 PNG.
 */
package com.talrilor.kivihealth.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.regex.Pattern

object ImageUtils {
    /**
     * Needs options already filled by a bounds-only decode. Example: 5000x5000 with a 1024 target
     * gives halves of 2500; 2500/1 and 2500/2 stay at or above 1024, so the size doubles to 4, and
     * 2500/4 = 625 stops the loop, returning 4 (a 1250x1250 decode). An image already within the
     * target returns 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2 // Calculate the largest inSampleSize value that is a power of 2 and keeps both // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Rewrites the file at path in place, so the original bytes are lost. Returns null when path
     * is null or decoding fails.
     */
    fun decodeAndCompressFile(
        context: Context,
        path: String?,
        maxSize: Int = 2048,
        secondSize: Int? = null
    ): Bitmap? {
        var bitmap: Bitmap? = null
        if (path != null) { // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            var inSampleSize = calculateInSampleSize(options, maxSize, maxSize) // Calculate inSampleSize
            var quality = 50
            // A file decoded at full size is re-encoded at quality 50, while a subsampled one is
            // re-encoded at quality 100.
            if (inSampleSize > 1) {
                quality = 100
            } // Decode bitmap with inSampleSize set
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            var tempBitmap = BitmapFactory.decodeFile(path, options)
            if (null != tempBitmap && File(path).exists()) {
                val uri = Uri.fromFile(File(path))
                val inputStream = context.contentResolver.openInputStream(uri)
                val ei: ExifInterface
                // Above API level M the EXIF data is read from the opened stream; otherwise it is
                // read from the file path of the Uri.
                ei = inputStream.use { if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) ExifInterface(it!!) else ExifInterface(
                    uri.path!!
                ) }
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    // rotateBitmap recycles the bitmap it is given, so tempBitmap must be
                    // reassigned to the result.
                    ExifInterface.ORIENTATION_ROTATE_90 -> tempBitmap = rotateBitmap(tempBitmap, 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> tempBitmap =
                        rotateBitmap(tempBitmap, 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> tempBitmap =
                        rotateBitmap(tempBitmap, 270)
                }
                val bos =
                    ByteArrayOutputStream()
                val file =
                    File(path)
                tempBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                val bitmapdata = bos.toByteArray()
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                try {
                    fos?.write(bitmapdata)
                    fos?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        fos?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The second decode reads the JPEG just written rather than the original. When
                // secondSize is null or equals maxSize, the rotated bitmap is returned.
                bitmap = if (secondSize != null && secondSize != maxSize) {
                    options.inJustDecodeBounds = true
                    options.inSampleSize = calculateInSampleSize(options, secondSize, secondSize) // Calculate inSampleSize
                    options.inJustDecodeBounds = false
                    val bitmapQuality = BitmapFactory.decodeFile(path, options) // Decode bitmap with inSampleSize set
                    bitmapQuality
                } else {
                    tempBitmap
                }
            }
        }
        return bitmap
    }

    /**
     * The extension must end the path and be all lowercase or all uppercase, so ".Jpg" does not
     * match; a null path returns false.
     */
    fun isImageFile(path: String?): Boolean {
        val expression = "\\.(jpg|JPG|jpeg|JPEG|png|PNG|gif|GIF|bmp|BMP)$"
        val pattern = Pattern.compile(expression)
        val matcher = path?.let { pattern.matcher(it) }
        return matcher != null && matcher.find()
    }

    /**
     * The same resource serves as placeholder and error image; the full disk cache strategy stores
     * both source and transformed results.
     */
    fun loadImageResized(
        palletResourceId: Int,
        context: Context?,
        imageView: ImageView?,
        url: String?
    ) {
        if (context != null && imageView != null && url != null) {
            try {
                Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(palletResourceId).error(palletResourceId)
                    .dontAnimate()
                    .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view's current drawable is used as placeholder and error image, so the previous picture
     * stays visible while loading or after a failure. Exceptions are silently ignored.
     */
    fun loadImageInto(context: Context?, imageView: ImageView?, url: String?) {
        if (context != null && imageView != null && url != null) {
            try {
                Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(imageView.drawable)
                    .error(imageView.drawable)
                    .into(imageView)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering, and recycles source, which
     * must not be used afterwards.
     */
    fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        val bmp = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        source.recycle()
        return bmp
    }

    /**
     * PNG is lossless, so the quality value 75 is ignored. NO_WRAP keeps the Base64 text on one
     * line.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 75, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
}
