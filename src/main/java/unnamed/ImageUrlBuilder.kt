package unnamed

/**
 * Written from its caller (missing in the first commit): ChatsActivity builds the URL of an avatar
 * that is given as a path relative to the image base URL.
 */
object ImageUrlBuilder {
    @JvmStatic
    fun buildUrl(baseUrl: String, path: String?): String = baseUrl + path
}
