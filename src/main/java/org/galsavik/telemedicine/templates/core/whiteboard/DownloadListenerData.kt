/*
 * Holds one download's URL, user agent, content disposition, MIME type and byte length together.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class DownloadListenerData(
    val url: String,
    val userAgent: String,
    val contentDisposition: String,
    val mimetype: String,
    val contentLength: Long
)
