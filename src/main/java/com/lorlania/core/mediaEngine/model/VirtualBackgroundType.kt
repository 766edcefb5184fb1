package com.lorlania.core.mediaEngine.model

enum class VirtualBackgroundType {
    NONE,
    BLUR,
    IMAGE,
    CUSTOM
}
