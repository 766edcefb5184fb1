/*
 * Loads a circle-cropped avatar into an ImageView with Coil, either from an http URL or from a
 * local path starting with "storage". loadAvatar hides the view, builds a new ImageLoader through
 * getImageLoader, turns the string into a File or a URL string through getImageURI, and shows the
 * view only once the image has loaded.
 */
package org.galsavik.telemedicine.util

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.lorlania.core.log.Logger
import java.io.File

import org.galsavik.telemedicine.common.utilities.gone
import org.galsavik.telemedicine.common.utilities.isValidAndNotEmpty
import org.galsavik.telemedicine.common.utilities.visible

fun getImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
    .diskCache {
        // Disk cache in cacheDir/image_cache; with respectCacheHeaders(false), cached images are
        // reused whatever the server's HTTP cache headers say.
        DiskCache.Builder().directory(context.cacheDir.resolve("image_cache"))
            .build()
    }.respectCacheHeaders(false).build()

fun getImageURI(url: String): Any = if (url.startsWith("storage"))
    File(url)
else
    url

fun ImageView.loadAvatar(
    url: String, cacheKeySuffix: String?, onError: (() -> Unit),
): ImageLoader? {
    gone()

    if ((url.isValidAndNotEmpty() && url.startsWith("http"))
        || url.startsWith("storage")
    ) {
        try {
            val imageLoader: ImageLoader = getImageLoader(context)
            val imageRequest: ImageRequest = ImageRequest.Builder(context).data(getImageURI(url))
                .transformations(
                    listOf(
                        CircleCropTransformation()
                    )
                ).memoryCacheKey(
                    MemoryCache.Key(
                        key = url + cacheKeySuffix
                    )
                ).diskCachePolicy(CachePolicy.ENABLED).target(
                    onSuccess = {
                        setImageDrawable(it)
                        visible()
                    },
                    onError = {
                        onError.invoke()
                    },
                    onStart = {
                        gone()
                    }).networkCachePolicy(CachePolicy.ENABLED).build()
            imageLoader.enqueue(imageRequest)
            return imageLoader
        } catch (e: Exception) {
            Logger.error(
                "LoadPhoto", "Error to load square tile image" + e.localizedMessage
            )
        }
    }
    // Null when the URL is rejected or when setup threw.
    return null
}
