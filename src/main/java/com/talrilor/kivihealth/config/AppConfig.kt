package com.talrilor.kivihealth.config

/**
 * The hosts the app talks to. NativeHelper.loadNativeConfig sets the seven values from native-lib;
 * the other names are the ones their readers use for the same values.
 */
object AppConfig {
    /** Base URL of ApiService. */
    var a: String = ""

    /** Base URL of ApiService2 (the gateway). */
    var b: String = ""

    /** Base URL of the old host, reached through @Url calls. */
    var c: String = ""

    /** Prefix of image and file URLs. */
    var d: String = ""

    /** URL of the socket.io channel. */
    var e: String = ""

    /** Base URL of the public web site. */
    var f: String = ""

    /** Authorization value sent while no login token is stored. */
    var g: String = ""

    val baseUrl: String
        @JvmName("baseUrlValue") get() = a

    fun getBaseUrl(): String = a

    val BASE_URL: String get() = a

    val IMAGE_BASE_URL: String get() = d

    val imageBaseUrl: String get() = d

    val THUMBNAIL: String get() = d

    val FILE_BASE_URL: String get() = d

    val URL_MEDIA: String get() = d

    val pdfBaseUrl: String get() = d

    val DOCS_FOLDER_NAME: String get() = d

    val mAppBaseUrl: String get() = f

    val webBaseUrl: String get() = f
}
