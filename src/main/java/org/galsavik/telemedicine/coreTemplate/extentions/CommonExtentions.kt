/*
 * Opens a URI in whichever external app handles ACTION_VIEW and reports the outcome through
 * optional callbacks. @JvmOverloads gives Java callers overloads that omit them.
 */
package org.galsavik.telemedicine.coreTemplate.extentions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val LOG_TAG = "ActivityExtensions"

@JvmOverloads
fun Context.openExternalApplication(
    uri: String,
    onExternalAppNotFound: () -> Unit = {},
    onApplicationOpened: () -> Unit = {}
) {

    val intent = Intent(
        /* action = */ Intent.ACTION_VIEW,
        /* uri = */ Uri.parse(uri)
    )

    try {
        startActivity(intent)
        // This is reached only if startActivity did not throw, so at most one callback fires.
        onApplicationOpened()
    } catch (e: ActivityNotFoundException) {
        onExternalAppNotFound()
    }
}
