/*
 * Wraps the content in MaterialTheme with the app's shapes and typography, while colors keep the
 * Material3 defaults.
 */
package org.galsavik.telemedicine.templates.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun CoreAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        content = content,
        shapes = CoreShapes,
        typography = CoreTypography,
    )
}
