package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.extensions

import androidx.camera.video.Quality

/**
 * format ratio to display in text view
 * @param quality not used
 * @param target the targeted quality
 * @param isPortrait is the user device holded in portrait orientation
 * @return formatted aspect ratio. format is `<orientation>,<width>:<height>`
 */
fun formatAspectRatio(quality: Quality, target: Quality, isPortrait: Boolean): String {
    // Only these four targets map to a ratio; any other target throws
    // UnsupportedOperationException.
    val ratios4by3 = listOf(Quality.SD)
    val ratios16by9 = listOf(Quality.UHD, Quality.FHD, Quality.HD)

    var (width, height) =
        when (target) {
            in ratios4by3 -> 4 to 3
            in ratios16by9 -> 16 to 9
            else -> throw UnsupportedOperationException()
        }
    return if (isPortrait) {
        // Swaps width and height for portrait, so a 16:9 target gives "V,9:16" and a 4:3 target
        // gives "V,3:4".
        width = height.also { height = width }
        val portrait = "V,"
        "$portrait$width:$height"
    } else {
        "H,$width:$height"
    }
}
