/*
 * Share-screen event carrying the whiteboard URL as a plain, non-null, unvalidated string.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnWhiteBoardShareUrl(
    val whiteBoardUrl: String
) : ShareScreenEvents
