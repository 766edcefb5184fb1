package com.galsavik.jmmediasdk.utils

object JMMediaConstants {
    enum class NetworkType {
        NONE,
        WIFI,
        LTE
    }

    /**
     * The labels are the media kinds that the media server and the app use.
     */
    enum class MediaType(val label: String) {
        AUDIO("audio"),
        VIDEO("video"),
        SHARE("share")
    }
}
