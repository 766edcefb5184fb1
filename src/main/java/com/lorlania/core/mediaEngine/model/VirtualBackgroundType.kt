package com.lorlania.core.mediaEngine.model

enum class VirtualBackgroundType {
    NONE,
    BLUR,
    IMAGE,
    CUSTOM;

    /** The picture an IMAGE or CUSTOM background shows, set before the background is applied. */
    var imagePath: String = ""
}
