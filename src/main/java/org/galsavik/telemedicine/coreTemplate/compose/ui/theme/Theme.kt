/*
 * Wraps content in MaterialTheme with this package's Shapes and CoreTypography; with no colour
 * scheme passed, colours come from MaterialTheme's default argument.
 */
@file:JvmName("ThemeKt")

package org.galsavik.telemedicine.coreTemplate.compose.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.galsavik.telemedicine.templates.core.ui.theme.CoreTypography

@Composable
fun LorlaNiaNativeSDKAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        shapes = Shapes,
        typography = CoreTypography,
        content = content,
    )
}
